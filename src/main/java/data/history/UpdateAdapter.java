/*
 * Supplies the UPDATE statement for HistoryBean and binds a bean to it for HistoryDaoImpl.update.
 * The row is matched by time, so a bean changes only the row holding its own time, and if no row
 * matches, nothing changes.
 */
package data.history;

import com.zennora.wifispeed.bean.HistoryBean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object object) {
    final HistoryBean value = (HistoryBean) object;
    int _argIndex = 1;
    stmt.bindLong(_argIndex, value.getTime());
    _argIndex = 2;
    stmt.bindLong(_argIndex, value.getType());
    _argIndex = 3;
    stmt.bindLong(_argIndex, value.getDownSpeed());
    _argIndex = 4;
    stmt.bindLong(_argIndex, value.getUpSpeed());
    // Index 5 is the WHERE key and repeats the time bound at index 1, so the time column itself
    // keeps its value.
    _argIndex = 5;
    stmt.bindLong(_argIndex, value.getTime());
  }

  public UpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `HistoryBean` SET `time` = ?,`type` = ?,`downSpeed` = ?,`upSpeed` = ? WHERE `time` = ?";
  }
}
