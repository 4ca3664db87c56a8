/*
 * Keeps per-profile achievement rows in achievement_table through Room and converts them to and
 * from AchievementEntry objects, using AchievementConverter for the integer type and state
 * columns. The writes share one insertion adapter and three cached UPDATE/DELETE statements, which
 * the constructor creates once and which are bound to a single RoomDatabase. Each read acquires a
 * pooled RoomSQLiteQuery per call, binds the profile guid first and any list arguments after it in
 * placeholder order, and then maps every cursor row column by column. Suspend methods pass their
 * work to CoroutinesRoom.execute, which runs it off the caller and resumes the continuation with
 * the result. The observe methods instead return Flows that run their query again after each write
 * to achievement_table. Three bulk methods run the interface's default bodies inside a Room
 * transaction.
 */
package com.netflix.games.progression.achievements.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Both warning kinds are suppressed for the whole class, so unchecked casts or deprecated calls
 * added anywhere below will not be reported.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AchievementDaoImpl implements AchievementDao {
  // Every query, cached statement and transaction in this class runs against this database; the
  // constructor hands it to each statement holder, so they all share its connection and
  // invalidation tracking.
  private final RoomDatabase __db;

  // Binds one AchievementEntry into the 17-column INSERT OR REPLACE. Calling insert with an array
  // reuses one compiled statement and binds and executes it once for each element, in array order.
  private final EntityInsertionAdapter<AchievementEntry> __insertionAdapterOfAchievementEntry;

  // Maps AchievementType and AchievementState to and from the integers stored in achievement_type
  // and state. The insert binding and every row mapping in the read methods below use this same
  // instance.
  private final AchievementConverter __converters = new AchievementConverter();

  // Holds the UPDATE that adds one to unlock_retry_count. On acquire, SharedSQLiteStatement
  // returns its cached compiled statement when no other caller holds it, and compiles a fresh one
  // when it is already in use.
  private final SharedSQLiteStatement __preparedStmtOfIncrementUnlockRetryCount;

  // The notify counterpart of the unlock counter statement, with the same acquire/release sharing
  // rules.
  private final SharedSQLiteStatement __preparedStmtOfIncrementNotifyRetryCount;

  // Holds the two-argument DELETE used by deleteAchievement, which acquires and releases it on
  // every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAchievement;

  // The constructor only creates the statement holders. Each holder compiles its SQL lazily, the
  // first time it is acquired, so constructing the DAO does not touch the database.
  public AchievementDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the SQL, and bind fills one row's placeholders each
    // time an entity is written.
    this.__insertionAdapterOfAchievementEntry = new EntityInsertionAdapter<AchievementEntry>(__db) {
      @Override
      @NonNull
      public  String createQuery() {
        // The order of the column list fixes the parameter indexes used in bind: profile_guid is 1
        // and locked_sort_order is 17. OR REPLACE means that an entity whose key already exists
        // overwrites the stored row instead of raising a constraint error, so writing the same
        // entity twice leaves a single row.
        return "INSERT OR REPLACE INTO `achievement_table` (`profile_guid`,`name`,`title`,`locked_description`,`unlocked_description`,`locked_icon_url`,`unlocked_icon_url`,`unlock_timestamp`,`notification_timestamp`,`remote_create_timestamp`,`achievement_type`,`stat_name`,`stat_threshold_value`,`state`,`unlock_retry_count`,`notify_retry_count`,`locked_sort_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 17 placeholders for one entity, with each index matching the column order of the
      // INSERT. Nullable fields use bindNull when the getter returns null, so the column stores
      // SQL NULL. Profile guid, name, type, threshold, state, both retry counts and the sort order
      // are bound without any null test.
      @Override
      public  void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AchievementEntry entity) {
        // Profile guid and name are bound unconditionally; every query in this class selects rows
        // by these two values.
        statement.bindString(1, entity.getProfileGuid());
        statement.bindString(2, entity.getName());
        // Optional text fields such as the title are written as SQL NULL when absent, and the read
        // paths turn that NULL back into a Java null.
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getLockedDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLockedDescription());
        }
        if (entity.getUnlockedDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUnlockedDescription());
        }
        if (entity.getLockedIconUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLockedIconUrl());
        }
        if (entity.getUnlockedIconUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUnlockedIconUrl());
        }
        // The timestamps are boxed Longs. A null unlock, notification or remote-create time is
        // stored as NULL, not as 0, and that affects where these rows land in the ORDER BY clauses
        // further down.
        if (entity.getUnlockTimestamp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUnlockTimestamp());
        }
        if (entity.getNotificationTimestamp() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getNotificationTimestamp());
        }
        if (entity.getRemoteCreateTimestamp() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getRemoteCreateTimestamp());
        }
        // The type enum is stored as the integer the converter returns for it; toAchievementType
        // reverses this when rows are read.
        statement.bindLong(11, __converters.fromAchievementType(entity.getAchievementType()));
        if (entity.getStatName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStatName());
        }
        // The threshold is a primitive long, so it always has a value and needs no null branch.
        statement.bindLong(13, entity.getStatThresholdValue());
        // State is stored as the converter's integer code. The state IN (...) filters below
        // compare against these stored codes, so callers must pass the same integers in their
        // state lists.
        statement.bindLong(14, __converters.fromState(entity.getState()));
        // The retry counts are written exactly as the entity holds them. Inserting or replacing a
        // row therefore overwrites any increments made earlier by incrementUnlockRetryCount or
        // incrementNotifyRetryCount.
        statement.bindLong(15, entity.getUnlockRetryCount());
        statement.bindLong(16, entity.getNotifyRetryCount());
        statement.bindLong(17, entity.getLockedSortOrder());
      }
    };
    // The holder for the unlock retry counter; it has no bind logic of its own, because
    // incrementUnlockRetryCount binds the arguments after each acquire.
    this.__preparedStmtOfIncrementUnlockRetryCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public  String createQuery() {
        // The placeholders are profile_guid, state and name, in that order. The method that binds
        // this statement takes (profileGuid, name, state), so its bind indexes follow this SQL
        // text, not its parameter list. If the row's state no longer equals the given value,
        // nothing changes and no error is raised.
        final String _query = "\n"
                + "    UPDATE achievement_table\n"
                + "    SET unlock_retry_count = unlock_retry_count + 1\n"
                + "    WHERE profile_guid = ?\n"
                + "    AND state = ?\n"
                + "    AND name = ?\n"
                + "    ";
        return _query;
      }
    };
    // The holder for the notify retry counter; it is acquired, bound and released by
    // incrementNotifyRetryCount.
    this.__preparedStmtOfIncrementNotifyRetryCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public  String createQuery() {
        // Uses the same profile, state and name match as the unlock counter but changes only
        // notify_retry_count, so the two counters move independently. For example, a row holding 2
        // becomes 3 after one matching call.
        final String _query = "\n"
                + "    UPDATE achievement_table\n"
                + "    SET notify_retry_count = notify_retry_count + 1\n"
                + "    WHERE profile_guid = ?\n"
                + "    AND state = ?\n"
                + "    AND name = ?\n"
                + "    ";
        return _query;
      }
    };
    // The delete holder; unlike the two counters, its statement does not filter on state.
    this.__preparedStmtOfDeleteAchievement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public  String createQuery() {
        // Removes the rows for one profile and name whatever their state. deleteAchievement
        // returns the number of rows this removes, which is 0 when nothing matched.
        final String _query = "DELETE FROM achievement_table where profile_guid = ? AND name = ?";
        return _query;
      }
    };
  }

  // Reads one achievement by profile and name. LIMIT 1 stops after the first matching row, and the
  // coroutine resumes with null when no row matches.
  @Override
  public final Object getAchievement(final String profileGuid, final String name,
      final Continuation<? super AchievementEntry> $completion) {
    // Both arguments are bound as text, profile_guid at index 1 and name at index 2.
    final String _sql = "SELECT * FROM achievement_table WHERE profile_guid = ? AND name = ? LIMIT 1";
    // Takes a query object from Room's shared pool, sized for two arguments. It has to go back
    // through release exactly once; the finally block inside the callable does this after the
    // cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileGuid);
    _argIndex = 2;
    _statement.bindString(_argIndex, name);
    // The signal is handed to CoroutinesRoom.execute so that it can be cancelled if the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened around this read. The callable runs on Room's query
    // executor, and its return value resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AchievementEntry>() {
      @Override
      @NonNull
      public  AchievementEntry call() throws Exception {
        // The cursor is opened without the copy-to-memory option and without a signal of its own.
        // The finally block closes it even if a column lookup or the state conversion throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. If a column is
          // missing, the call fails here with an exception instead of reading the wrong position.
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          final int _cursorIndexOfLockedSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_sort_order");
          // The result is assigned on both branches below, so a matching row always yields an
          // entity and an empty cursor always yields null.
          final AchievementEntry _result;
          // moveToFirst returns false on an empty cursor, and that is the path to the null result.
          if (_cursor.moveToFirst()) {
            final String _tmpProfileGuid;
            // profile_guid and name are read without an isNull test, which matches the insert side
            // that binds them unconditionally.
            _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTitle;
            // Each nullable column is checked with isNull before it is read, so a stored NULL
            // comes back as a Java null in the entity and not as whatever the typed getter would
            // return for it.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            // The timestamps are read into boxed Longs, so a missing unlock, notification or
            // remote-create time stays null in the entity and can be told apart from a stored 0.
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            // achievement_type is read as an int with no null test and turned into an enum by the
            // converter. Unlike state below, the converter's result is used as it is, with no null
            // check.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAchievementType);
            final AchievementType _tmpAchievementType;
            _tmpAchievementType = __converters.toAchievementType(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            // The threshold is read as a primitive long, which matches the unconditional bindLong
            // on insert.
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            final AchievementState _tmpState;
            // If the converter returns null for the stored state integer, this branch throws
            // IllegalStateException. The exception leaves call() without a result, and the finally
            // block still closes the cursor and releases the query.
            final AchievementState _tmp_2 = __converters.toState(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.progression.achievements.db.AchievementState, but it was null.");
            } else {
              _tmpState = _tmp_2;
            }
            // The retry counts and sort order are plain ints, read exactly as stored by the insert
            // binding or the increment statements.
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            final int _tmpLockedSortOrder;
            _tmpLockedSortOrder = _cursor.getInt(_cursorIndexOfLockedSortOrder);
            // The argument order must match the entity constructor's parameters exactly. The
            // values are the same 17 columns, in INSERT order, so a change to either side has to
            // be made in both.
            _result = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpAchievementType,_tmpStatName,_tmpStatThresholdValue,_tmpState,_tmpUnlockRetryCount,_tmpNotifyRetryCount,_tmpLockedSortOrder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // release returns the query to Room's pool for reuse by later calls; doing it in finally
          // also covers the exception paths.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Writes every entry in the array inside one transaction. If any insert throws, endTransaction
  // runs without setTransactionSuccessful and every row from this call is rolled back. An empty
  // array commits an empty transaction.
  @Override
  public final Object insertAchievements(final AchievementEntry[] entries,
      final Continuation<? super Unit> $completion) {
    // true tells CoroutinesRoom to run the callable on Room's transaction executor; the explicit
    // begin/end pair below is what groups the writes into one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public  Unit call() throws Exception {
        // The transaction must begin before the adapter writes so that every insert in the array
        // joins it.
        __db.beginTransaction();
        try {
          // Each entry goes through the OR REPLACE statement, so a duplicate key later in the same
          // array overwrites the row written by an earlier entry.
          __insertionAdapterOfAchievementEntry.insert(entries);
          // Only this call lets endTransaction commit; reaching finally without it rolls the whole
          // batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on every path, so an exception never leaves the transaction open
          // on the shared connection.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default implementation inside a database transaction.
  @Override
  public final Object upsertAchievements(final AchievementEntry[] entries,
      final Continuation<? super Unit> $completion) {
    // The lambda passes this instance as the DAO to the default body. withTransaction ties the
    // transaction to the coroutine context, so DAO calls made from inside that body run within
    // this same transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AchievementDao.DefaultImpls.upsertAchievements(AchievementDaoImpl.this, entries, __cont), $completion);
  }

  // Runs the interface's default implementation inside a database transaction.
  @Override
  public final Object replaceAchievements(final String profileGuid,
      final List<AchievementEntry> entries, final int state,
      final Continuation<? super Unit> $completion) {
    // profileGuid, entries and state are passed through unchanged. Whatever the default body
    // deletes or writes commits together, or is rolled back together if it throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AchievementDao.DefaultImpls.replaceAchievements(AchievementDaoImpl.this, profileGuid, entries, state, __cont), $completion);
  }

  // Runs the interface's default implementation inside a database transaction.
  @Override
  public final Object syncAchievements(final String profileGuid,
      final List<AchievementEntry> entries, final int state,
      final Continuation<? super Unit> $completion) {
    // Same transaction wrapping as replaceAchievements, with the same arguments forwarded to the
    // sync default body.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AchievementDao.DefaultImpls.syncAchievements(AchievementDaoImpl.this, profileGuid, entries, state, __cont), $completion);
  }

  // Returns one profile's rows whose state is in the given list, ordered by
  // notification_timestamp, lowest first. In SQLite an ascending order puts NULLs first, so rows
  // with no notification time come before every row that has one.
  @Override
  public final Object getAchievementsByStatesOrderedByNotification(final String profileGuid,
      final List<Integer> states,
      final Continuation<? super List<AchievementEntry>> $completion) {
    // The SQL is built on each call because the IN list needs one placeholder per state; the
    // pooled query is then acquired with exactly that many arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT *");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM achievement_table");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE profile_guid = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    // The IN list is left open here, and the placeholders are appended next, based on the list's
    // size.
    _stringBuilder.append("        AND state IN (");
    final int _inputSize = states.size();
    // appendPlaceholders writes the given number of comma-separated question marks. For states [2,
    // 3] it writes ?,? so the clause becomes state IN (?,?). An empty list writes nothing; SQLite
    // accepts IN () as always false, so the query returns no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // ASC is stated explicitly; rows with equal timestamps have no defined relative order.
    _stringBuilder.append("        ORDER BY notification_timestamp ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // One slot for profile_guid plus one per state. With states [2, 3] this is 3, which must equal
    // the number of question marks in the text.
    final int _argCount = 1 + _inputSize;
    // The query comes from the same shared pool as every other read and is released in the
    // callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileGuid);
    _argIndex = 2;
    // States are bound from index 2 in list order, so index k plus 2 holds states.get(k). A
    // duplicate state only repeats a value in the IN list and matches the same rows once.
    for (int _item : states) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The signal lets CoroutinesRoom cancel the work if the awaiting coroutine is cancelled before
    // the list is ready.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This runs as a plain read outside any transaction; the resulting list resumes the
    // continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AchievementEntry>>() {
      @Override
      @NonNull
      public  List<AchievementEntry> call() throws Exception {
        // Each row becomes an AchievementEntry by the same column mapping getAchievement uses,
        // applied in a loop over every row in cursor order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          final int _cursorIndexOfLockedSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_sort_order");
          // The list is sized to the cursor's row count so it does not grow while filling, and
          // rows are added in ORDER BY order.
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty cursor skips the loop and returns
          // an empty list instead of null.
          while (_cursor.moveToNext()) {
            final AchievementEntry _item_1;
            final String _tmpProfileGuid;
            _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAchievementType);
            final AchievementType _tmpAchievementType;
            _tmpAchievementType = __converters.toAchievementType(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            final AchievementState _tmpState;
            final AchievementState _tmp_2 = __converters.toState(_tmp_1);
            // A single row whose state cannot be converted aborts the whole call; no partial list
            // is returned.
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.progression.achievements.db.AchievementState, but it was null.");
            } else {
              _tmpState = _tmp_2;
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            final int _tmpLockedSortOrder;
            _tmpLockedSortOrder = _cursor.getInt(_cursorIndexOfLockedSortOrder);
            _item_1 = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpAchievementType,_tmpStatName,_tmpStatThresholdValue,_tmpState,_tmpUnlockRetryCount,_tmpNotifyRetryCount,_tmpLockedSortOrder);
            // The entity is appended only after every column has been read, so a failure partway
            // through a row never adds a half-built entry.
            _result.add(_item_1);
          }
          // The list returned is a new ArrayList built for this call, and later writes to the
          // table do not change it.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Uses the same state filter as the notification-ordered query but sorts by unlock_timestamp
  // with no direction given. That defaults to ascending, so rows without an unlock time come
  // first.
  @Override
  public final Object getAchievementsByStates(final String profileGuid,
      final List<Integer> states,
      final Continuation<? super List<AchievementEntry>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT *");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM achievement_table");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE profile_guid = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND state IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // With no ASC or DESC the direction is ascending, the same ordering rule as
    // getAchievementsByStatesOrderedByUnlock.
    _stringBuilder.append("        ORDER BY unlock_timestamp");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileGuid);
    _argIndex = 2;
    // States are bound after the profile guid, starting at index 2, in list order.
    for (int _item : states) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AchievementEntry>>() {
      @Override
      @NonNull
      public  List<AchievementEntry> call() throws Exception {
        // The cursor is read under the same close-and-release discipline as the other one-shot
        // reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          final int _cursorIndexOfLockedSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_sort_order");
          // The row count sizes the list up front; the cursor has already run the query when
          // getCount is called.
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item_1;
            final String _tmpProfileGuid;
            _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAchievementType);
            final AchievementType _tmpAchievementType;
            _tmpAchievementType = __converters.toAchievementType(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            final AchievementState _tmpState;
            final AchievementState _tmp_2 = __converters.toState(_tmp_1);
            // As in the other list reads, a null conversion throws and discards every row read so
            // far.
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.progression.achievements.db.AchievementState, but it was null.");
            } else {
              _tmpState = _tmp_2;
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            final int _tmpLockedSortOrder;
            _tmpLockedSortOrder = _cursor.getInt(_cursorIndexOfLockedSortOrder);
            _item_1 = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpAchievementType,_tmpStatName,_tmpStatThresholdValue,_tmpState,_tmpUnlockRetryCount,_tmpNotifyRetryCount,_tmpLockedSortOrder);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Fetches one profile's rows whose name is in the list. There is no ORDER BY, so rows come back
  // in whatever order SQLite reads them, not in the order of names. Names with no stored row are
  // simply absent, so the result can be shorter than the input.
  @Override
  public final Object getAchievementsByNames(final String profileGuid, final List<String> names,
      final Continuation<? super List<AchievementEntry>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This query is built on one line, with no line breaks, and has no ordering clause.
    _stringBuilder.append("SELECT * FROM achievement_table WHERE profile_guid = ");
    _stringBuilder.append("?");
    // The name IN list is filled with one placeholder per name.
    _stringBuilder.append(" AND name IN (");
    final int _inputSize = names.size();
    // For names [a, b, c] this writes ?,?,? and the argument count becomes 4. An empty name list
    // gives IN (), which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileGuid);
    _argIndex = 2;
    // Names are bound as text from index 2 in list order. A repeated name does not produce the row
    // twice.
    for (String _item : names) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AchievementEntry>>() {
      @Override
      @NonNull
      public  List<AchievementEntry> call() throws Exception {
        // Runs as a one-shot read; the cursor and pooled query are cleaned up in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          final int _cursorIndexOfLockedSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_sort_order");
          // The result size equals the number of distinct names that exist for the profile, not
          // names.size().
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item_1;
            final String _tmpProfileGuid;
            _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAchievementType);
            final AchievementType _tmpAchievementType;
            _tmpAchievementType = __converters.toAchievementType(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            final AchievementState _tmpState;
            final AchievementState _tmp_2 = __converters.toState(_tmp_1);
            // A stored state the converter cannot map stops the lookup with IllegalStateException.
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.progression.achievements.db.AchievementState, but it was null.");
            } else {
              _tmpState = _tmp_2;
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            final int _tmpLockedSortOrder;
            _tmpLockedSortOrder = _cursor.getInt(_cursorIndexOfLockedSortOrder);
            _item_1 = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpAchievementType,_tmpStatName,_tmpStatThresholdValue,_tmpState,_tmpUnlockRetryCount,_tmpNotifyRetryCount,_tmpLockedSortOrder);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns one profile's rows in the given states, lowest unlock_timestamp first. Rows never
  // unlocked have NULL there and sort before all unlocked rows, because SQLite's ascending order
  // places NULL first.
  @Override
  public final Object getAchievementsByStatesOrderedByUnlock(final String profileGuid,
      final List<Integer> states,
      final Continuation<? super List<AchievementEntry>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT *");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM achievement_table");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE profile_guid = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND state IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // ASC is explicit here; the ordering matches getAchievementsByStates, which relies on the
    // default direction.
    _stringBuilder.append("        ORDER BY unlock_timestamp ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileGuid);
    _argIndex = 2;
    for (int _item : states) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A one-shot read outside a transaction, cancellable through the signal passed to execute.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AchievementEntry>>() {
      @Override
      @NonNull
      public  List<AchievementEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          final int _cursorIndexOfLockedSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_sort_order");
          // One entry is added per row, in unlock order.
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item_1;
            final String _tmpProfileGuid;
            _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAchievementType);
            final AchievementType _tmpAchievementType;
            _tmpAchievementType = __converters.toAchievementType(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            final AchievementState _tmpState;
            final AchievementState _tmp_2 = __converters.toState(_tmp_1);
            // The state check guards the entity's non-null state field; the whole call fails if it
            // trips.
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.progression.achievements.db.AchievementState, but it was null.");
            } else {
              _tmpState = _tmp_2;
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            final int _tmpLockedSortOrder;
            _tmpLockedSortOrder = _cursor.getInt(_cursorIndexOfLockedSortOrder);
            _item_1 = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpAchievementType,_tmpStatName,_tmpStatThresholdValue,_tmpState,_tmpUnlockRetryCount,_tmpNotifyRetryCount,_tmpLockedSortOrder);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow over the same query as getAchievementsByStatesOrderedByUnlock. Nothing runs
  // until it is collected; each collection runs the query once, then again after every write to
  // achievement_table, emitting a new list each time.
  @Override
  public final Flow<List<AchievementEntry>> observeAchievementsByStates(final String profileGuid,
      final List<Integer> states) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT *");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM achievement_table");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE profile_guid = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND state IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY unlock_timestamp ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    // The query is acquired and bound once, outside the Flow, and reused for every run. Because of
    // that reuse it cannot be released after a single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileGuid);
    _argIndex = 2;
    for (int _item : states) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The table array tells Room which invalidations trigger a new run. Any write to
    // achievement_table, for any profile, causes a new query and a new emission. The false
    // argument runs each pass outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"achievement_table"}, new Callable<List<AchievementEntry>>() {
      @Override
      @NonNull
      public  List<AchievementEntry> call() throws Exception {
        // Each pass opens a new cursor on the same bound query, so the profile and state arguments
        // stay fixed for the Flow's lifetime.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          final int _cursorIndexOfLockedSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_sort_order");
          // A new list is built on every pass, so previously emitted lists are not changed by
          // later runs.
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item_1;
            final String _tmpProfileGuid;
            _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAchievementType);
            final AchievementType _tmpAchievementType;
            _tmpAchievementType = __converters.toAchievementType(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            final AchievementState _tmpState;
            final AchievementState _tmp_2 = __converters.toState(_tmp_1);
            // Here an unconvertible state throws out of the callable, and the exception ends the
            // Flow's collection with that error.
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.progression.achievements.db.AchievementState, but it was null.");
            } else {
              _tmpState = _tmp_2;
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            final int _tmpLockedSortOrder;
            _tmpLockedSortOrder = _cursor.getInt(_cursorIndexOfLockedSortOrder);
            _item_1 = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpAchievementType,_tmpStatName,_tmpStatThresholdValue,_tmpState,_tmpUnlockRetryCount,_tmpNotifyRetryCount,_tmpLockedSortOrder);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each pass; the query stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage-collected, because until
        // then the Flow may run it again any number of times.
        _statement.release();
      }
    });
  }

  // Returns every row of one profile, in any state, sorted by locked_sort_order ascending, then by
  // remote_create_timestamp newest first within equal sort orders. For example, rows (1, 50), (1,
  // 80) and (2, 10) come back as (1, 80), (1, 50), (2, 10). SQLite ranks NULL lowest, so rows with
  // no remote create time come last within their sort-order group.
  @Override
  public final Object getAchievements(final String profileGuid,
      final Continuation<? super List<AchievementEntry>> $completion) {
    // The profile guid is the only argument; there is no state filter.
    final String _sql = "SELECT * FROM achievement_table WHERE profile_guid = ? ORDER BY locked_sort_order ASC, remote_create_timestamp DESC";
    // A pooled query with a single argument slot, released in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileGuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AchievementEntry>>() {
      @Override
      @NonNull
      public  List<AchievementEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          final int _cursorIndexOfLockedSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_sort_order");
          // The list is filled in the two-key order described above.
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item;
            final String _tmpProfileGuid;
            _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAchievementType);
            final AchievementType _tmpAchievementType;
            _tmpAchievementType = __converters.toAchievementType(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            final AchievementState _tmpState;
            final AchievementState _tmp_2 = __converters.toState(_tmp_1);
            // Any row whose state cannot be mapped fails the whole profile listing.
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.progression.achievements.db.AchievementState, but it was null.");
            } else {
              _tmpState = _tmp_2;
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            final int _tmpLockedSortOrder;
            _tmpLockedSortOrder = _cursor.getInt(_cursorIndexOfLockedSortOrder);
            _item = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpAchievementType,_tmpStatName,_tmpStatThresholdValue,_tmpState,_tmpUnlockRetryCount,_tmpNotifyRetryCount,_tmpLockedSortOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists each distinct profile_guid that has at least one row. There is no ORDER BY, so the order
  // is whatever SQLite produces, and an empty table gives an empty list.
  @Override
  public final Object getProfileGuids(final Continuation<? super List<String>> $completion) {
    // DISTINCT collapses a profile's many achievement rows into one value.
    final String _sql = "SELECT DISTINCT profile_guid FROM achievement_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public  List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list has one slot per distinct profile returned.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only column selected, so no lookup by name is needed.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes one profile's rows with the given name and resumes with the number deleted. The delete
  // runs inside an explicit transaction on the transaction executor.
  @Override
  public final Object deleteAchievement(final String profileGuid, final String name,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public  Integer call() throws Exception {
        // acquire hands out the cached compiled DELETE when it is free. The matching release in
        // the outer finally makes it available to the next caller.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAchievement.acquire();
        // The profile guid goes to index 1 and the name to index 2, matching the DELETE text.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, profileGuid);
        _argIndex = 2;
        _stmt.bindString(_argIndex, name);
        // Binding happens before the transaction starts; the inner try/finally guarantees the
        // transaction is ended.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows the DELETE removed, and that count is
            // boxed to resume the Integer continuation.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // If the delete throws, ending without a success mark rolls it back before the
            // exception propagates.
            __db.endTransaction();
          }
        } finally {
          // The statement goes back to its holder whatever happened inside the transaction.
          __preparedStmtOfDeleteAchievement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every row, of every profile, in one transaction (the headless ACHIEVEMENT_DB_CLEAR).
  @Override
  public final Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public  Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The statement has no arguments and runs once per call, so it is executed directly
          // through the writable database. Because the open helper is the same one that began the
          // transaction above, the delete commits or rolls back with it.
          __db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM achievement_table");
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Adds one to unlock_retry_count for the matching profile, name and state row. The updated-row
  // count is discarded, so the caller cannot tell whether a row matched; for example, a row with
  // count 0 but a different state is left at 0.
  @Override
  public final Object incrementUnlockRetryCount(final String profileGuid, final String name,
      final int state, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public  Unit call() throws Exception {
        // The cached UPDATE is acquired for this call and released in the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementUnlockRetryCount.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, profileGuid);
        _argIndex = 2;
        // state goes to placeholder 2 and name to placeholder 3, following the SQL text rather
        // than this method's parameter order.
        _stmt.bindLong(_argIndex, state);
        _argIndex = 3;
        _stmt.bindString(_argIndex, name);
        try {
          __db.beginTransaction();
          try {
            // The row count is ignored; the result is always Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing makes the compiled UPDATE available to the next increment call.
          __preparedStmtOfIncrementUnlockRetryCount.release(_stmt);
        }
      }
    }, $completion);
  }

  // Adds one to notify_retry_count under the same profile, state and name match as the unlock
  // counter, leaving unlock_retry_count untouched.
  @Override
  public final Object incrementNotifyRetryCount(final String profileGuid, final String name,
      final int state, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public  Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementNotifyRetryCount.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, profileGuid);
        _argIndex = 2;
        // As with the unlock counter, state goes to index 2 and name to index 3.
        _stmt.bindLong(_argIndex, state);
        _argIndex = 3;
        _stmt.bindString(_argIndex, name);
        try {
          __db.beginTransaction();
          try {
            // A zero-row update commits just as a real one does, and the caller always receives
            // Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfIncrementNotifyRetryCount.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resumes with true when the table holds any row for any profile.
  @Override
  public final Object hasAchievements(final Continuation<? super Boolean> $completion) {
    // EXISTS stops at the first row and yields a single 0 or 1.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM achievement_table)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public  Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // The query always returns one row, so the false fallback applies only if the cursor
          // comes back empty.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // Any non-zero value counts as true; EXISTS only produces 0 or 1.
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // A Flow of one profile's row count. Every write to achievement_table runs the count again,
  // including writes for other profiles, and each run emits the current number.
  @Override
  public final Flow<Integer> observeAchievementCount(final String profileGuid) {
    // COUNT(*) with no grouping always returns exactly one row, which is 0 when the profile has no
    // achievements.
    final String _sql = "SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileGuid);
    // The bound query is reused on each invalidation pass, and the Flow runs outside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"achievement_table"}, new Callable<Integer>() {
      @Override
      @NonNull
      public  Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The 0 fallback mirrors the COUNT(*) result for a profile with no rows.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // Only the cursor is closed per pass; the query is kept for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the callable is collected, after the Flow can no
        // longer run it.
        _statement.release();
      }
    });
  }

  // A Flow of how many of one profile's rows have a state in the given list. It runs again after
  // each write to achievement_table.
  @Override
  public final Flow<Integer> observeAchievementCountByStates(final String profileGuid,
      final List<Integer> states) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ");
    _stringBuilder.append("?");
    // For states [1] the clause becomes state IN (?) with 2 arguments; an empty list makes IN ()
    // and the count is 0.
    _stringBuilder.append(" AND state IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is the profile guid plus one slot per state.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileGuid);
    _argIndex = 2;
    for (int _item : states) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The query runs again on every invalidation of achievement_table, always with the arguments
    // bound above.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"achievement_table"}, new Callable<Integer>() {
      @Override
      @NonNull
      public  Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row here; the else branch falls back to 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returned to the pool only when this callable is finalized, because the Flow reuses it.
        _statement.release();
      }
    });
  }

  // A Flow of one profile's rows in the given states, sorted in groups: rows in unlockedStates
  // first, newest unlock_timestamp first. Rows in lockedStates follow, ordered by
  // locked_sort_order ascending, then remote_create_timestamp newest first. The two groups' keys
  // do not interfere, because each CASE yields NULL outside its own group.
  @Override
  public final Flow<List<AchievementEntry>> observeAchievementsSorted(final String profileGuid,
      final List<Integer> states, final List<Integer> unlockedStates,
      final List<Integer> lockedStates) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("    SELECT * FROM achievement_table");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHERE profile_guid = ");
    _stringBuilder.append("?");
    // The IN list here filters which rows appear at all; the lists used in ORDER BY only rank
    // them.
    _stringBuilder.append(" AND state IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ORDER BY");
    _stringBuilder.append("\n");
    // The first key is 0 for unlocked states and 1 for locked states. A state in neither list gets
    // NULL, which sorts before 0 in this ascending key, so such rows come first.
    _stringBuilder.append("        CASE");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN state IN (");
    final int _inputSize_1 = unlockedStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN state IN (");
    final int _inputSize_2 = lockedStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") THEN 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        END,");
    _stringBuilder.append("\n");
    // Only unlocked rows get a value for the second key. Sorting it DESC puts the latest unlock
    // first, and rows with NULL unlock times sink to the end of the unlocked group.
    _stringBuilder.append("        CASE");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN state IN (");
    final int _inputSize_3 = unlockedStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(") THEN unlock_timestamp");
    _stringBuilder.append("\n");
    _stringBuilder.append("        END DESC,");
    _stringBuilder.append("\n");
    // Only locked rows get a value for the third key, and lower sort-order numbers come first.
    _stringBuilder.append("        CASE");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN state IN (");
    final int _inputSize_4 = lockedStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_4);
    _stringBuilder.append(") THEN locked_sort_order");
    _stringBuilder.append("\n");
    _stringBuilder.append("        END ASC,");
    _stringBuilder.append("\n");
    // Within equal locked sort orders, the newest remote create time comes first; NULL times go
    // last in this DESC key.
    _stringBuilder.append("        CASE");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN state IN (");
    final int _inputSize_5 = lockedStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_5);
    _stringBuilder.append(") THEN remote_create_timestamp");
    _stringBuilder.append("\n");
    _stringBuilder.append("        END DESC");
    _stringBuilder.append("\n");
    final String _sql = _stringBuilder.toString();
    // SQLite numbers the placeholders in text order, so the lists are bound in the order they
    // appear in the SQL: states, unlocked, locked, unlocked, locked, locked. For example, with 3
    // states, 1 unlocked and 2 locked states, the count is 1 + 3 + 1 + 2 + 1 + 2 + 2 = 12.
    final int _argCount = 1 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileGuid);
    _argIndex = 2;
    for (int _item : states) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Each block's start index is 2 plus the sizes of every block before it. In the example above,
    // unlocked states start at 5, locked at 6 and 7, unlocked again at 8, locked again at 9 and
    // 10, and finally 11 and 12.
    _argIndex = 2 + _inputSize;
    for (int _item_1 : unlockedStates) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex++;
    }
    // The first locked block feeds the group CASE, so it follows the first unlocked block.
    _argIndex = 2 + _inputSize + _inputSize_1;
    for (int _item_2 : lockedStates) {
      _statement.bindLong(_argIndex, _item_2);
      _argIndex++;
    }
    // unlockedStates is bound a second time for the unlock_timestamp CASE; the list is iterated
    // again, not copied.
    _argIndex = 2 + _inputSize + _inputSize_1 + _inputSize_2;
    for (int _item_3 : unlockedStates) {
      _statement.bindLong(_argIndex, _item_3);
      _argIndex++;
    }
    // The second locked block feeds the locked_sort_order CASE.
    _argIndex = 2 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    for (int _item_4 : lockedStates) {
      _statement.bindLong(_argIndex, _item_4);
      _argIndex++;
    }
    // The third locked block, for the remote_create_timestamp CASE, fills the last slots up to the
    // argument count.
    _argIndex = 2 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4;
    for (int _item_5 : lockedStates) {
      _statement.bindLong(_argIndex, _item_5);
      _argIndex++;
    }
    // Each pass reuses the query with all six blocks still bound, so changing a list requires a
    // new call.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"achievement_table"}, new Callable<List<AchievementEntry>>() {
      @Override
      @NonNull
      public  List<AchievementEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          final int _cursorIndexOfLockedSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_sort_order");
          // Rows are added in the grouped order the ORDER BY produced.
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item_6;
            final String _tmpProfileGuid;
            _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAchievementType);
            final AchievementType _tmpAchievementType;
            _tmpAchievementType = __converters.toAchievementType(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            final AchievementState _tmpState;
            final AchievementState _tmp_2 = __converters.toState(_tmp_1);
            // An unconvertible state throws out of the pass and ends the Flow for its collector.
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.progression.achievements.db.AchievementState, but it was null.");
            } else {
              _tmpState = _tmp_2;
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            final int _tmpLockedSortOrder;
            _tmpLockedSortOrder = _cursor.getInt(_cursorIndexOfLockedSortOrder);
            _item_6 = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpAchievementType,_tmpStatName,_tmpStatThresholdValue,_tmpState,_tmpUnlockRetryCount,_tmpNotifyRetryCount,_tmpLockedSortOrder);
            _result.add(_item_6);
          }
          return _result;
        } finally {
          // The cursor is closed after each pass, while the query stays bound for the next one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only once this callable is finalized.
        _statement.release();
      }
    });
  }

  // Returns an empty list, reporting no type converters that must be supplied from outside; the
  // converter used here is created by the field initializer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
