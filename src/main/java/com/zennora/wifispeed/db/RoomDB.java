package com.zennora.wifispeed.db;

import ib.HistoryDao;

import o1.RoomDatabase;

/**
 * Room database with the single history table; Room supplies the concrete class.
 */
public abstract class RoomDB extends RoomDatabase {
    public abstract HistoryDao historyDao();
}
