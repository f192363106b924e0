/*
 * Declares the history table operations: insert or update one record, observe every row, and look
 * up a record by time.
 */
package data.history;

import androidx.lifecycle.LiveData;

import com.zennora.wifispeed.bean.HistoryBean;

import java.util.List;

public interface HistoryDao {

  void insert(HistoryBean bean);

  void update(HistoryBean bean);

  LiveData<List<HistoryBean>> observeAll();

  HistoryBean findByTime(long time);
}
