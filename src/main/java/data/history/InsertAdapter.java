package data.history;

import com.zennora.wifispeed.bean.HistoryBean;

import o1.e_2;
import o1.r_2;

import s1.f_2;

public final class InsertAdapter extends e_2 {

  @Override
  public final void d(f_2 stmt, Object object) {
    final HistoryBean value = (HistoryBean) object;
    // The bind order must match the column list in b(): time, type, downSpeed, upSpeed.
    int _argIndex = 1;
    stmt.X(_argIndex, value.getTime());
    _argIndex = 2;
    stmt.X(_argIndex, value.getType());
    _argIndex = 3;
    stmt.X(_argIndex, value.getDownSpeed());
    _argIndex = 4;
    stmt.X(_argIndex, value.getUpSpeed());
  }

  public InsertAdapter(r_2 database) {
    super(database, 1);
  }

  @Override
  public final String b() {
    // With OR ABORT, a constraint violation fails this statement and undoes its changes.
    return "INSERT OR ABORT INTO `HistoryBean` (`time`,`type`,`downSpeed`,`upSpeed`) VALUES (?,?,?,?)";
  }
}
