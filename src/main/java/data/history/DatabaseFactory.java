/*
 * Builds the Room database file history.db from the application context. As a zero-argument Kotlin
 * function, it is the initializer that DatabaseHolder's lazy value invokes to create the database.
 */
package data.history;

import androidx.room.Room;

import app.base.App;

import com.zennora.wifispeed.db.RoomDB;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DatabaseFactory extends Lambda implements Function0 {

  public static final DatabaseFactory instance = new DatabaseFactory();

  @Override
  public final Object invoke() {
    return (RoomDB)
        Room.databaseBuilder(App.instance.getApplicationContext(), RoomDB.class, "history.db").build();
  }

  public DatabaseFactory() {
    super(0);
  }
}
