package data.history;

import com.zennora.wifispeed.bean.HistoryBean;

import o1.e_2;
import o1.r_2;

import s1.f_2;

public final class UpdateAdapter extends e_2 {

  @Override
  public final void d(f_2 stmt, Object object) {
    final HistoryBean value = (HistoryBean) object;
    int _argIndex = 1;
    stmt.X(_argIndex, value.getTime());
    _argIndex = 2;
    stmt.X(_argIndex, value.getType());
    _argIndex = 3;
    stmt.X(_argIndex, value.getDownSpeed());
    _argIndex = 4;
    stmt.X(_argIndex, value.getUpSpeed());
    _argIndex = 5;
    // The fifth argument fills WHERE with the same time as SET, so an update can never change a
    // row's time.
    stmt.X(_argIndex, value.getTime());
  }

  public UpdateAdapter(r_2 database) {
    super(database, 0);
  }

  @Override
  public final String b() {
    // When no row has that time, nothing is updated and no error is raised.
    return "UPDATE OR ABORT `HistoryBean` SET `time` = ?,`type` = ?,`downSpeed` = ?,`upSpeed` = ? WHERE `time` = ?";
  }
}
