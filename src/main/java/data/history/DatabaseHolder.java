package data.history;

import app.cast.e_2;

import s8.a_2;

public final class DatabaseHolder {

  public static final DatabaseHolder instance = new DatabaseHolder();

  public static final e_2 database = a_2.d(1, DatabaseFactory.instance);
}
