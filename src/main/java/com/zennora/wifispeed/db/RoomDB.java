/*
 * Declares the app's Room database, whose single data access object is HistoryDao.
 */
package com.zennora.wifispeed.db;

import data.history.HistoryDao;

import androidx.room.RoomDatabase;

public abstract class RoomDB extends RoomDatabase {
    public abstract HistoryDao historyDao();
}
