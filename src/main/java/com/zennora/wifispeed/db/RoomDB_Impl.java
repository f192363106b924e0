/*
 * Implements RoomDB on Room's runtime. It builds the SQLite open helper, creates and validates one
 * HistoryBean table, tracks changes to that table, and hands out one shared HistoryDaoImpl. When
 * the file is opened, RoomOpenHelper calls the delegate methods below. createAllTables and
 * onCreate run for a new database, onPreMigrate and onPostMigrate run around migrations,
 * onValidateSchema compares the table on disk with the expected shape, and onOpen finishes setup.
 */
package com.zennora.wifispeed.db;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import data.history.HistoryDao;
import data.history.HistoryDaoImpl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.migration.AutoMigrationSpec;

public final class RoomDB_Impl extends RoomDB {

    /**
     * Created lazily by historyDao(). It is volatile so that a thread reading it outside the lock
     * sees a fully built instance.
     */
    public volatile HistoryDaoImpl historyDao;

    @Override // RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "HistoryBean");
    }

    @Override // RoomDatabase
    public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // Delegate(1) sets schema version 1. The two hash strings passed after the delegate
        // identify the schema and must stay consistent with the hash that createAllTables inserts.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override // RoomOpenHelper.Delegate
            public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase database) {
                androidx.sqlite.db.SupportSQLiteDatabase frameworkDatabase = database;
                // Every row is keyed by its timestamp. All four columns are non-null integers,
                // matching HistoryBean's long and int fields.
                frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS `HistoryBean` (`time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `downSpeed` INTEGER NOT NULL, `upSpeed` INTEGER NOT NULL, PRIMARY KEY(`time`))");
                frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps one row in room_master_table, holding
                // the schema identity hash.
                frameworkDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '490e6d26d937c4ac647b03705b9ba819')");
            }

            @Override // RoomOpenHelper.Delegate
            public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase database) {
                // Only the data table is dropped; room_master_table is left in place.
                database.execSQL("DROP TABLE IF EXISTS `HistoryBean`");
                List list = RoomDB_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(RoomDB_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase database) {
                List list = RoomDB_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(RoomDB_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase database) {
                // mDatabase is set before the invalidation tracker is initialised, so the tracker
                // works on this open connection. Registered callbacks then receive onOpen in list
                // order.
                RoomDB_Impl.this.mDatabase = database;
                RoomDB_Impl.this.internalInitInvalidationTracker(database);
                List list = RoomDB_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RoomDB_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public final void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
            }

            @Override // RoomOpenHelper.Delegate
            public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
                // Runs before any migration. It clears full-text-search sync triggers from the
                // database.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override // RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase database) {
                // Arguments are name, type, notNull, primary-key position, default value and one
                // more int. time has key position 1 and the other columns have 0, and all four are
                // not-null.
                HashMap<String, androidx.room.util.TableInfo.Column> columns = new HashMap<>(4);
                columns.put("time", new androidx.room.util.TableInfo.Column("time", "INTEGER", true, 1, null, 1));
                columns.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                columns.put("downSpeed", new androidx.room.util.TableInfo.Column("downSpeed", "INTEGER", true, 0, null, 1));
                columns.put("upSpeed", new androidx.room.util.TableInfo.Column("upSpeed", "INTEGER", true, 0, null, 1));
                HashSet<androidx.room.util.TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<androidx.room.util.TableInfo.Index> indices = new HashSet<>(0);
                androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("HistoryBean", columns, foreignKeys, indices);
                androidx.room.util.TableInfo found = androidx.room.util.TableInfo.read(database, "HistoryBean");
                // TableInfo equality compares columns, foreign keys and indices. Any difference,
                // such as a column typed TEXT instead of INTEGER, gives a failed result whose
                // message prints both shapes.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "HistoryBean(com.zennora.wifispeed.bean.HistoryBean).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "490e6d26d937c4ac647b03705b9ba819", "ba6af0d197102d33412149224bae600f");
        // The framework-level helper gets the configured file name and uses openHelper as its
        // callback, so the delegate methods above run whenever the database is opened.
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // RoomDatabase
    public final List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are declared, so the list is empty.
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override // RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override // RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // HistoryDao needs no type converters, and the empty list records that.
        HashMap hashMap = new HashMap();
        hashMap.put(HistoryDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // RoomDatabase
    public final void clearAllTables() {
        // Removes every row but keeps the table and room_master_table.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `HistoryBean`");
    }

    /**
     * Double-checked locking: the unlocked read returns quickly once the DAO exists. The second
     * check inside synchronized makes two racing threads still build only one HistoryDaoImpl.
     */
    @Override // RoomDB
    public final HistoryDao historyDao() {
        HistoryDaoImpl historyDaoImpl;
        if (this.historyDao != null) {
            return this.historyDao;
        }
        synchronized (this) {
            if (this.historyDao == null) {
                this.historyDao = new HistoryDaoImpl(this);
            }
            historyDaoImpl = this.historyDao;
        }
        return historyDaoImpl;
    }
}
