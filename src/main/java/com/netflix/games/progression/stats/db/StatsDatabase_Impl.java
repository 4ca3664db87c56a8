/*
 * Builds the Room database that holds stats_table. createOpenHelper gives Room a delegate that
 * creates, drops, opens and validates the table at schema version 1, and it builds the helper
 * through the configured factory. statDao lazily creates one StatDao_Impl for this database and
 * reuses it. clearAllTables empties the table, then checkpoints and vacuums the file. The
 * invalidation tracker watches stats_table, so Room can signal observers when it changes.
 */
package com.netflix.games.progression.stats.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StatsDatabase_Impl extends StatsDatabase {
    /**
     * volatile makes a DAO written inside the synchronized block in statDao fully visible to
     * threads that read it on the unlocked fast path.
     */
    private volatile StatDao _statDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate declares schema version 1. The first string passed after it equals the
        // identity_hash that createAllTables stores, which Room checks on later opens.
        RoomOpenHelper helper = new RoomOpenHelper(
            config,
            new RoomOpenHelper.Delegate(1) {

                @Override
                public void createAllTables(SupportSQLiteDatabase sqLiteDatabase) {
                    // The columns and primary key here must match both the binds in StatDao_Impl
                    // and the expected schema in onValidateSchema, or validation fails on open.
                    sqLiteDatabase
                        .execSQL(
                            "CREATE TABLE IF NOT EXISTS `stats_table` (`unique_key` TEXT NOT NULL, `profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `value` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `retries` INTEGER NOT NULL, `first_sync_timestamp` INTEGER NOT NULL, PRIMARY KEY(`unique_key`))"
                        );
                    sqLiteDatabase
                        .execSQL(
                            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                        );
                    // The identity hash is recorded when the database is created so that later
                    // opens can compare it with the one this class passes to RoomOpenHelper.
                    sqLiteDatabase
                        .execSQL(
                            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4bf17d3603585a1a7129a49bcbb56a1e')"
                        );
                }

                @Override
                public void dropAllTables(SupportSQLiteDatabase sqLiteDatabase) {
                    // Only stats_table is dropped, and room_master_table stays. Callbacks are then
                    // told the data was wiped through onDestructiveMigration.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `stats_table`");
                    List<? extends RoomDatabase.Callback> list = StatsDatabase_Impl.this.mCallbacks;
                    if (list != null)
                        for (RoomDatabase.Callback callback :
                            list) {
                            callback.onDestructiveMigration(sqLiteDatabase);
                        }
                }

                @Override
                public void onCreate(SupportSQLiteDatabase sqLiteDatabase) {
                    List<? extends RoomDatabase.Callback> list = StatsDatabase_Impl.this.mCallbacks;
                    if (list != null)
                        for (RoomDatabase.Callback callback :
                            list) {
                            callback.onCreate(sqLiteDatabase);
                        }
                }

                @Override
                public void onOpen(SupportSQLiteDatabase sqLiteDatabase) {
                    // The open database is stored and invalidation tracking starts before the
                    // callbacks' onOpen runs, so callbacks already see a ready database.
                    StatsDatabase_Impl.this.mDatabase = sqLiteDatabase;
                    StatsDatabase_Impl.this.internalInitInvalidationTracker(sqLiteDatabase);
                    List<? extends RoomDatabase.Callback> list = StatsDatabase_Impl.this.mCallbacks;
                    if (list != null)
                        for (RoomDatabase.Callback callback :
                            list) {
                            callback.onOpen(sqLiteDatabase);
                        }
                }

                @Override
                public void onPreMigrate(SupportSQLiteDatabase sqLiteDatabase) {
                    // Room's FTS sync triggers are dropped before migrating; this class supplies
                    // no auto-migrations.
                    DBUtil.dropFtsSyncTriggers(sqLiteDatabase);
                }

                @Override
                public void onPostMigrate(SupportSQLiteDatabase sqLiteDatabase) {}


                @Override
                public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase sqLiteDatabase) {
                    // This builds the expected schema. The fourth Column argument is the
                    // primary-key position: 1 for unique_key and 0 for columns outside the key.
                    HashMap<String, TableInfo.Column> hashMap = new HashMap<>(7);
                    hashMap.put(
                        "unique_key",
                        new TableInfo.Column("unique_key", "TEXT", true, 1, null, 1)
                    );
                    hashMap.put(
                        "profile_guid",
                        new TableInfo.Column("profile_guid", "TEXT", true, 0, null, 1)
                    );
                    hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                    hashMap.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
                    hashMap.put(
                        "timestamp",
                        new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1)
                    );
                    hashMap.put("retries", new TableInfo.Column("retries", "INTEGER", true, 0, null, 1));
                    hashMap.put(
                        "first_sync_timestamp",
                        new TableInfo.Column("first_sync_timestamp", "INTEGER", true, 0, null, 1)
                    );
                    // No foreign keys or indices are expected, so an extra index on the table on
                    // disk makes the comparison fail.
                    HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                    HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                    TableInfo tableInfo = new TableInfo("stats_table", hashMap, hashSet, hashSet2);
                    TableInfo existingTableInfo = TableInfo.read(sqLiteDatabase, "stats_table");
                    // On a mismatch the result carries both the expected and the found table
                    // descriptions, and Room reports that text when it rejects the open.
                    return !tableInfo.equals(existingTableInfo)
                        ? new RoomOpenHelper.ValidationResult(false,
                            "stats_table(com.netflix.games.progression.stats.db.Stat).\n Expected:\n"
                                + tableInfo + "\n Found:\n" + existingTableInfo
                    )
                        : new RoomOpenHelper.ValidationResult(true, null);
                }
            }, "4bf17d3603585a1a7129a49bcbb56a1e", "eb503a03c2d8c4c6701a6420b4d53d22");
        // The helper is built under the configured database name, with the RoomOpenHelper above as
        // its lifecycle callback.
        SupportSQLiteOpenHelper.Configuration configuaration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(helper)
            .build();
        return config.sqliteOpenHelperFactory.create(configuaration);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no views or shadow tables to map, so stats_table is the only table tracked.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "stats_table");
    }

    @Override
    public void clearAllTables() {
        // The call fails on the main thread because the delete, the checkpoint and VACUUM all
        // block.
        super.assertNotMainThread();
        SupportSQLiteDatabase sqLiteDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            sqLiteDatabase.execSQL("DELETE FROM `stats_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes changes back to the main
            // file. VACUUM then runs only if no transaction is still open, since SQLite refuses
            // VACUUM inside one.
            sqLiteDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.execSQL("VACUUM");
            }

        }

    }

    @Override
    public List<Migration> getAutoMigrations(
        Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // Returns a fresh empty list, so Room has no auto-migrations to apply.
        List<Migration> list = new ArrayList<>();
        return list;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }


    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> requiredTypeConverters = new HashMap<>();
        // Registers the DAO's converter list, which StatDao_Impl returns empty.
        requiredTypeConverters.put(StatDao.class, StatDao_Impl.getRequiredConverters());
        return requiredTypeConverters;
    }

    @Override
    public StatDao statDao() {
        // This fast path skips the lock once the DAO exists.
        if (this._statDao != null) {
            return this._statDao;
        }
        synchronized (this) {
            // Checking again under the lock means two threads that both saw null still create only
            // one StatDao_Impl.
            if (this._statDao == null) {
                this._statDao = new StatDao_Impl(this);
            }

            return this._statDao;
        }
    }
}
