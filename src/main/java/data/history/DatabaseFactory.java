package data.history;

import androidx.lifecycle.p0_2;

import app.base.App;

import com.zennora.wifispeed.db.RoomDB;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DatabaseFactory extends Lambda implements Function0 {

  public static final DatabaseFactory instance = new DatabaseFactory();

  @Override
  public final Object invoke() {
    return (RoomDB)
        p0_2.c(App.instance.getContext(), RoomDB.class, "history.db").b();
  }

  public DatabaseFactory() {
    super(0);
  }
}
