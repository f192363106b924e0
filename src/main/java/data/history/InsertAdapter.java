/*
 * Supplies Room with the INSERT statement for HistoryBean and binds one bean's four fields to it;
 * HistoryDaoImpl.insert runs it inside a transaction. With OR ABORT, a row that breaks a table
 * constraint makes the statement fail instead of replacing the existing row.
 */
package data.history;

import com.zennora.wifispeed.bean.HistoryBean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertAdapter extends EntityInsertionAdapter<Object> {

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object object) {
    // Any object other than a HistoryBean makes this cast throw.
    final HistoryBean value = (HistoryBean) object;
    // The bind order must match the column list in createQuery(): time, type, downSpeed, upSpeed.
    int _argIndex = 1;
    stmt.bindLong(_argIndex, value.getTime());
    _argIndex = 2;
    stmt.bindLong(_argIndex, value.getType());
    _argIndex = 3;
    stmt.bindLong(_argIndex, value.getDownSpeed());
    _argIndex = 4;
    stmt.bindLong(_argIndex, value.getUpSpeed());
  }

  public InsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR ABORT INTO `HistoryBean` (`time`,`type`,`downSpeed`,`upSpeed`) VALUES (?,?,?,?)";
  }
}
