/*
 * Exposes one shared RoomDB that DatabaseFactory creates on the first getDatabase() call. The
 * synchronized lazy ensures that concurrent first calls build it only once.
 */
package data.history;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.zennora.wifispeed.db.RoomDB;

public final class DatabaseHolder {

  public static final DatabaseHolder instance = new DatabaseHolder();

  public static final Lazy database = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, DatabaseFactory.instance);

  public static RoomDB getDatabase() {
    return (RoomDB) database.getValue();
  }
}
