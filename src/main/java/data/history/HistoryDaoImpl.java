package data.history;

import android.database.Cursor;

import androidx.activity.p_2;
import androidx.lifecycle.LiveData;

import com.zennora.wifispeed.bean.HistoryBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import o1.h_2;
import o1.i_2;
import o1.r_2;
import o1.t_2;
import o1.w_2;

import s1.f_2;

import v6.lp;

/**
 * Column names used here must match the HistoryBean table columns.
 */
public final class HistoryDaoImpl implements HistoryDao {

  public final r_2 database;

  public final InsertAdapter insertAdapter;

  public final UpdateAdapter updateAdapter;

  public HistoryDaoImpl(r_2 database) {
    this.database = database;
    this.insertAdapter = new InsertAdapter(database);
    this.updateAdapter = new UpdateAdapter(database);
  }

  @Override
  public void insert(HistoryBean bean) {
    this.database.b();
    this.database.c();
    try {
      this.insertAdapter.e(bean);
      // r() is reached only when the insert did not throw. n() runs in every case.
      this.database.r();
    } finally {
      this.database.n();
    }
  }

  @Override
  public HistoryBean findByTime(long time) {
    // There is one bind argument, and argument indices start at 1.
    final t_2 statement = t_2.f("SELECT * FROM HistoryBean where time= ?", 1);
    int argIndex = 1;
    statement.X(argIndex, time);
    this.database.b();
    final Cursor cursor = lp.p(this.database, statement);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter.
      final int columnIndexOrThrow = p_2.i(cursor, "time");
      final int columnIndexOrThrow1 = p_2.i(cursor, "type");
      final int columnIndexOrThrow2 = p_2.i(cursor, "downSpeed");
      final int columnIndexOrThrow3 = p_2.i(cursor, "upSpeed");
      final HistoryBean result;
      // Only the first matching row is read, and null is returned when none match.
      if (cursor.moveToFirst()) {
        result = new HistoryBean();
        final long _tmpTime;
        _tmpTime = cursor.getLong(columnIndexOrThrow);
        result.setTime(_tmpTime);
        final int _tmpType;
        _tmpType = cursor.getInt(columnIndexOrThrow1);
        result.setType(_tmpType);
        final long _tmpDownSpeed;
        _tmpDownSpeed = cursor.getLong(columnIndexOrThrow2);
        result.setDownSpeed(_tmpDownSpeed);
        final long _tmpUpSpeed;
        _tmpUpSpeed = cursor.getLong(columnIndexOrThrow3);
        result.setUpSpeed(_tmpUpSpeed);
      } else {
        result = null;
      }
      return result;
    } finally {
      // The cursor and statement are released even if reading a column throws.
      cursor.close();
      statement.l();
    }
  }

  @Override
  public void update(HistoryBean bean) {
    this.database.b();
    this.database.c();
    try {
      final f_2 stmt = this.updateAdapter.a();
      try {
        this.updateAdapter.d(stmt, bean);
        // The statement is handed back through c(stmt) even if executing it throws.
        stmt.v();
      } finally {
        this.updateAdapter.c(stmt);
      }
      // The update is marked with r() only after the statement has executed without throwing.
      this.database.r();
    } finally {
      this.database.n();
    }
  }

  @Override
  public LiveData<List<HistoryBean>> observeAll() {
    final String sql = "SELECT * FROM HistoryBean";
    final t_2 statement = t_2.f(sql, 0);
    final i_2 tracker = this.database.e;
    final Callable<List<HistoryBean>> callable =
        new Callable<List<HistoryBean>>() {
          @Override
          public List<HistoryBean> call() {
            final Cursor cursor = lp.p(HistoryDaoImpl.this.database, statement);
            try {
              final int columnIndexOrThrow = p_2.i(cursor, "time");
              final int columnIndexOrThrow1 = p_2.i(cursor, "type");
              final int columnIndexOrThrow2 = p_2.i(cursor, "downSpeed");
              final int columnIndexOrThrow3 = p_2.i(cursor, "upSpeed");
              // The list is presized to the row count, and an empty table gives an empty list.
              final List<HistoryBean> result = new ArrayList<HistoryBean>(cursor.getCount());
              while (cursor.moveToNext()) {
                final HistoryBean item;
                item = new HistoryBean();
                final long _tmpTime;
                _tmpTime = cursor.getLong(columnIndexOrThrow);
                item.setTime(_tmpTime);
                final int _tmpType;
                _tmpType = cursor.getInt(columnIndexOrThrow1);
                item.setType(_tmpType);
                final long _tmpDownSpeed;
                _tmpDownSpeed = cursor.getLong(columnIndexOrThrow2);
                item.setDownSpeed(_tmpDownSpeed);
                final long _tmpUpSpeed;
                _tmpUpSpeed = cursor.getLong(columnIndexOrThrow3);
                item.setUpSpeed(_tmpUpSpeed);
                result.add(item);
              }
              return result;
            } finally {
              cursor.close();
            }
          }

          // call() never releases the statement, so it can run more than once. It is released only
          // when the callable is finalized.
          @Override
          public void finalize() {
            statement.l();
          }
        };
    final h_2 container = tracker.j;
    final String[] tableNames = tracker.d(new String[] {"HistoryBean"});
    // Every observed table must be known to the tracker.
    for (String tableName : tableNames) {
      // Locale.US lowercasing keeps the lookup the same in every locale. A Turkish locale, for
      // example, would change how 'I' lowercases.
      String lowerName = tableName.toLowerCase(Locale.US);
      if (!tracker.d.containsKey(lowerName)) {
        throw new IllegalArgumentException("There is no table with name " + tableName);
      }
    }
    return new w_2<>((r_2) container.u, container, callable, tableNames);
  }
}
