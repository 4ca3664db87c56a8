/*
 * Stores and reads SocialPlayerEntry rows of social_player_table through one RoomDatabase supplied
 * to the constructor, converting each of the twelve columns between the entry's typed fields and
 * SQLite values. Writes go through a single insertion adapter. Each query acquires a pooled
 * statement, binds its arguments and decodes rows with the same column-by-column logic. One-shot
 * queries run as suspend calls through CoroutinesRoom.execute and release their statement after
 * one run, while Flow queries rerun whenever the table changes and keep their statement until the
 * Callable is finalized. Higher-level operations are forwarded to SocialDao.DefaultImpls, some
 * wrapped in RoomDatabaseKt.withTransaction so their reads and writes commit together.
 */
package com.netflix.games.social.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.games.social.PresenceStatus;
import com.netflix.games.social.SocialEventHandler;
import com.netflix.games.social.notification.SocialNotificationData;
import com.netflix.games.social.network.SocialPlayerServerEntry;
import com.netflix.games.social.ui.models.SocialPlayer;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements SocialDao on top of one RoomDatabase. Apart from its three fields it keeps no state
 * between calls, so every method works only through the database, the shared insertion adapter and
 * the shared converter object.
 */
public final class SocialDao_Impl implements SocialDao {
  /**
   * Every query, transaction and Flow in this class runs against this database. The anonymous
   * Callables read it when they run, which for a Flow can be long after the call that created
   * them, on every rerun.
   */
  final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement text and the binding logic for a whole entry;
   * insertEntry is its only user in this class.
   */
  private final EntityInsertionAdapter<SocialPlayerEntry> __insertionAdapterOfSocialPlayerEntry;

  /**
   * Turns relationship and notification-state enums into ints and the evidence list into one
   * string, and back again. The same instance serves bind and every reader, so a value written by
   * a from/to method decodes through its paired method on read.
   */
  final SocialTypeConverters __socialTypeConverters = new SocialTypeConverters();

  /**
   * Only builds the insertion adapter; no SQL runs until a method is called.
   */
  public SocialDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSocialPlayerEntry = new EntityInsertionAdapter<SocialPlayerEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a new row that collides with an existing one on a unique or primary-key
        // constraint replaces it instead of failing, so inserting the same entry twice updates it.
        // The column order here fixes placeholder indices 1 to 12 used by bind.
        return "INSERT OR REPLACE INTO `social_player_table` (`profile_ucid`,`ucid`,`handle`,`avatar_url`,`relationship`,`notification_state`,`presence`,`presence_latest_timestamp`,`presence_app_title`,`presence_app_id`,`player_blocked_timestamp`,`social_evidences`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final SocialPlayerEntry value) {
        // The two id columns are bound as strings with no null branch, unlike the optional columns
        // that follow.
        stmt.bindString(1, value.getProfileUcid());
        stmt.bindString(2, value.getUcid());
        // Six columns are optional: handle, avatar URL, presence timestamp, app title, app id and
        // blocked timestamp. Each takes bindNull when absent so the row stores SQL NULL, and every
        // reader checks isNull for exactly these six.
        if (value.getHandle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHandle());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatarUrl());
        }
        // Relationship and notification state are stored as the ints the converters produce. Any
        // query filtering on these columns must bind values converted the same way, as
        // getEntriesByRelationship and getNotificationsInternal do.
        stmt.bindLong(5, __socialTypeConverters.fromSocialPlayerState(value.getRelationship()));
        stmt.bindLong(6, __socialTypeConverters.fromSocialNotificationState(value.getNotificationState()));
        // Presence is stored as its constant's name text through the local switch near the end of
        // the class, not through SocialTypeConverters.
        stmt.bindString(7, __PresenceStatus_enumToString(value.getPresence()));
        if (value.getPresenceLatestTimestamp() == null) {
          stmt.bindNull(8);
        } else {
          // The boxed Long is unboxed only in this branch, after the null test, so a missing
          // timestamp never reaches bindLong.
          stmt.bindLong(8, value.getPresenceLatestTimestamp());
        }
        if (value.getPresenceAppTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPresenceAppTitle());
        }
        if (value.getPresenceAppId() == null) {
          stmt.bindNull(10);
        } else {
          // The Integer app id is widened to a long for bindLong; readers take it back with
          // getInt.
          stmt.bindLong(10, value.getPresenceAppId());
        }
        if (value.getPlayerBlockedTimestamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPlayerBlockedTimestamp());
        }
        // The evidence list is flattened into one string column here; readers rebuild it with
        // fromSocialEvidenceList.
        stmt.bindString(12, __socialTypeConverters.toSocialEvidenceList(value.getSocialEvidences()));
      }
    };
  }

  /**
   * Runs the interface's default body inside RoomDatabaseKt.withTransaction with this DAO as
   * receiver, so every read and write that body makes through this object belongs to one
   * transaction, committed when the block returns and rolled back if it throws.
   */
  @Override
  public Object insertServerList(final String profileUcid, final List<SocialPlayerServerEntry> list,
      final SocialEventHandler schedulerUpdateHandler,
      final SocialRelationship listSpecificLabelRelationship,
      final Function1<? super Continuation<? super Integer>, ?> suspendingFnOnDbMutation,
      final Continuation<? super Unit> $completion) {
    // The lambda receives the transaction's own continuation __cont rather than $completion, so
    // the default body resumes inside the transaction context; the caller's $completion resumes
    // only after the whole transaction has finished.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SocialDao.DefaultImpls.insertServerList(SocialDao_Impl.this, profileUcid, list, schedulerUpdateHandler, listSpecificLabelRelationship, suspendingFnOnDbMutation, __cont), $completion);
  }

  /**
   * Same transactional wrapping as insertServerList, for a single server entry; the caller is
   * resumed with Unit after commit.
   */
  @Override
  public Object insertServerEntry(final SocialPlayerServerEntry entry,
      final SocialEventHandler schedulerUpdateHandler,
      final Function1<? super Continuation<? super Integer>, ?> suspendingFnOnDbMutation,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SocialDao.DefaultImpls.insertServerEntry(SocialDao_Impl.this, entry, schedulerUpdateHandler, suspendingFnOnDbMutation, __cont), $completion);
  }

  /**
   * Applies a list of notification updates for one handle inside a single transaction, using the
   * same withTransaction wrapping as the other write operations above.
   */
  @Override
  public Object onNotified(final String handle, final List<SocialNotificationData> updates,
      final SocialEventHandler schedulerUpdateHandler,
      final Function1<? super Continuation<? super Integer>, ?> suspendingFnOnDbMutation,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SocialDao.DefaultImpls.onNotified(SocialDao_Impl.this, handle, updates, schedulerUpdateHandler, suspendingFnOnDbMutation, __cont), $completion);
  }

  /**
   * Unlike the Unit wrappers, this one and the presence variant complete with a SocialPlayerEntry:
   * whatever the default body returns from inside the transaction is handed to the caller after
   * commit.
   */
  @Override
  public Object updateOnNrtsRelationshipEvent(final String profileUcid, final String ucid,
      final SocialRelationship relationship, final SocialEventHandler schedulerUpdateHandler,
      final Function1<? super Continuation<? super Integer>, ?> suspendingFnOnDbMutation,
      final Continuation<? super SocialPlayerEntry> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SocialDao.DefaultImpls.updateOnNrtsRelationshipEvent(SocialDao_Impl.this, profileUcid, ucid, relationship, schedulerUpdateHandler, suspendingFnOnDbMutation, __cont), $completion);
  }

  /**
   * timeStampInMillis and launchAssetId are boxed and may be null; they are passed unchanged to
   * the default body, which runs inside one transaction as above.
   */
  @Override
  public Object updateOnNrtsPresenceEvent(final String profileUcid, final String ucid,
      final PresenceStatus presence, final Long timeStampInMillis, final Integer launchAssetId,
      final SocialEventHandler schedulerUpdateHandler,
      final Function1<? super Continuation<? super Integer>, ?> suspendingFnOnDbMutation,
      final Continuation<? super SocialPlayerEntry> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SocialDao.DefaultImpls.updateOnNrtsPresenceEvent(SocialDao_Impl.this, profileUcid, ucid, presence, timeStampInMillis, launchAssetId, schedulerUpdateHandler, suspendingFnOnDbMutation, __cont), $completion);
  }

  /**
   * Blocking write, not a suspend function: it runs on the calling thread. Room's beginTransaction
   * rejects the main thread unless the database was built to allow main-thread queries.
   */
  @Override
  public void insertEntry(final SocialPlayerEntry entry) {
    // Room throws here if this blocking call runs on a coroutine context inherited from a
    // suspending transaction but off that transaction's thread, a case that could otherwise block
    // waiting for the transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the insert back; endTransaction must run on every path or the transaction would stay open on
    // this thread.
    try {
      __insertionAdapterOfSocialPlayerEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every row of one profile as a suspend call. There is no ORDER BY, so the list comes back
   * in whatever order SQLite returns.
   */
  @Override
  public Object getAllEntries(final String profileUcid,
      final Continuation<? super List<SocialPlayerEntry>> $completion) {
    final String _sql = "SELECT * FROM social_player_table WHERE profile_ucid = ? ";
    // acquire hands out a pooled statement sized for one argument; it must be given back with
    // release, which the finally block of call does after the single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileUcid);
    // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read opens no transaction; execute runs the Callable off the
    // caller's thread on Room's query executor and resumes $completion with its result or its
    // exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SocialPlayerEntry>>() {
      @Override
      @NonNull
      public List<SocialPlayerEntry> call() throws Exception {
        // maybeCopy false returns the live cursor instead of an in-memory copy, so the cursor
        // stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name once per query, so decoding does not depend on the column
          // order of SELECT *; a missing column throws IllegalArgumentException before any row is
          // read.
          final int _cursorIndexOfProfileUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_ucid");
          final int _cursorIndexOfUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "ucid");
          final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
          final int _cursorIndexOfNotificationState = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_state");
          final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "presence");
          final int _cursorIndexOfPresenceLatestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_latest_timestamp");
          final int _cursorIndexOfPresenceAppTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_title");
          final int _cursorIndexOfPresenceAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_id");
          final int _cursorIndexOfPlayerBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "player_blocked_timestamp");
          final int _cursorIndexOfSocialEvidences = CursorUtil.getColumnIndexOrThrow(_cursor, "social_evidences");
          // The list is sized from the row count; with no matching rows the loop never runs and an
          // empty list is returned, never null.
          final List<SocialPlayerEntry> _result = new ArrayList<SocialPlayerEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SocialPlayerEntry _item;
            final String _tmpProfileUcid;
            // Columns the entry requires are read directly; only the six optional columns get an
            // isNull branch.
            _tmpProfileUcid = _cursor.getString(_cursorIndexOfProfileUcid);
            final String _tmpUcid;
            _tmpUcid = _cursor.getString(_cursorIndexOfUcid);
            final String _tmpHandle;
            if (_cursor.isNull(_cursorIndexOfHandle)) {
              _tmpHandle = null;
            } else {
              _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRelationship);
            final SocialRelationship _tmpRelationship;
            // The converter returns null for an int it cannot map to a SocialRelationship, and the
            // check turns that into IllegalStateException, so one such row fails the whole query
            // instead of being skipped.
            final SocialRelationship _tmp_1 = __socialTypeConverters.toSocialPlayerState(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.social.db.SocialRelationship, but it was null.");
            } else {
              _tmpRelationship = _tmp_1;
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationState);
            final SocialNotificationState _tmpNotificationState;
            // Notification state has no null check; whatever the converter returns for this int
            // goes into the entry as is.
            _tmpNotificationState = __socialTypeConverters.toSocialNotificationState(_tmp_2);
            final PresenceStatus _tmpPresence;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPresence);
            // The stored text must be exactly ONLINE or OFFLINE; any other value throws
            // IllegalArgumentException from the switch and fails the whole query.
            _tmpPresence = __PresenceStatus_stringToEnum(_tmp_3);
            final Long _tmpPresenceLatestTimestamp;
            // The isNull test keeps a NULL timestamp as null; getLong alone would report 0 for a
            // NULL cell, which would look like a real time.
            if (_cursor.isNull(_cursorIndexOfPresenceLatestTimestamp)) {
              _tmpPresenceLatestTimestamp = null;
            } else {
              _tmpPresenceLatestTimestamp = _cursor.getLong(_cursorIndexOfPresenceLatestTimestamp);
            }
            final String _tmpPresenceAppTitle;
            if (_cursor.isNull(_cursorIndexOfPresenceAppTitle)) {
              _tmpPresenceAppTitle = null;
            } else {
              _tmpPresenceAppTitle = _cursor.getString(_cursorIndexOfPresenceAppTitle);
            }
            final Integer _tmpPresenceAppId;
            if (_cursor.isNull(_cursorIndexOfPresenceAppId)) {
              _tmpPresenceAppId = null;
            } else {
              // getInt result is boxed into Integer, reversing the bindLong widening done in bind.
              _tmpPresenceAppId = _cursor.getInt(_cursorIndexOfPresenceAppId);
            }
            final Long _tmpPlayerBlockedTimestamp;
            if (_cursor.isNull(_cursorIndexOfPlayerBlockedTimestamp)) {
              _tmpPlayerBlockedTimestamp = null;
            } else {
              _tmpPlayerBlockedTimestamp = _cursor.getLong(_cursorIndexOfPlayerBlockedTimestamp);
            }
            final List<SocialEvidence> _tmpSocialEvidences;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSocialEvidences);
            // Rebuilds the evidence list from the string that toSocialEvidenceList stored in bind.
            _tmpSocialEvidences = __socialTypeConverters.fromSocialEvidenceList(_tmp_4);
            // Arguments follow the SocialPlayerEntry constructor order, one per column, twelve in
            // all.
            _item = new SocialPlayerEntry(_tmpProfileUcid,_tmpUcid,_tmpHandle,_tmpAvatarUrl,_tmpRelationship,_tmpNotificationState,_tmpPresence,_tmpPresenceLatestTimestamp,_tmpPresenceAppTitle,_tmpPresenceAppId,_tmpPlayerBlockedTimestamp,_tmpSocialEvidences);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when decoding throws; a
          // one-shot query can release here because its Callable runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same decoding as getAllEntries but with no WHERE clause, so rows of every profile are returned
   * together.
   */
  @Override
  public Object getAll(final Continuation<? super List<SocialPlayerEntry>> $completion) {
    final String _sql = "SELECT * FROM social_player_table ";
    // No arguments are bound, yet the statement still comes from the pool and is released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SocialPlayerEntry>>() {
      @Override
      @NonNull
      public List<SocialPlayerEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_ucid");
          final int _cursorIndexOfUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "ucid");
          final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
          final int _cursorIndexOfNotificationState = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_state");
          final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "presence");
          final int _cursorIndexOfPresenceLatestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_latest_timestamp");
          final int _cursorIndexOfPresenceAppTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_title");
          final int _cursorIndexOfPresenceAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_id");
          final int _cursorIndexOfPlayerBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "player_blocked_timestamp");
          final int _cursorIndexOfSocialEvidences = CursorUtil.getColumnIndexOrThrow(_cursor, "social_evidences");
          final List<SocialPlayerEntry> _result = new ArrayList<SocialPlayerEntry>(_cursor.getCount());
          // moveToNext starts before the first row, so the first call lands on row one; the loop
          // ends when it returns false past the last row.
          while (_cursor.moveToNext()) {
            final SocialPlayerEntry _item;
            final String _tmpProfileUcid;
            _tmpProfileUcid = _cursor.getString(_cursorIndexOfProfileUcid);
            final String _tmpUcid;
            _tmpUcid = _cursor.getString(_cursorIndexOfUcid);
            final String _tmpHandle;
            if (_cursor.isNull(_cursorIndexOfHandle)) {
              _tmpHandle = null;
            } else {
              _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRelationship);
            final SocialRelationship _tmpRelationship;
            final SocialRelationship _tmp_1 = __socialTypeConverters.toSocialPlayerState(_tmp);
            // Rows of all profiles pass through the same relationship check, so one unmappable
            // value in any profile makes this whole-table read fail.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.social.db.SocialRelationship, but it was null.");
            } else {
              _tmpRelationship = _tmp_1;
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationState);
            final SocialNotificationState _tmpNotificationState;
            _tmpNotificationState = __socialTypeConverters.toSocialNotificationState(_tmp_2);
            final PresenceStatus _tmpPresence;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPresence);
            _tmpPresence = __PresenceStatus_stringToEnum(_tmp_3);
            final Long _tmpPresenceLatestTimestamp;
            if (_cursor.isNull(_cursorIndexOfPresenceLatestTimestamp)) {
              _tmpPresenceLatestTimestamp = null;
            } else {
              _tmpPresenceLatestTimestamp = _cursor.getLong(_cursorIndexOfPresenceLatestTimestamp);
            }
            final String _tmpPresenceAppTitle;
            if (_cursor.isNull(_cursorIndexOfPresenceAppTitle)) {
              _tmpPresenceAppTitle = null;
            } else {
              _tmpPresenceAppTitle = _cursor.getString(_cursorIndexOfPresenceAppTitle);
            }
            final Integer _tmpPresenceAppId;
            if (_cursor.isNull(_cursorIndexOfPresenceAppId)) {
              _tmpPresenceAppId = null;
            } else {
              _tmpPresenceAppId = _cursor.getInt(_cursorIndexOfPresenceAppId);
            }
            final Long _tmpPlayerBlockedTimestamp;
            if (_cursor.isNull(_cursorIndexOfPlayerBlockedTimestamp)) {
              _tmpPlayerBlockedTimestamp = null;
            } else {
              _tmpPlayerBlockedTimestamp = _cursor.getLong(_cursorIndexOfPlayerBlockedTimestamp);
            }
            final List<SocialEvidence> _tmpSocialEvidences;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSocialEvidences);
            _tmpSocialEvidences = __socialTypeConverters.fromSocialEvidenceList(_tmp_4);
            _item = new SocialPlayerEntry(_tmpProfileUcid,_tmpUcid,_tmpHandle,_tmpAvatarUrl,_tmpRelationship,_tmpNotificationState,_tmpPresence,_tmpPresenceLatestTimestamp,_tmpPresenceAppTitle,_tmpPresenceAppId,_tmpPlayerBlockedTimestamp,_tmpSocialEvidences);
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

  /**
   * The SQL is built at call time because the length of the IN list depends on
   * relationships.size().
   */
  @Override
  public Object getEntriesByRelationship(final String profileUcid,
      final List<? extends SocialRelationship> relationships,
      final Continuation<? super List<SocialPlayerEntry>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM social_player_table WHERE profile_ucid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND relationship IN (");
    final int _inputSize = relationships.size();
    // appendPlaceholders writes one comma-separated question mark per element: with two
    // relationships the text ends relationship IN (?,?). With an empty list it writes nothing,
    // giving IN (), which SQLite treats as an empty set, so no row matches.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for profileUcid plus one per relationship; two relationships give three arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileUcid);
    // Relationships are bound from index 2 upward in list order, converted to the same ints that
    // bind stores. A duplicate in the list just binds the same value twice; it does not duplicate
    // rows.
    _argIndex = 2;
    for (SocialRelationship _item : relationships) {
      final int _tmp = __socialTypeConverters.fromSocialPlayerState(_item);
      _statement.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Building and binding happened on the calling thread; only the query and decoding run inside
    // the Callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SocialPlayerEntry>>() {
      @Override
      @NonNull
      public List<SocialPlayerEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_ucid");
          final int _cursorIndexOfUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "ucid");
          final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
          final int _cursorIndexOfNotificationState = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_state");
          final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "presence");
          final int _cursorIndexOfPresenceLatestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_latest_timestamp");
          final int _cursorIndexOfPresenceAppTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_title");
          final int _cursorIndexOfPresenceAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_id");
          final int _cursorIndexOfPlayerBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "player_blocked_timestamp");
          final int _cursorIndexOfSocialEvidences = CursorUtil.getColumnIndexOrThrow(_cursor, "social_evidences");
          final List<SocialPlayerEntry> _result = new ArrayList<SocialPlayerEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SocialPlayerEntry _item_1;
            final String _tmpProfileUcid;
            _tmpProfileUcid = _cursor.getString(_cursorIndexOfProfileUcid);
            final String _tmpUcid;
            _tmpUcid = _cursor.getString(_cursorIndexOfUcid);
            final String _tmpHandle;
            if (_cursor.isNull(_cursorIndexOfHandle)) {
              _tmpHandle = null;
            } else {
              _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRelationship);
            final SocialRelationship _tmpRelationship;
            final SocialRelationship _tmp_2 = __socialTypeConverters.toSocialPlayerState(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.social.db.SocialRelationship, but it was null.");
            } else {
              _tmpRelationship = _tmp_2;
            }
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationState);
            final SocialNotificationState _tmpNotificationState;
            _tmpNotificationState = __socialTypeConverters.toSocialNotificationState(_tmp_3);
            final PresenceStatus _tmpPresence;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPresence);
            _tmpPresence = __PresenceStatus_stringToEnum(_tmp_4);
            final Long _tmpPresenceLatestTimestamp;
            if (_cursor.isNull(_cursorIndexOfPresenceLatestTimestamp)) {
              _tmpPresenceLatestTimestamp = null;
            } else {
              _tmpPresenceLatestTimestamp = _cursor.getLong(_cursorIndexOfPresenceLatestTimestamp);
            }
            final String _tmpPresenceAppTitle;
            if (_cursor.isNull(_cursorIndexOfPresenceAppTitle)) {
              _tmpPresenceAppTitle = null;
            } else {
              _tmpPresenceAppTitle = _cursor.getString(_cursorIndexOfPresenceAppTitle);
            }
            final Integer _tmpPresenceAppId;
            if (_cursor.isNull(_cursorIndexOfPresenceAppId)) {
              _tmpPresenceAppId = null;
            } else {
              _tmpPresenceAppId = _cursor.getInt(_cursorIndexOfPresenceAppId);
            }
            final Long _tmpPlayerBlockedTimestamp;
            if (_cursor.isNull(_cursorIndexOfPlayerBlockedTimestamp)) {
              _tmpPlayerBlockedTimestamp = null;
            } else {
              _tmpPlayerBlockedTimestamp = _cursor.getLong(_cursorIndexOfPlayerBlockedTimestamp);
            }
            final List<SocialEvidence> _tmpSocialEvidences;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfSocialEvidences);
            _tmpSocialEvidences = __socialTypeConverters.fromSocialEvidenceList(_tmp_5);
            // Rows come back in SQLite's order, not in the order of the relationships list.
            _item_1 = new SocialPlayerEntry(_tmpProfileUcid,_tmpUcid,_tmpHandle,_tmpAvatarUrl,_tmpRelationship,_tmpNotificationState,_tmpPresence,_tmpPresenceLatestTimestamp,_tmpPresenceAppTitle,_tmpPresenceAppId,_tmpPlayerBlockedTimestamp,_tmpSocialEvidences);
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

  /**
   * Reactive variant for a single relationship: IN (?) with one placeholder matches like
   * relationship = ?.
   */
  @Override
  public Flow<List<SocialPlayerEntry>> getEntriesByRelationshipFlow(final String profileUcid,
      final SocialRelationship relationship) {
    final String _sql = "SELECT * FROM social_player_table WHERE profile_ucid = ? and relationship IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileUcid);
    _argIndex = 2;
    // The relationship is bound as the converted int, the same encoding bind writes, so the
    // comparison works on stored values.
    final int _tmp = __socialTypeConverters.fromSocialPlayerState(relationship);
    _statement.bindLong(_argIndex, _tmp);
    // createFlow reruns call and emits a fresh list whenever Room sees social_player_table
    // invalidated by a write; the array names the only observed table, so writes to other tables
    // never trigger a rerun.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"social_player_table"}, new Callable<List<SocialPlayerEntry>>() {
      @Override
      @NonNull
      public List<SocialPlayerEntry> call() throws Exception {
        // The same bound statement is queried on every emission, so the arguments fixed when this
        // method was called apply to every rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_ucid");
          final int _cursorIndexOfUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "ucid");
          final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
          final int _cursorIndexOfNotificationState = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_state");
          final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "presence");
          final int _cursorIndexOfPresenceLatestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_latest_timestamp");
          final int _cursorIndexOfPresenceAppTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_title");
          final int _cursorIndexOfPresenceAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_id");
          final int _cursorIndexOfPlayerBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "player_blocked_timestamp");
          final int _cursorIndexOfSocialEvidences = CursorUtil.getColumnIndexOrThrow(_cursor, "social_evidences");
          // No match emits an empty list rather than null, so collectors always receive a list.
          final List<SocialPlayerEntry> _result = new ArrayList<SocialPlayerEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SocialPlayerEntry _item_1;
            final String _tmpProfileUcid;
            _tmpProfileUcid = _cursor.getString(_cursorIndexOfProfileUcid);
            final String _tmpUcid;
            _tmpUcid = _cursor.getString(_cursorIndexOfUcid);
            final String _tmpHandle;
            if (_cursor.isNull(_cursorIndexOfHandle)) {
              _tmpHandle = null;
            } else {
              _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRelationship);
            final SocialRelationship _tmpRelationship;
            final SocialRelationship _tmp_2 = __socialTypeConverters.toSocialPlayerState(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.social.db.SocialRelationship, but it was null.");
            } else {
              _tmpRelationship = _tmp_2;
            }
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationState);
            final SocialNotificationState _tmpNotificationState;
            _tmpNotificationState = __socialTypeConverters.toSocialNotificationState(_tmp_3);
            final PresenceStatus _tmpPresence;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPresence);
            _tmpPresence = __PresenceStatus_stringToEnum(_tmp_4);
            final Long _tmpPresenceLatestTimestamp;
            if (_cursor.isNull(_cursorIndexOfPresenceLatestTimestamp)) {
              _tmpPresenceLatestTimestamp = null;
            } else {
              _tmpPresenceLatestTimestamp = _cursor.getLong(_cursorIndexOfPresenceLatestTimestamp);
            }
            final String _tmpPresenceAppTitle;
            if (_cursor.isNull(_cursorIndexOfPresenceAppTitle)) {
              _tmpPresenceAppTitle = null;
            } else {
              _tmpPresenceAppTitle = _cursor.getString(_cursorIndexOfPresenceAppTitle);
            }
            final Integer _tmpPresenceAppId;
            if (_cursor.isNull(_cursorIndexOfPresenceAppId)) {
              _tmpPresenceAppId = null;
            } else {
              _tmpPresenceAppId = _cursor.getInt(_cursorIndexOfPresenceAppId);
            }
            final Long _tmpPlayerBlockedTimestamp;
            if (_cursor.isNull(_cursorIndexOfPlayerBlockedTimestamp)) {
              _tmpPlayerBlockedTimestamp = null;
            } else {
              _tmpPlayerBlockedTimestamp = _cursor.getLong(_cursorIndexOfPlayerBlockedTimestamp);
            }
            final List<SocialEvidence> _tmpSocialEvidences;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfSocialEvidences);
            _tmpSocialEvidences = __socialTypeConverters.fromSocialEvidenceList(_tmp_5);
            _item_1 = new SocialPlayerEntry(_tmpProfileUcid,_tmpUcid,_tmpHandle,_tmpAvatarUrl,_tmpRelationship,_tmpNotificationState,_tmpPresence,_tmpPresenceLatestTimestamp,_tmpPresenceAppTitle,_tmpPresenceAppId,_tmpPlayerBlockedTimestamp,_tmpSocialEvidences);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay alive for later reruns.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Selects a profile's rows meeting either condition: relationship in priorityLabels with
   * priorityNotificationState, or relationship equal to regularLabel with
   * regularNotificationState.
   */
  @Override
  public Object getNotificationsInternal(final String profileUcid,
      final List<? extends SocialRelationship> priorityLabels,
      final SocialNotificationState priorityNotificationState,
      final SocialRelationship regularLabel,
      final SocialNotificationState regularNotificationState,
      final Continuation<? super List<SocialPlayerEntry>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The newlines and indentation are whitespace inside the SQL text and do not change the query.
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM social_player_table");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE");
    _stringBuilder.append("\n");
    _stringBuilder.append("        profile_ucid = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND");
    _stringBuilder.append("\n");
    // The outer parentheses keep the OR inside the profile filter, giving profile_ucid = ? AND
    // ((A) OR (B)); without them a row of another profile matching the second condition would be
    // returned.
    _stringBuilder.append("        ((relationship IN (");
    final int _inputSize = priorityLabels.size();
    // With no priority labels the first condition reads IN () and matches nothing, leaving only
    // the regular condition to select rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND notification_state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        OR");
    _stringBuilder.append("\n");
    _stringBuilder.append("        (relationship = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND notification_state = ");
    _stringBuilder.append("?");
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Four fixed slots plus one per priority label. With two labels: 1 profile, 2 and 3 labels, 4
    // = 2 + 2 priority state, 5 = 3 + 2 regular label, 6 = 4 + 2 regular state, six arguments in
    // all.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileUcid);
    _argIndex = 2;
    for (SocialRelationship _item : priorityLabels) {
      final int _tmp = __socialTypeConverters.fromSocialPlayerState(_item);
      _statement.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    // The index is recomputed from _inputSize instead of read from the loop counter; both give 2 +
    // n after the loop, and with an empty list this is index 2.
    _argIndex = 2 + _inputSize;
    final int _tmp_1 = __socialTypeConverters.fromSocialNotificationState(priorityNotificationState);
    // States are bound as the converter's ints, the encoding bind writes into notification_state.
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3 + _inputSize;
    final int _tmp_2 = __socialTypeConverters.fromSocialPlayerState(regularLabel);
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 4 + _inputSize;
    final int _tmp_3 = __socialTypeConverters.fromSocialNotificationState(regularNotificationState);
    _statement.bindLong(_argIndex, _tmp_3);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SocialPlayerEntry>>() {
      @Override
      @NonNull
      public List<SocialPlayerEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_ucid");
          final int _cursorIndexOfUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "ucid");
          final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
          final int _cursorIndexOfNotificationState = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_state");
          final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "presence");
          final int _cursorIndexOfPresenceLatestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_latest_timestamp");
          final int _cursorIndexOfPresenceAppTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_title");
          final int _cursorIndexOfPresenceAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_id");
          final int _cursorIndexOfPlayerBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "player_blocked_timestamp");
          final int _cursorIndexOfSocialEvidences = CursorUtil.getColumnIndexOrThrow(_cursor, "social_evidences");
          // A row satisfying both conditions still appears once, since the OR filters rows rather
          // than combining result sets.
          final List<SocialPlayerEntry> _result = new ArrayList<SocialPlayerEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SocialPlayerEntry _item_1;
            final String _tmpProfileUcid;
            _tmpProfileUcid = _cursor.getString(_cursorIndexOfProfileUcid);
            final String _tmpUcid;
            _tmpUcid = _cursor.getString(_cursorIndexOfUcid);
            final String _tmpHandle;
            if (_cursor.isNull(_cursorIndexOfHandle)) {
              _tmpHandle = null;
            } else {
              _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRelationship);
            final SocialRelationship _tmpRelationship;
            final SocialRelationship _tmp_5 = __socialTypeConverters.toSocialPlayerState(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.social.db.SocialRelationship, but it was null.");
            } else {
              _tmpRelationship = _tmp_5;
            }
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNotificationState);
            final SocialNotificationState _tmpNotificationState;
            _tmpNotificationState = __socialTypeConverters.toSocialNotificationState(_tmp_6);
            final PresenceStatus _tmpPresence;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPresence);
            _tmpPresence = __PresenceStatus_stringToEnum(_tmp_7);
            final Long _tmpPresenceLatestTimestamp;
            if (_cursor.isNull(_cursorIndexOfPresenceLatestTimestamp)) {
              _tmpPresenceLatestTimestamp = null;
            } else {
              _tmpPresenceLatestTimestamp = _cursor.getLong(_cursorIndexOfPresenceLatestTimestamp);
            }
            final String _tmpPresenceAppTitle;
            if (_cursor.isNull(_cursorIndexOfPresenceAppTitle)) {
              _tmpPresenceAppTitle = null;
            } else {
              _tmpPresenceAppTitle = _cursor.getString(_cursorIndexOfPresenceAppTitle);
            }
            final Integer _tmpPresenceAppId;
            if (_cursor.isNull(_cursorIndexOfPresenceAppId)) {
              _tmpPresenceAppId = null;
            } else {
              _tmpPresenceAppId = _cursor.getInt(_cursorIndexOfPresenceAppId);
            }
            final Long _tmpPlayerBlockedTimestamp;
            if (_cursor.isNull(_cursorIndexOfPlayerBlockedTimestamp)) {
              _tmpPlayerBlockedTimestamp = null;
            } else {
              _tmpPlayerBlockedTimestamp = _cursor.getLong(_cursorIndexOfPlayerBlockedTimestamp);
            }
            final List<SocialEvidence> _tmpSocialEvidences;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSocialEvidences);
            _tmpSocialEvidences = __socialTypeConverters.fromSocialEvidenceList(_tmp_8);
            // Entries keep their stored relationship, so callers can tell which condition matched
            // by comparing it with the labels they passed.
            _item_1 = new SocialPlayerEntry(_tmpProfileUcid,_tmpUcid,_tmpHandle,_tmpAvatarUrl,_tmpRelationship,_tmpNotificationState,_tmpPresence,_tmpPresenceLatestTimestamp,_tmpPresenceAppTitle,_tmpPresenceAppId,_tmpPlayerBlockedTimestamp,_tmpSocialEvidences);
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

  /**
   * Same SQL and binding as getNotificationsInternal, returned as a Flow that reruns whenever
   * social_player_table changes; building and binding happen once, here, and every rerun reuses
   * those arguments.
   */
  @Override
  public Flow<List<SocialPlayerEntry>> getNotificationsInternalFlow(final String profileUcid,
      final List<? extends SocialRelationship> priorityLabels,
      final SocialNotificationState priorityNotificationState,
      final SocialRelationship regularLabel,
      final SocialNotificationState regularNotificationState) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM social_player_table");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE");
    _stringBuilder.append("\n");
    _stringBuilder.append("        profile_ucid = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ((relationship IN (");
    final int _inputSize = priorityLabels.size();
    // The placeholder count is fixed when the Flow is created; later changes to the priorityLabels
    // list do not reach the bound query.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND notification_state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        OR");
    _stringBuilder.append("\n");
    _stringBuilder.append("        (relationship = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND notification_state = ");
    _stringBuilder.append("?");
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileUcid);
    _argIndex = 2;
    for (SocialRelationship _item : priorityLabels) {
      final int _tmp = __socialTypeConverters.fromSocialPlayerState(_item);
      _statement.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    final int _tmp_1 = __socialTypeConverters.fromSocialNotificationState(priorityNotificationState);
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3 + _inputSize;
    final int _tmp_2 = __socialTypeConverters.fromSocialPlayerState(regularLabel);
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 4 + _inputSize;
    final int _tmp_3 = __socialTypeConverters.fromSocialNotificationState(regularNotificationState);
    _statement.bindLong(_argIndex, _tmp_3);
    // Each emission runs the complete two-condition query again against the current table
    // contents.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"social_player_table"}, new Callable<List<SocialPlayerEntry>>() {
      @Override
      @NonNull
      public List<SocialPlayerEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_ucid");
          final int _cursorIndexOfUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "ucid");
          final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
          final int _cursorIndexOfNotificationState = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_state");
          final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "presence");
          final int _cursorIndexOfPresenceLatestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_latest_timestamp");
          final int _cursorIndexOfPresenceAppTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_title");
          final int _cursorIndexOfPresenceAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_id");
          final int _cursorIndexOfPlayerBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "player_blocked_timestamp");
          final int _cursorIndexOfSocialEvidences = CursorUtil.getColumnIndexOrThrow(_cursor, "social_evidences");
          // Each rerun builds new entry objects, so collectors get a fresh list on every table
          // change, even when its contents are equal to the previous list.
          final List<SocialPlayerEntry> _result = new ArrayList<SocialPlayerEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SocialPlayerEntry _item_1;
            final String _tmpProfileUcid;
            _tmpProfileUcid = _cursor.getString(_cursorIndexOfProfileUcid);
            final String _tmpUcid;
            _tmpUcid = _cursor.getString(_cursorIndexOfUcid);
            final String _tmpHandle;
            if (_cursor.isNull(_cursorIndexOfHandle)) {
              _tmpHandle = null;
            } else {
              _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRelationship);
            final SocialRelationship _tmpRelationship;
            final SocialRelationship _tmp_5 = __socialTypeConverters.toSocialPlayerState(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.social.db.SocialRelationship, but it was null.");
            } else {
              _tmpRelationship = _tmp_5;
            }
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNotificationState);
            final SocialNotificationState _tmpNotificationState;
            _tmpNotificationState = __socialTypeConverters.toSocialNotificationState(_tmp_6);
            final PresenceStatus _tmpPresence;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPresence);
            _tmpPresence = __PresenceStatus_stringToEnum(_tmp_7);
            final Long _tmpPresenceLatestTimestamp;
            if (_cursor.isNull(_cursorIndexOfPresenceLatestTimestamp)) {
              _tmpPresenceLatestTimestamp = null;
            } else {
              _tmpPresenceLatestTimestamp = _cursor.getLong(_cursorIndexOfPresenceLatestTimestamp);
            }
            final String _tmpPresenceAppTitle;
            if (_cursor.isNull(_cursorIndexOfPresenceAppTitle)) {
              _tmpPresenceAppTitle = null;
            } else {
              _tmpPresenceAppTitle = _cursor.getString(_cursorIndexOfPresenceAppTitle);
            }
            final Integer _tmpPresenceAppId;
            if (_cursor.isNull(_cursorIndexOfPresenceAppId)) {
              _tmpPresenceAppId = null;
            } else {
              _tmpPresenceAppId = _cursor.getInt(_cursorIndexOfPresenceAppId);
            }
            final Long _tmpPlayerBlockedTimestamp;
            if (_cursor.isNull(_cursorIndexOfPlayerBlockedTimestamp)) {
              _tmpPlayerBlockedTimestamp = null;
            } else {
              _tmpPlayerBlockedTimestamp = _cursor.getLong(_cursorIndexOfPlayerBlockedTimestamp);
            }
            final List<SocialEvidence> _tmpSocialEvidences;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSocialEvidences);
            _tmpSocialEvidences = __socialTypeConverters.fromSocialEvidenceList(_tmp_8);
            _item_1 = new SocialPlayerEntry(_tmpProfileUcid,_tmpUcid,_tmpHandle,_tmpAvatarUrl,_tmpRelationship,_tmpNotificationState,_tmpPresence,_tmpPresenceLatestTimestamp,_tmpPresenceAppTitle,_tmpPresenceAppId,_tmpPlayerBlockedTimestamp,_tmpSocialEvidences);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The statement outlives this run and is released only in finalize below.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Same deferred release as the other Flow queries: the statement is returned to the pool
        // when the Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Matches a profile's rows whose notification_state equals either given state, with no
   * relationship filter; passing the same state twice behaves like a single equality.
   */
  @Override
  public Object getUnacknowledgedNotifications(final String profileUcid,
      final SocialNotificationState priorityNotificationState,
      final SocialNotificationState regularNotificationState,
      final Continuation<? super List<SocialPlayerEntry>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM social_player_table\n"
            + "        WHERE\n"
            + "        profile_ucid = ?\n"
            + "        AND\n"
            + "        (notification_state = ?\n"
            + "        OR\n"
            + "        notification_state = ?)\n"
            + "    ";
    // Fixed SQL with three arguments: profile at 1, priority state at 2, regular state at 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileUcid);
    _argIndex = 2;
    final int _tmp = __socialTypeConverters.fromSocialNotificationState(priorityNotificationState);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = __socialTypeConverters.fromSocialNotificationState(regularNotificationState);
    _statement.bindLong(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SocialPlayerEntry>>() {
      @Override
      @NonNull
      public List<SocialPlayerEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_ucid");
          final int _cursorIndexOfUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "ucid");
          final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
          final int _cursorIndexOfNotificationState = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_state");
          final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "presence");
          final int _cursorIndexOfPresenceLatestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_latest_timestamp");
          final int _cursorIndexOfPresenceAppTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_title");
          final int _cursorIndexOfPresenceAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_id");
          final int _cursorIndexOfPlayerBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "player_blocked_timestamp");
          final int _cursorIndexOfSocialEvidences = CursorUtil.getColumnIndexOrThrow(_cursor, "social_evidences");
          // An empty result gives an empty list; a row whose state matches both arguments appears
          // once.
          final List<SocialPlayerEntry> _result = new ArrayList<SocialPlayerEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SocialPlayerEntry _item;
            final String _tmpProfileUcid;
            _tmpProfileUcid = _cursor.getString(_cursorIndexOfProfileUcid);
            final String _tmpUcid;
            _tmpUcid = _cursor.getString(_cursorIndexOfUcid);
            final String _tmpHandle;
            if (_cursor.isNull(_cursorIndexOfHandle)) {
              _tmpHandle = null;
            } else {
              _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRelationship);
            final SocialRelationship _tmpRelationship;
            final SocialRelationship _tmp_3 = __socialTypeConverters.toSocialPlayerState(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.social.db.SocialRelationship, but it was null.");
            } else {
              _tmpRelationship = _tmp_3;
            }
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationState);
            final SocialNotificationState _tmpNotificationState;
            _tmpNotificationState = __socialTypeConverters.toSocialNotificationState(_tmp_4);
            final PresenceStatus _tmpPresence;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfPresence);
            _tmpPresence = __PresenceStatus_stringToEnum(_tmp_5);
            final Long _tmpPresenceLatestTimestamp;
            if (_cursor.isNull(_cursorIndexOfPresenceLatestTimestamp)) {
              _tmpPresenceLatestTimestamp = null;
            } else {
              _tmpPresenceLatestTimestamp = _cursor.getLong(_cursorIndexOfPresenceLatestTimestamp);
            }
            final String _tmpPresenceAppTitle;
            if (_cursor.isNull(_cursorIndexOfPresenceAppTitle)) {
              _tmpPresenceAppTitle = null;
            } else {
              _tmpPresenceAppTitle = _cursor.getString(_cursorIndexOfPresenceAppTitle);
            }
            final Integer _tmpPresenceAppId;
            if (_cursor.isNull(_cursorIndexOfPresenceAppId)) {
              _tmpPresenceAppId = null;
            } else {
              _tmpPresenceAppId = _cursor.getInt(_cursorIndexOfPresenceAppId);
            }
            final Long _tmpPlayerBlockedTimestamp;
            if (_cursor.isNull(_cursorIndexOfPlayerBlockedTimestamp)) {
              _tmpPlayerBlockedTimestamp = null;
            } else {
              _tmpPlayerBlockedTimestamp = _cursor.getLong(_cursorIndexOfPlayerBlockedTimestamp);
            }
            final List<SocialEvidence> _tmpSocialEvidences;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfSocialEvidences);
            _tmpSocialEvidences = __socialTypeConverters.fromSocialEvidenceList(_tmp_6);
            _item = new SocialPlayerEntry(_tmpProfileUcid,_tmpUcid,_tmpHandle,_tmpAvatarUrl,_tmpRelationship,_tmpNotificationState,_tmpPresence,_tmpPresenceLatestTimestamp,_tmpPresenceAppTitle,_tmpPresenceAppId,_tmpPlayerBlockedTimestamp,_tmpSocialEvidences);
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

  /**
   * Forwards to the interface's default body and passes $completion straight through; this wrapper
   * opens no transaction, unlike insertServerList.
   */
  @Override
  public Object getNotifications(final String profileUcid,
      final Continuation<? super List<SocialNotificationData>> $completion) {
    return SocialDao.DefaultImpls.getNotifications(SocialDao_Impl.this, profileUcid, $completion);
  }

  /**
   * Forwarded without withTransaction, so this wrapper itself adds no transaction around the
   * default body.
   */
  @Override
  public Object insertAndTriggerOnUpdate(final SocialPlayerEntry entry,
      final SocialPlayerEntry indexedEntity, final SocialEventHandler schedulerUpdateHandler,
      final boolean isAvatarChanged,
      final Function1<? super Continuation<? super Integer>, ?> suspendingFnOnDbMutation,
      final Continuation<? super Unit> $completion) {
    return SocialDao.DefaultImpls.insertAndTriggerOnUpdate(SocialDao_Impl.this, entry, indexedEntity, schedulerUpdateHandler, isAvatarChanged, suspendingFnOnDbMutation, $completion);
  }

  /**
   * Forwards to the interface's default body with the given profile; no SQL is run by this wrapper
   * itself.
   */
  @Override
  public Object printAll(final UserProfile userProfile,
      final Continuation<? super Unit> $completion) {
    return SocialDao.DefaultImpls.printAll(SocialDao_Impl.this, userProfile, $completion);
  }

  /**
   * Looks up one row by profile and ucid; the result is null when no such row exists.
   */
  @Override
  public Object getEntry(final String profileUcid, final String ucid,
      final Continuation<? super SocialPlayerEntry> $completion) {
    final String _sql = "SELECT * FROM social_player_table WHERE profile_ucid = ? and ucid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileUcid);
    _argIndex = 2;
    _statement.bindString(_argIndex, ucid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SocialPlayerEntry>() {
      @Override
      @Nullable
      public SocialPlayerEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_ucid");
          final int _cursorIndexOfUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "ucid");
          final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
          final int _cursorIndexOfNotificationState = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_state");
          final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "presence");
          final int _cursorIndexOfPresenceLatestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_latest_timestamp");
          final int _cursorIndexOfPresenceAppTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_title");
          final int _cursorIndexOfPresenceAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_id");
          final int _cursorIndexOfPlayerBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "player_blocked_timestamp");
          final int _cursorIndexOfSocialEvidences = CursorUtil.getColumnIndexOrThrow(_cursor, "social_evidences");
          final SocialPlayerEntry _result;
          // moveToFirst reads only the first matching row; any further matches are ignored, and an
          // empty result yields null instead of an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpProfileUcid;
            _tmpProfileUcid = _cursor.getString(_cursorIndexOfProfileUcid);
            final String _tmpUcid;
            _tmpUcid = _cursor.getString(_cursorIndexOfUcid);
            final String _tmpHandle;
            if (_cursor.isNull(_cursorIndexOfHandle)) {
              _tmpHandle = null;
            } else {
              _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRelationship);
            final SocialRelationship _tmpRelationship;
            final SocialRelationship _tmp_1 = __socialTypeConverters.toSocialPlayerState(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.social.db.SocialRelationship, but it was null.");
            } else {
              _tmpRelationship = _tmp_1;
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationState);
            final SocialNotificationState _tmpNotificationState;
            _tmpNotificationState = __socialTypeConverters.toSocialNotificationState(_tmp_2);
            final PresenceStatus _tmpPresence;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPresence);
            _tmpPresence = __PresenceStatus_stringToEnum(_tmp_3);
            final Long _tmpPresenceLatestTimestamp;
            if (_cursor.isNull(_cursorIndexOfPresenceLatestTimestamp)) {
              _tmpPresenceLatestTimestamp = null;
            } else {
              _tmpPresenceLatestTimestamp = _cursor.getLong(_cursorIndexOfPresenceLatestTimestamp);
            }
            final String _tmpPresenceAppTitle;
            if (_cursor.isNull(_cursorIndexOfPresenceAppTitle)) {
              _tmpPresenceAppTitle = null;
            } else {
              _tmpPresenceAppTitle = _cursor.getString(_cursorIndexOfPresenceAppTitle);
            }
            final Integer _tmpPresenceAppId;
            if (_cursor.isNull(_cursorIndexOfPresenceAppId)) {
              _tmpPresenceAppId = null;
            } else {
              _tmpPresenceAppId = _cursor.getInt(_cursorIndexOfPresenceAppId);
            }
            final Long _tmpPlayerBlockedTimestamp;
            if (_cursor.isNull(_cursorIndexOfPlayerBlockedTimestamp)) {
              _tmpPlayerBlockedTimestamp = null;
            } else {
              _tmpPlayerBlockedTimestamp = _cursor.getLong(_cursorIndexOfPlayerBlockedTimestamp);
            }
            final List<SocialEvidence> _tmpSocialEvidences;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSocialEvidences);
            _tmpSocialEvidences = __socialTypeConverters.fromSocialEvidenceList(_tmp_4);
            // The relationship and presence checks above still apply, so a stored row with an
            // unmappable value throws rather than returning null.
            _result = new SocialPlayerEntry(_tmpProfileUcid,_tmpUcid,_tmpHandle,_tmpAvatarUrl,_tmpRelationship,_tmpNotificationState,_tmpPresence,_tmpPresenceLatestTimestamp,_tmpPresenceAppTitle,_tmpPresenceAppId,_tmpPlayerBlockedTimestamp,_tmpSocialEvidences);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Checks the whole table across all profiles, with no WHERE clause; EXISTS stops at the first
   * row it finds and yields 1 or 0.
   */
  @Override
  public Object hasEntries(final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM social_player_table)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the single EXISTS column; any nonzero value becomes true.
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            // Used only when the cursor has no row; the answer then reads as false.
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

  /**
   * Forwards to the interface's default body; the profile and handle are passed through unchanged.
   */
  @Override
  public Object getSocialPlayer(final String profileUcid, final String handle,
      final Continuation<? super SocialPlayer> $completion) {
    return SocialDao.DefaultImpls.getSocialPlayer(SocialDao_Impl.this, profileUcid, handle, $completion);
  }

  /**
   * Emits the entry for profile and ucid, or null while no such row exists, and emits again after
   * any write to the table, including writes to unrelated rows, so the same value can be emitted
   * repeatedly.
   */
  @Override
  public Flow<SocialPlayerEntry> getEntryFlow(final String profileUcid, final String ucid) {
    final String _sql = "SELECT * FROM social_player_table WHERE profile_ucid = ? and ucid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileUcid);
    _argIndex = 2;
    _statement.bindString(_argIndex, ucid);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"social_player_table"}, new Callable<SocialPlayerEntry>() {
      @Override
      @Nullable
      public SocialPlayerEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_ucid");
          final int _cursorIndexOfUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "ucid");
          final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
          final int _cursorIndexOfNotificationState = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_state");
          final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "presence");
          final int _cursorIndexOfPresenceLatestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_latest_timestamp");
          final int _cursorIndexOfPresenceAppTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_title");
          final int _cursorIndexOfPresenceAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_id");
          final int _cursorIndexOfPlayerBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "player_blocked_timestamp");
          final int _cursorIndexOfSocialEvidences = CursorUtil.getColumnIndexOrThrow(_cursor, "social_evidences");
          // A deleted row makes the next rerun emit null instead of ending the Flow.
          final SocialPlayerEntry _result;
          if (_cursor.moveToFirst()) {
            final String _tmpProfileUcid;
            _tmpProfileUcid = _cursor.getString(_cursorIndexOfProfileUcid);
            final String _tmpUcid;
            _tmpUcid = _cursor.getString(_cursorIndexOfUcid);
            final String _tmpHandle;
            if (_cursor.isNull(_cursorIndexOfHandle)) {
              _tmpHandle = null;
            } else {
              _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRelationship);
            final SocialRelationship _tmpRelationship;
            final SocialRelationship _tmp_1 = __socialTypeConverters.toSocialPlayerState(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.social.db.SocialRelationship, but it was null.");
            } else {
              _tmpRelationship = _tmp_1;
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationState);
            final SocialNotificationState _tmpNotificationState;
            _tmpNotificationState = __socialTypeConverters.toSocialNotificationState(_tmp_2);
            final PresenceStatus _tmpPresence;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPresence);
            _tmpPresence = __PresenceStatus_stringToEnum(_tmp_3);
            final Long _tmpPresenceLatestTimestamp;
            if (_cursor.isNull(_cursorIndexOfPresenceLatestTimestamp)) {
              _tmpPresenceLatestTimestamp = null;
            } else {
              _tmpPresenceLatestTimestamp = _cursor.getLong(_cursorIndexOfPresenceLatestTimestamp);
            }
            final String _tmpPresenceAppTitle;
            if (_cursor.isNull(_cursorIndexOfPresenceAppTitle)) {
              _tmpPresenceAppTitle = null;
            } else {
              _tmpPresenceAppTitle = _cursor.getString(_cursorIndexOfPresenceAppTitle);
            }
            final Integer _tmpPresenceAppId;
            if (_cursor.isNull(_cursorIndexOfPresenceAppId)) {
              _tmpPresenceAppId = null;
            } else {
              _tmpPresenceAppId = _cursor.getInt(_cursorIndexOfPresenceAppId);
            }
            final Long _tmpPlayerBlockedTimestamp;
            if (_cursor.isNull(_cursorIndexOfPlayerBlockedTimestamp)) {
              _tmpPlayerBlockedTimestamp = null;
            } else {
              _tmpPlayerBlockedTimestamp = _cursor.getLong(_cursorIndexOfPlayerBlockedTimestamp);
            }
            final List<SocialEvidence> _tmpSocialEvidences;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSocialEvidences);
            _tmpSocialEvidences = __socialTypeConverters.fromSocialEvidenceList(_tmp_4);
            _result = new SocialPlayerEntry(_tmpProfileUcid,_tmpUcid,_tmpHandle,_tmpAvatarUrl,_tmpRelationship,_tmpNotificationState,_tmpPresence,_tmpPresenceLatestTimestamp,_tmpPresenceAppTitle,_tmpPresenceAppId,_tmpPlayerBlockedTimestamp,_tmpSocialEvidences);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Release happens only when the Callable is garbage collected, because every rerun queries
        // this statement again.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<SocialPlayerEntry> getEntryByHandleFlow(final String profileUcid,
      final String handle) {
    // Rows whose handle is NULL never match handle = ?, since SQL equality with NULL is never
    // true.
    final String _sql = "SELECT * FROM social_player_table WHERE profile_ucid = ? and handle = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileUcid);
    _argIndex = 2;
    _statement.bindString(_argIndex, handle);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"social_player_table"}, new Callable<SocialPlayerEntry>() {
      @Override
      @Nullable
      public SocialPlayerEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_ucid");
          final int _cursorIndexOfUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "ucid");
          final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
          final int _cursorIndexOfNotificationState = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_state");
          final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "presence");
          final int _cursorIndexOfPresenceLatestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_latest_timestamp");
          final int _cursorIndexOfPresenceAppTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_title");
          final int _cursorIndexOfPresenceAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_id");
          final int _cursorIndexOfPlayerBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "player_blocked_timestamp");
          final int _cursorIndexOfSocialEvidences = CursorUtil.getColumnIndexOrThrow(_cursor, "social_evidences");
          final SocialPlayerEntry _result;
          // If several rows of the profile share a handle, only the first one returned by SQLite
          // is emitted.
          if (_cursor.moveToFirst()) {
            final String _tmpProfileUcid;
            _tmpProfileUcid = _cursor.getString(_cursorIndexOfProfileUcid);
            final String _tmpUcid;
            _tmpUcid = _cursor.getString(_cursorIndexOfUcid);
            final String _tmpHandle;
            if (_cursor.isNull(_cursorIndexOfHandle)) {
              _tmpHandle = null;
            } else {
              _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRelationship);
            final SocialRelationship _tmpRelationship;
            final SocialRelationship _tmp_1 = __socialTypeConverters.toSocialPlayerState(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.social.db.SocialRelationship, but it was null.");
            } else {
              _tmpRelationship = _tmp_1;
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationState);
            final SocialNotificationState _tmpNotificationState;
            _tmpNotificationState = __socialTypeConverters.toSocialNotificationState(_tmp_2);
            final PresenceStatus _tmpPresence;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPresence);
            _tmpPresence = __PresenceStatus_stringToEnum(_tmp_3);
            final Long _tmpPresenceLatestTimestamp;
            if (_cursor.isNull(_cursorIndexOfPresenceLatestTimestamp)) {
              _tmpPresenceLatestTimestamp = null;
            } else {
              _tmpPresenceLatestTimestamp = _cursor.getLong(_cursorIndexOfPresenceLatestTimestamp);
            }
            final String _tmpPresenceAppTitle;
            if (_cursor.isNull(_cursorIndexOfPresenceAppTitle)) {
              _tmpPresenceAppTitle = null;
            } else {
              _tmpPresenceAppTitle = _cursor.getString(_cursorIndexOfPresenceAppTitle);
            }
            final Integer _tmpPresenceAppId;
            if (_cursor.isNull(_cursorIndexOfPresenceAppId)) {
              _tmpPresenceAppId = null;
            } else {
              _tmpPresenceAppId = _cursor.getInt(_cursorIndexOfPresenceAppId);
            }
            final Long _tmpPlayerBlockedTimestamp;
            if (_cursor.isNull(_cursorIndexOfPlayerBlockedTimestamp)) {
              _tmpPlayerBlockedTimestamp = null;
            } else {
              _tmpPlayerBlockedTimestamp = _cursor.getLong(_cursorIndexOfPlayerBlockedTimestamp);
            }
            final List<SocialEvidence> _tmpSocialEvidences;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSocialEvidences);
            _tmpSocialEvidences = __socialTypeConverters.fromSocialEvidenceList(_tmp_4);
            _result = new SocialPlayerEntry(_tmpProfileUcid,_tmpUcid,_tmpHandle,_tmpAvatarUrl,_tmpRelationship,_tmpNotificationState,_tmpPresence,_tmpPresenceLatestTimestamp,_tmpPresenceAppTitle,_tmpPresenceAppId,_tmpPlayerBlockedTimestamp,_tmpSocialEvidences);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // As with the other Flow queries, the statement is returned to the pool only when the
        // Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Forwards to the interface's default body; the Flow it returns is passed on unchanged.
   */
  @Override
  public Flow<SocialPlayer> getSocialPlayerFlow(final String profileUcid, final String handle) {
    return SocialDao.DefaultImpls.getSocialPlayerFlow(SocialDao_Impl.this, profileUcid, handle);
  }

  /**
   * Forwards to the interface's default body, like getSocialPlayerFlow, with the same profile and
   * handle arguments.
   */
  @Override
  public Flow<SocialPlayer> getSocialPlayerByHandleFlow(final String profileUcid,
      final String handle) {
    return SocialDao.DefaultImpls.getSocialPlayerByHandleFlow(SocialDao_Impl.this, profileUcid, handle);
  }

  /**
   * Forwards to the interface's default body for one relationship label.
   */
  @Override
  public Flow<List<SocialPlayer>> getSocialPlayersFlow(final String profileUcid,
      final SocialRelationship relationshipLabel) {
    return SocialDao.DefaultImpls.getSocialPlayersFlow(SocialDao_Impl.this, profileUcid, relationshipLabel);
  }

  /**
   * Forwards to the interface's default body; no SQL is built in this class for it.
   */
  @Override
  public Flow<List<SocialNotificationData>> getNotificationsFlow(final String profileUcid) {
    return SocialDao.DefaultImpls.getNotificationsFlow(SocialDao_Impl.this, profileUcid);
  }

  /**
   * Stores presence by constant name. The default branch throws for any PresenceStatus constant
   * not listed, so a new constant needs a case here and in __PresenceStatus_stringToEnum before it
   * can be written or read.
   */
  public String __PresenceStatus_enumToString(@NonNull final PresenceStatus _value) {
    switch (_value) {
      case ONLINE: return "ONLINE";
      case OFFLINE: return "OFFLINE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Exact, case-sensitive match on the stored text: ONLINE decodes, while online throws
   * IllegalArgumentException.
   */
  public PresenceStatus __PresenceStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "ONLINE": return PresenceStatus.ONLINE;
      case "OFFLINE": return PresenceStatus.OFFLINE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * An empty list means no converter instance has to be supplied from outside; the converter this
   * class uses is the one it constructs in its own field.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
