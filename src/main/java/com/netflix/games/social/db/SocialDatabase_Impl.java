/*
 * Supplies the Room-generated concrete database for one table, social_player_table, keyed by the
 * pair profile_ucid and ucid. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops, opens and validates the schema at version 4, then builds the SQLite open helper from the
 * configuration's factory. The invalidation tracker watches that same table, clearAllTables
 * empties it inside a transaction, and socialPlayerDao lazily builds one shared DAO. On open, the
 * delegate stores the database and starts invalidation tracking before any registered callbacks
 * run.
 */
package com.netflix.games.social.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

@SuppressWarnings("unchecked")
public final class SocialDatabase_Impl extends SocialDatabase {
  /**
   * Volatile so that the unsynchronized first read in socialPlayerDao sees an instance fully
   * published by another thread.
   */
  private volatile SocialDao _socialDao;

  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The delegate carries schema version 4; the first hash string passed after it matches the
    // identity_hash that createAllTables writes, which RoomOpenHelper checks against the stored
    // value when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // The composite primary key lets one ucid appear once per profile_ucid; each NOT NULL here
        // must agree with the notNull flag checked in onValidateSchema, or validation fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `social_player_table` (`profile_ucid` TEXT NOT "
            + "NULL, `ucid` TEXT NOT NULL, `handle` TEXT, `avatar_url` TEXT, `relationship` INTEGER NOT NULL, `notification_state` INTEGER NOT NULL, `presence` TEXT NOT NULL, `presence_latest_timestamp` INTEGER, `presence_app_title` TEXT, `presence_app_id` INTEGER, `player_blocked_timestamp` INTEGER, `social_evidences` TEXT NOT NULL, PRIMARY KEY(`profile_ucid`, `ucid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single identity row, so running creation again
        // does not add a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1189e79b2e7bedbb4eef31bf5acf21fe')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Only the data table is dropped here, not room_master_table; callbacks hear of the loss
        // through onDestructiveMigration after the drop.
        db.execSQL("DROP TABLE IF EXISTS `social_player_table`");
        // The null guard skips notification when no callback list is set.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Set before invalidation tracking starts so the tracker and every callback work on this
        // open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before migrating; this schema defines no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // Rebuilds the expected table shape: each Column holds name, SQL type, not-null flag and
        // primary-key position (1 and 2 for the composite key, 0 for the rest).
        final HashMap<String, TableInfo.Column> _columnsSocialPlayerTable = new HashMap<String, TableInfo.Column>(12);
        _columnsSocialPlayerTable.put("profile_ucid", new TableInfo.Column("profile_ucid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialPlayerTable.put("ucid", new TableInfo.Column("ucid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialPlayerTable.put("handle", new TableInfo.Column("handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialPlayerTable.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialPlayerTable.put("relationship", new TableInfo.Column("relationship", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialPlayerTable.put("notification_state", new TableInfo.Column("notification_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialPlayerTable.put("presence", new TableInfo.Column("presence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialPlayerTable.put("presence_latest_timestamp", new TableInfo.Column("presence_latest_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialPlayerTable.put("presence_app_title", new TableInfo.Column("presence_app_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialPlayerTable.put("presence_app_id", new TableInfo.Column("presence_app_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialPlayerTable.put("player_blocked_timestamp", new TableInfo.Column("player_blocked_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialPlayerTable.put("social_evidences", new TableInfo.Column("social_evidences", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocialPlayerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocialPlayerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSocialPlayerTable = new TableInfo("social_player_table", _columnsSocialPlayerTable, _foreignKeysSocialPlayerTable, _indicesSocialPlayerTable);
        // Reads the live table's columns, foreign keys and indices; equality with the expected
        // TableInfo decides validity. For example, a stored table whose handle column were NOT
        // NULL would differ, giving a failed result that carries both descriptions.
        final TableInfo _existingSocialPlayerTable = TableInfo.read(db, "social_player_table");
        if (! _infoSocialPlayerTable.equals(_existingSocialPlayerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "social_player_table(com.netflix.games.social.db.SocialPlayerEntry).\n"
                  + " Expected:\n" + _infoSocialPlayerTable + "\n"
                  + " Found:\n" + _existingSocialPlayerTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1189e79b2e7bedbb4eef31bf5acf21fe", "bd4d0339d275bd5a653f830e47aab697");
    // Context and file name come from the configuration; the callback wraps the delegate so
    // creation, migration and validation run when the helper first opens the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views, so only
    // social_player_table is tracked for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "social_player_table");
  }

  @Override
  public final void clearAllTables() {
    // Rejects calls from the main thread, since the delete, checkpoint and VACUUM all block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // setTransactionSuccessful is reached only after the DELETE succeeds, so a failure rolls back;
    // endTransaction runs in finally either way.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `social_player_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint flushes the log into the main file; VACUUM then compacts the file
      // only when write-ahead logging is off.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.isWriteAheadLoggingEnabled()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers, for the DAO class, the converter classes its implementation reports needing.
    _typeConvertersMap.put(SocialDao.class, SocialDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public final SocialDao socialPlayerDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside synchronized stops two threads from each building a SocialDao_Impl.
    if (_socialDao != null) {
      return _socialDao;
    } else {
      synchronized(this) {
        if(_socialDao == null) {
          _socialDao = new SocialDao_Impl(this);
        }
        return _socialDao;
      }
    }
  }
}
