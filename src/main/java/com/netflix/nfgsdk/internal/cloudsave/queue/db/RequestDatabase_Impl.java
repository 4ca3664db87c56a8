/*
 * Opens and maintains a single-table SQLite database for queued requests through Room, with rows
 * keyed by profile_guid, slot_id and request_uuid. createOpenHelper wires a version-1
 * RoomOpenHelper delegate that creates, drops and checks the table, and forwards lifecycle events
 * to the callbacks in mCallbacks. The delegate reaches the inherited fields through the static
 * accessors below. putMetric lazily builds one getMetric data-access object per database instance
 * and hands the same object to every caller. clearAllTables wipes every row and then compacts the
 * file.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

public final class RequestDatabase_Impl extends RequestDatabase {
    /**
     * Volatile so the unlocked read at the start of putMetric sees a fully built object once
     * another thread has published it under the lock.
     */
    private volatile CompositeMetrics _requestDao;

    /**
     * Static accessors give the anonymous delegate access to the inherited callback list and
     * database fields. The list may be null, so each caller checks it before looping.
     */
    public static List CompositeMetrics(RequestDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List diff(RequestDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Stores the freshly opened database in mDatabase and returns it unchanged. onOpen needs this
     * to happen before the invalidation tracker is set up.
     */
    public static SupportSQLiteDatabase getMetric(RequestDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
        return database;
    }

    public static List putMetric(RequestDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Starts change tracking on the opened database so observers of request_table get notified.
     */
    public static void set(RequestDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    @Override
    @androidx.annotation.NonNull
    public final SupportSQLiteOpenHelper createOpenHelper(@androidx.annotation.NonNull DatabaseConfiguration configuration) {
        // The helper is built from the configuration's factory, context and name. The two hash
        // strings are the identity values Room compares with the one saved in room_master_table to
        // tell whether the stored schema matches.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(@androidx.annotation.NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                        // sequential_id is not part of the composite key, so the schema does not
                        // stop two rows from sharing one. Re-inserting the same
                        // profile/slot/request triple with INSERT OR REPLACE overwrites the row.
                        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `request_table` (`sequential_id` INTEGER NOT NULL, `profile_guid` TEXT NOT NULL, `slot_id` TEXT NOT NULL, `content` TEXT, `local_system_time_ms` INTEGER NOT NULL, `request_uuid` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`profile_guid`, `slot_id`, `request_uuid`))");
                        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // Row id 42 holds the identity hash, and INSERT OR REPLACE keeps a single
                        // row there. Later opens read it back to detect a schema change.
                        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2f345a1a8e94ee0561c858174baf01c')");
                    }

                    @Override
                    public void dropAllTables(@androidx.annotation.NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `request_table`");
                        // After a destructive drop, each registered callback is told through
                        // onDestructiveMigration so it can react to the lost data.
                        List dbCallbacks = RequestDatabase_Impl.putMetric(RequestDatabase_Impl.this);
                        if (dbCallbacks != null) {
                            for (RoomDatabase.Callback dbCallback : (Iterable<RoomDatabase.Callback>) dbCallbacks) {
                                dbCallback.onDestructiveMigration(supportSQLiteDatabase);
                            }
                        }
                    }

                    @Override
                    public void onCreate(@androidx.annotation.NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                        List dbCallbacks = RequestDatabase_Impl.diff(RequestDatabase_Impl.this);
                        if (dbCallbacks != null) {
                            for (RoomDatabase.Callback dbCallback : (Iterable<RoomDatabase.Callback>) dbCallbacks) {
                                dbCallback.onCreate(supportSQLiteDatabase);
                            }
                        }
                    }

                    @Override
                    public void onOpen(@androidx.annotation.NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                        // The order matters: the database is recorded first, then tracking starts,
                        // and only then do user callbacks run on a fully set-up instance.
                        RequestDatabase_Impl.getMetric(RequestDatabase_Impl.this, supportSQLiteDatabase);
                        RequestDatabase_Impl.set(RequestDatabase_Impl.this, supportSQLiteDatabase);
                        List dbCallbacks = RequestDatabase_Impl.CompositeMetrics(RequestDatabase_Impl.this);
                        if (dbCallbacks != null) {
                            for (RoomDatabase.Callback dbCallback : (Iterable<RoomDatabase.Callback>) dbCallbacks) {
                                dbCallback.onOpen(supportSQLiteDatabase);
                            }
                        }
                    }

                    @Override
                    public void onPostMigrate(@androidx.annotation.NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                    }

                    @Override
                    public void onPreMigrate(@androidx.annotation.NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                    }

                    @Override
                    @androidx.annotation.NonNull
                    public RoomOpenHelper.ValidationResult onValidateSchema(@androidx.annotation.NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                        // This is the layout the code expects. The fourth Column argument is the
                        // column's place in the primary key: profile_guid 1, slot_id 2,
                        // request_uuid 3, and 0 for columns outside the key. content is the only
                        // column that may hold NULL.
                        HashMap hashMap = new HashMap(7);
                        hashMap.put("sequential_id", new TableInfo.Column("sequential_id", "INTEGER", true, 0, null, 1));
                        hashMap.put("profile_guid", new TableInfo.Column("profile_guid", "TEXT", true, 1, null, 1));
                        hashMap.put("slot_id", new TableInfo.Column("slot_id", "TEXT", true, 2, null, 1));
                        hashMap.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                        hashMap.put("local_system_time_ms", new TableInfo.Column("local_system_time_ms", "INTEGER", true, 0, null, 1));
                        hashMap.put("request_uuid", new TableInfo.Column("request_uuid", "TEXT", true, 3, null, 1));
                        hashMap.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                        // The two empty sets mean the table is expected to have no foreign keys
                        // and no indices.
                        HashSet hashSet = new HashSet(0);
                        HashSet hashSet2 = new HashSet(0);
                        TableInfo expected = new TableInfo("request_table", hashMap, hashSet, hashSet2);
                        TableInfo existing = TableInfo.read(supportSQLiteDatabase, "request_table");
                        // Any difference in a column's type, nullability or key position makes the
                        // check fail. The failure message prints both the expected and the found
                        // layout.
                        if (expected.equals(existing)) {
                            return new RoomOpenHelper.ValidationResult(true, null);
                        }
                        return new RoomOpenHelper.ValidationResult(false, "request_table(com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry).\n Expected:\n" + expected + "\n Found:\n" + existing);
                    }
                }, "b2f345a1a8e94ee0561c858174baf01c", "0cf9be40aae0c0f9a490d7497d0b8570"))
                .build());
    }

    @Override
    @androidx.annotation.NonNull
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped; only request_table is tracked for change
        // notifications.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "request_table");
    }

    @Override
    public final void clearAllTables() {
        // This is a blocking write, so it is rejected on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            database.execSQL("DELETE FROM `request_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint runs after the transaction has ended so the deletions are pushed out
            // of the write-ahead log. VACUUM is attempted only when no transaction is open,
            // because SQLite refuses VACUUM inside one.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    @androidx.annotation.NonNull
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // getMetric.putMetric() returns an empty list, so the data-access class declares no
        // required type converters.
        hashMap.put(CompositeMetrics.class, getMetric.putMetric());
        return hashMap;
    }

    @Override
    @androidx.annotation.NonNull
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    @androidx.annotation.NonNull
    public final List<Migration> getAutoMigrations(@androidx.annotation.NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final CompositeMetrics putMetric() {
        CompositeMetrics requestDao;
        // Double-checked locking: the fast path skips the lock once the object exists. The second
        // null check under the lock stops two racing threads from each building their own
        // instance.
        if (this._requestDao != null) {
            return this._requestDao;
        }
        synchronized (this) {
            if (this._requestDao == null) {
                this._requestDao = new getMetric(this);
            }
            requestDao = this._requestDao;
        }
        return requestDao;
    }
}
