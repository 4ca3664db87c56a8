/*
 * Room database implementation for cloud-save slots at schema version 2, with one table,
 * slot_table. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, validates
 * and opens that schema. onOpen stores the database and starts the invalidation tracker before any
 * open callbacks run. The static accessors let the anonymous delegate reach the inherited
 * mCallbacks and mDatabase fields. slotDao lazily builds one shared SlotDaoImpl, and
 * getAutoMigrations supplies the 1-to-2 step that adds remote_timestamp.
 */
package com.netflix.nfgsdk.internal.cloudsave.db;

import androidx.annotation.NonNull;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CloudSaveDatabase_Impl extends CloudSaveDatabase {
    /**
     * Cached DAO. It is volatile so the unsynchronized null check in slotDao sees a fully
     * published instance.
     */
    private volatile SlotDao _slotDao;

    /**
     * All three callback getters return the same mCallbacks list, so every registered
     * RoomDatabase.Callback receives open, create and destructive-migration events.
     */
    public static List getOpenCallbacks(CloudSaveDatabase_Impl cloudSaveDatabase_Impl) {
        return cloudSaveDatabase_Impl.mCallbacks;
    }

    public static List getDropCallbacks(CloudSaveDatabase_Impl cloudSaveDatabase_Impl) {
        return cloudSaveDatabase_Impl.mCallbacks;
    }

    public static List getCreateCallbacks(CloudSaveDatabase_Impl cloudSaveDatabase_Impl) {
        return cloudSaveDatabase_Impl.mCallbacks;
    }

    /**
     * Called from the delegate's onOpen to record the open database; it returns the same database
     * it stored.
     */
    public static SupportSQLiteDatabase setDatabase(CloudSaveDatabase_Impl cloudSaveDatabase_Impl, SupportSQLiteDatabase database) {
        cloudSaveDatabase_Impl.mDatabase = database;
        return database;
    }

    /**
     * Forwards to the inherited internalInitInvalidationTracker. onOpen calls it only after
     * setDatabase has run.
     */
    public static void initInvalidationTracker(CloudSaveDatabase_Impl cloudSaveDatabase_Impl, SupportSQLiteDatabase database) {
        cloudSaveDatabase_Impl.internalInitInvalidationTracker(database);
    }

    /**
     * Double-checked locking on the volatile field, so concurrent callers all get one shared
     * SlotDaoImpl.
     */
    @Override
    public final SlotDao slotDao() {
        if (this._slotDao != null) {
            return this._slotDao;
        }
        SlotDao slotDao;
        synchronized (this) {
            if (this._slotDao == null) {
                this._slotDao = new SlotDaoImpl(this);
            }
            // The value is read inside the lock, so every thread returns the instance assigned by
            // whichever thread got there first.
            slotDao = this._slotDao;
        }
        return slotDao;
    }

    @Override
    @NonNull
    public final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The 2 is the schema version this helper opens at, and it matches the end version of
        // AutoMigration1To2.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // The composite key (profile_guid, slot_id, state) lets one profile keep a
                // separate row per state for the same slot_id. remote_timestamp is created
                // directly here, so new installs start at version 2 without running the migration.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `slot_table` (`profile_guid` TEXT NOT NULL, `slot_id` TEXT NOT NULL, `content` TEXT, `state` INTEGER NOT NULL, `last_snapshot_id` TEXT, `request_uuid` TEXT, `remote_timestamp` TEXT, PRIMARY KEY(`profile_guid`, `slot_id`, `state`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same first hash string passed to RoomOpenHelper
                // below, so the identity check on later opens matches.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '603113b7625e5dcd2fc2f983f5485f0d')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // Used on destructive migration: the table is dropped first, and only then are the
                // callbacks notified.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `slot_table`");
                List list = CloudSaveDatabase_Impl.getDropCallbacks(CloudSaveDatabase_Impl.this);
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // Clears full-text-search sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // The fourth Column argument is the primary-key position: 1 to 3 for profile_guid,
                // slot_id and state, and 0 for the other columns.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(7);
                hashMap.put("profile_guid", new TableInfo.Column("profile_guid", "TEXT", true, 1, null, 1));
                hashMap.put("slot_id", new TableInfo.Column("slot_id", "TEXT", true, 2, null, 1));
                hashMap.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                hashMap.put("state", new TableInfo.Column("state", "INTEGER", true, 3, null, 1));
                hashMap.put("last_snapshot_id", new TableInfo.Column("last_snapshot_id", "TEXT", false, 0, null, 1));
                hashMap.put("request_uuid", new TableInfo.Column("request_uuid", "TEXT", false, 0, null, 1));
                hashMap.put("remote_timestamp", new TableInfo.Column("remote_timestamp", "TEXT", false, 0, null, 1));
                TableInfo expected = new TableInfo("slot_table", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Compares against the live table. Any difference, such as a version-1 file still
                // lacking remote_timestamp, gives an invalid result whose message shows both
                // descriptions.
                TableInfo found = TableInfo.read(supportSQLiteDatabase, "slot_table");
                if (expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "slot_table(com.netflix.nfgsdk.internal.cloudsave.db.Slot).\n Expected:\n" + expected + "\n Found:\n" + found);
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                List list = CloudSaveDatabase_Impl.getCreateCallbacks(CloudSaveDatabase_Impl.this);
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database is stored and the tracker started before user onOpen callbacks run,
                // so those callbacks see an initialized database.
                CloudSaveDatabase_Impl.setDatabase(CloudSaveDatabase_Impl.this, supportSQLiteDatabase);
                CloudSaveDatabase_Impl.initInvalidationTracker(CloudSaveDatabase_Impl.this, supportSQLiteDatabase);
                List list = CloudSaveDatabase_Impl.getOpenCallbacks(CloudSaveDatabase_Impl.this);
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
                    }
                }
            }
        }, "603113b7625e5dcd2fc2f983f5485f0d", "7508e5f0513f35e4afd80e70a6e6135b");
        // The RoomOpenHelper becomes the callback of a SupportSQLiteOpenHelper made by the
        // configured factory, using the configured file name.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build());
    }

    @Override
    @NonNull
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap converters = new HashMap();
        // Maps SlotDao to the converters that SlotDaoImpl declares, so Room can check that each
        // one was supplied.
        converters.put(SlotDao.class, SlotDaoImpl.getRequiredConverters());
        return converters;
    }

    @Override
    @NonNull
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // The set is empty because AutoMigration1To2 takes no AutoMigrationSpec, so
        // getAutoMigrations ignores its map.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        ArrayList<Migration> arrayList = new ArrayList<>();
        arrayList.add(new AutoMigration1To2());
        return arrayList;
    }

    @Override
    @NonNull
    public final InvalidationTracker createInvalidationTracker() {
        // Only slot_table is tracked, with no view or shadow-table mappings.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "slot_table");
    }

    @Override
    public final void clearAllTables() {
        // Fails on the main thread, because the delete and the VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, and the finally block runs whether or not it
            // succeeded.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `slot_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs. VACUUM is skipped while an
            // outer transaction is still open, because it cannot run inside one.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }
}
