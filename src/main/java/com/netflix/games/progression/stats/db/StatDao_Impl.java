/*
 * Runs the StatDao operations against the SQLite table stats_table through Room. The constructor
 * builds three reusable statements: an INSERT OR REPLACE of whole rows, a DELETE by unique_key,
 * and an UPDATE of retries and first_sync_timestamp by unique_key. Each write wraps its statement
 * in a transaction that commits only if setTransactionSuccessful runs before endTransaction. Each
 * read binds its arguments, maps every cursor row to a Stat and frees the cursor and query in
 * finally. Every method first calls assertNotSuspendingTransaction, because these are blocking
 * calls.
 */
package com.netflix.games.progression.stats.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatDao_Impl implements StatDao {
    /**
     * Every statement and transaction in this class runs on this database, which
     * StatsDatabase_Impl passes in once when it creates the DAO.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;
    private final EntityDeletionOrUpdateAdapter<Stat> __deletionAdapterOfStat;
    private final SharedSQLiteStatement __updateAdapterOfStat;

    public StatDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE makes insert an upsert: inserting two Stats with the same unique_key
                // leaves one row holding the second Stat's values instead of raising a constraint
                // error.
                return "INSERT OR REPLACE INTO `stats_table` (`unique_key`,`profile_guid`,`name`,`value`,`timestamp`,`retries`,`first_sync_timestamp`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                                @NonNull Stat value) {
                // Bind indexes start at 1 and must follow the column order of the INSERT above;
                // swapping two binds stores values in the wrong columns without any error.
                statement.bindString(1, value.getUniqueKey());
                statement.bindString(2, value.getProfileGuid());
                statement.bindString(3, value.getName());
                // The value, timestamp and first sync time go in through bindLong, and retries is
                // an int widened to long, all landing in INTEGER columns.
                statement.bindLong(4, value.getValue());
                statement.bindLong(5, value.getTimestamp());
                statement.bindLong(6, value.getRetries());
                statement.bindLong(7, value.getFirstSyncTimestamp());
            }
        };
        this.__deletionAdapterOfStat = new EntityDeletionOrUpdateAdapter<Stat>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Rows match only on the primary key, so the other fields of the Stat passed in
                // play no part in what gets deleted.
                return "DELETE FROM `stats_table` WHERE `unique_key` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                                @NonNull Stat value) {
                statement.bindString(1, value.getUniqueKey());
            }
        };
        // A SharedSQLiteStatement compiles once and is lent out by acquire, so every acquire must
        // be paired with a release, as updateSync does in its finally block.
        this.__updateAdapterOfStat = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The placeholders bind in the order retries, first_sync_timestamp, unique_key,
                // and updateSync binds indexes 1 to 3 to match.
                final String query = "UPDATE stats_table SET retries = ?, first_sync_timestamp = ? WHERE unique_key = ?";
                return query;
            }
        };
    }

    /**
     * The list is empty because Stat holds only strings and numbers that SQLite stores directly;
     * StatsDatabase_Impl registers this list for StatDao.
     */
    @NonNull
    public static List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(Stat stat) {
        // The single-row insert still opens a transaction, so a failure inside the adapter ends it
        // without a commit.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStat.insert(stat);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateSync(@NonNull String guid, int retries, long time) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = __updateAdapterOfStat.acquire();
        int _argIndex = 1;
        stmt.bindLong(_argIndex, retries);
        _argIndex = 2;
        stmt.bindLong(_argIndex, time);
        _argIndex = 3;
        stmt.bindString(_argIndex, guid);
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement goes back to the shared pool after the transaction ends, even when the
            // update throws, so later calls can acquire it again.
            __updateAdapterOfStat.release(stmt);
        }
    }

    @Override
    public int deleteStat(Stat stat) {
        // handle returns the number of rows removed. With unique_key as primary key that is 1 if
        // the row existed and 0 if it did not.
        int result = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            result = __deletionAdapterOfStat.handle(stat);
            __db.setTransactionSuccessful();
            // Returning inside try still runs finally, so the transaction ends, and commits,
            // before the caller gets the count.
            return result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteStats(@NonNull List<Stat> lst) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All deletes share one transaction, so if any of them throws none are committed; an
            // empty list commits with no change.
            __deletionAdapterOfStat.handleMultiple(lst);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    @NonNull
    public List<Stat> getAll() {
        // Rows come back oldest timestamp first; rows with equal timestamps have no fixed order.
        final String query = "SELECT * FROM stats_table ORDER BY timestamp";
        // The second argument is the number of bind placeholders in the query, here none.
        final RoomSQLiteQuery sqLiteStatement = RoomSQLiteQuery.acquire(query, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sqLiteStatement, false, null);
        try {
            // Column indexes are looked up by name once before the loop, and a missing column
            // throws instead of reading a wrong column.
            final int uniqueKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_key");
            final int profileGuidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int valueIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int timestampIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int retriesIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "retries");
            final int firstSyncTimestampIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "first_sync_timestamp");
            // The list is sized to the cursor's row count up front, so adding rows never has to
            // grow it.
            List<Stat> result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item_uniqueKey;
                _item_uniqueKey = _cursor.getString(uniqueKeyIndex);
                final String _item_profileGuid;
                _item_profileGuid = _cursor.getString(profileGuidIndex);
                final String _item_name;
                _item_name = _cursor.getString(nameIndex);
                final long _item_value;
                _item_value = _cursor.getLong(valueIndex);
                final long _item_timestamp;
                _item_timestamp = _cursor.getLong(timestampIndex);
                final int _item_retries;
                _item_retries = _cursor.getInt(retriesIndex);
                final long _item_firstSyncTimestamp;
                _item_firstSyncTimestamp = _cursor.getLong(firstSyncTimestampIndex);
                // The constructor arguments must follow the order unique key, profile, name,
                // value, timestamp, retries, first sync timestamp.
                final Stat _item = new Stat(_item_uniqueKey, _item_profileGuid, _item_name, _item_value,
                    _item_timestamp, _item_retries, _item_firstSyncTimestamp);
                result.add(_item);
            }
            return result;
        } finally {
            // Closing the cursor and releasing the pooled query in finally frees both even when a
            // column lookup or a row read throws.
            _cursor.close();
            sqLiteStatement.release();
        }
    }

    @Override
    @NonNull
    public List<Stat> getByProfile(@NonNull String profileGuid) {
        // Same mapping as getAll, restricted to one profile and still ordered by timestamp.
        final String query = "SELECT * FROM stats_table WHERE profile_guid = ? ORDER BY timestamp";
        final RoomSQLiteQuery sqLiteStatement = RoomSQLiteQuery.acquire(query, 1);
        int _argIndex = 1;
        sqLiteStatement.bindString(_argIndex, profileGuid);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sqLiteStatement, false, null);
        try {
            final int uniqueKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_key");
            final int profileGuidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int valueIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int timestampIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int retriesIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "retries");
            final int firstSyncTimestampIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "first_sync_timestamp");
            final List<Stat> result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item_uniqueKey;
                _item_uniqueKey = _cursor.getString(uniqueKeyIndex);
                final String _item_profileGuid;
                _item_profileGuid = _cursor.getString(profileGuidIndex);
                final String _item_name;
                _item_name = _cursor.getString(nameIndex);
                final long _item_value;
                _item_value = _cursor.getLong(valueIndex);
                final long _item_timestamp;
                _item_timestamp = _cursor.getLong(timestampIndex);
                final int _item_retries;
                _item_retries = _cursor.getInt(retriesIndex);
                final long _item_firstSyncTimestamp;
                _item_firstSyncTimestamp = _cursor.getLong(firstSyncTimestampIndex);
                final Stat _item = new Stat(_item_uniqueKey, _item_profileGuid, _item_name, _item_value,
                    _item_timestamp, _item_retries, _item_firstSyncTimestamp);
                result.add(_item);
            }
            return result;
        } finally {
            _cursor.close();
            sqLiteStatement.release();
        }
    }

    @Override
    @NonNull
    public List<Stat> getOldestForProfile(@NonNull String profileGuid, int limit) {
        // An example: with five rows for a profile and limit 3, the three smallest timestamps come
        // back. SQLite treats a negative LIMIT as having no bound.
        final String query = "SELECT * FROM stats_table WHERE profile_guid = ? ORDER BY timestamp ASC LIMIT ?";
        final RoomSQLiteQuery sqLiteStatement = RoomSQLiteQuery.acquire(query, 2);
        int _argIndex = 1;
        sqLiteStatement.bindString(_argIndex, profileGuid);
        _argIndex = 2;
        // limit is widened to long for the LIMIT placeholder, which is the second bind after the
        // profile.
        sqLiteStatement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sqLiteStatement, false, null);
        try {
            final int uniqueKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_key");
            final int profileGuidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int valueIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int timestampIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int retriesIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "retries");
            final int firstSyncTimestampIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "first_sync_timestamp");
            final List<Stat> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item_uniqueKey;
                _item_uniqueKey = _cursor.getString(uniqueKeyIndex);
                final String _item_profileGuid;
                _item_profileGuid = _cursor.getString(profileGuidIndex);
                final String _item_name;
                _item_name = _cursor.getString(nameIndex);
                final long _item_value;
                _item_value = _cursor.getLong(valueIndex);
                final long _item_timestamp;
                _item_timestamp = _cursor.getLong(timestampIndex);
                final int _item_retries;
                _item_retries = _cursor.getInt(retriesIndex);
                final long _item_firstSyncTimestamp;
                _item_firstSyncTimestamp = _cursor.getLong(firstSyncTimestampIndex);
                final Stat _item = new Stat(_item_uniqueKey, _item_profileGuid, _item_name, _item_value,
                    _item_timestamp, _item_retries, _item_firstSyncTimestamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            sqLiteStatement.release();
        }
    }

    @Override
    @NonNull
    public List<String> getProfileGuids() {
        // DISTINCT returns each profile once, in no guaranteed order, and an empty table yields an
        // empty list.
        final String query = "SELECT DISTINCT profile_guid FROM stats_table";
        final RoomSQLiteQuery sqLiteStatement = RoomSQLiteQuery.acquire(query, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sqLiteStatement, false, null);
        try {
            final List<String> result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Index 0 is the only column the query selects, so no lookup by name is needed.
                final String _item = _cursor.getString(0);
                result.add(_item);
            }
            return result;
        } finally {
            _cursor.close();
            sqLiteStatement.release();
        }
    }
}
