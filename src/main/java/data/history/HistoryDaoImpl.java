/*
 * Implements HistoryDao against a RoomDatabase. Writes go through InsertAdapter and UpdateAdapter
 * inside a transaction. Reads run SQL directly and copy each cursor row into a HistoryBean. The
 * single-row lookup and the observed list both read the same four columns by name (time, type,
 * downSpeed, upSpeed), so a schema change must update both mappers. observeAll returns LiveData
 * that reruns its query whenever the HistoryBean table is invalidated.
 */
package data.history;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.lifecycle.LiveData;

import com.zennora.wifispeed.bean.HistoryBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;


public final class HistoryDaoImpl implements HistoryDao {

  public final RoomDatabase database;

  public final InsertAdapter insertAdapter;

  public final UpdateAdapter updateAdapter;

  public HistoryDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new InsertAdapter(database);
    this.updateAdapter = new UpdateAdapter(database);
  }

  @Override
  public void insert(HistoryBean bean) {
    // Room checks here that this blocking call is not made from inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(bean);
      // setTransactionSuccessful() is reached only when the insert did not throw. endTransaction() runs in every case.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public HistoryBean findByTime(long time) {
    // acquire takes a pooled query sized for one bind argument, and it must be released in the
    // finally block below.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM HistoryBean where time= ?", 1);
    int argIndex = 1;
    // Bind indexes start at 1, so the single ? in the WHERE clause is index 1.
    statement.bindLong(argIndex, time);
    this.database.assertNotSuspendingTransaction();
    // No cursor copy is requested and no cancellation signal is passed.
    final Cursor cursor = DBUtil.query(this.database, statement, false, null);
    try {
      // Column positions are looked up by name once, and each lookup throws if the result lacks
      // that column.
      final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "time");
      final int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "downSpeed");
      final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "upSpeed");
      final HistoryBean result;
      // Only the first matching row is read, so if several rows share the same time the rest are
      // ignored.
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
        // A time with no row gives null, so callers must check the result.
        result = null;
      }
      return result;
    } finally {
      // The cursor is closed and the query is returned to the pool even when mapping throws.
      cursor.close();
      statement.release();
    }
  }

  @Override
  public void update(HistoryBean bean) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // acquire obtains the adapter's compiled UPDATE statement, and release in the finally hands
      // it back for reuse.
      final SupportSQLiteStatement stmt = this.updateAdapter.acquire();
      try {
        // Binds the bean's four fields plus its time a second time as the WHERE key, as
        // UpdateAdapter shows.
        this.updateAdapter.bind(stmt, bean);
        // The statement is handed back through release(stmt) even if executing it throws.
        stmt.executeUpdateDelete();
      } finally {
        this.updateAdapter.release(stmt);
      }
      // The update is marked successful only after the statement has executed without throwing.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<List<HistoryBean>> observeAll() {
    final String sql = "SELECT * FROM HistoryBean";
    // This query has no bind arguments, and it is kept for the LiveData's lifetime so every rerun
    // can reuse it instead of releasing it after one read.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        final Callable<List<HistoryBean>> callable =
        new Callable<List<HistoryBean>>() {
          @Override
          public List<HistoryBean> call() {
            // Runs each time the LiveData recomputes, not at the moment observeAll is called.
            final Cursor cursor = DBUtil.query(HistoryDaoImpl.this.database, statement, false, null);
            try {
              final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "time");
              final int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
              final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "downSpeed");
              final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "upSpeed");
              // getCount sizes the list up front, and an empty table yields an empty list rather
              // than null.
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

          // The shared query is released only when this callable is garbage-collected, because the
          // LiveData may rerun call() any number of times.
          @Override
          public void finalize() {
            statement.release();
          }
        };
    final String[] tableNames = new String[] {"HistoryBean"};
    // Watches the HistoryBean table for changes, and false means the query is not wrapped in a
    // transaction.
    return this.database.getInvalidationTracker().createLiveData(tableNames, false, callable);
  }
}
