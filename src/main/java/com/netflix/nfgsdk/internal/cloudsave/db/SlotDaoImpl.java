/*
 * Stores and reads cloud-save slot rows in the SQLite table slot_table through Room, exposing each
 * operation as a suspend-style call that takes a Continuation and returns Object. Writes go
 * through CoroutinesRoom.execute with the transaction flag set, and each statement is wrapped in
 * begin, setTransactionSuccessful and end. Reads leave the flag unset and pass a
 * CancellationSignal, so cancelling the coroutine can abort the query. Every row maps to Slot with
 * seven columns in a fixed order: profile_guid, slot_id, content, state, last_snapshot_id,
 * request_uuid, remote_timestamp. Content and the last three columns are nullable, while the other
 * three are always bound. Many interface methods are thin aliases that forward to a core query,
 * some of them reordering arguments on the way.
 */
package com.netflix.nfgsdk.internal.cloudsave.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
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

/**
 * Implements SlotDao against one RoomDatabase. The insertion adapter and the four compiled delete
 * statements are built once in the constructor and reused by every call, so they share this
 * instance's lifetime.
 */
public final class SlotDaoImpl implements SlotDao {
  /**
   * The database that every query, statement and transaction runs on; it also supplies the
   * writable handle used by the raw-SQL updates below.
   */
  final RoomDatabase __db;

  /**
   * Writes a Slot with INSERT OR REPLACE, binding its seven fields in column order.
   */
  final EntityInsertionAdapter<Slot> __insertionAdapterOfSlot;

  /**
   * Reusable compiled delete matching profile and slot. SharedSQLiteStatement hands back the same
   * statement while it is not in use, so each acquire must be paired with a release.
   */
  final SharedSQLiteStatement __preparedStmtOfDeleteByProfileAndSlot;

  /**
   * Reusable delete matching profile, slot and an exact state value.
   */
  final SharedSQLiteStatement __preparedStmtOfDeleteByProfileSlotAndState;

  /**
   * Reusable delete matching profile, slot and request_uuid.
   */
  final SharedSQLiteStatement __preparedStmtOfDeleteByProfileSlotAndRequestUuid;

  /**
   * Reusable delete for the slot's rows whose state differs from the given one.
   */
  final SharedSQLiteStatement __preparedStmtOfDeleteByProfileSlotAndStateNot;

  /**
   * Only stores the database and builds the adapters; each SQL string is compiled when its
   * statement is first acquired, not here.
   */
  public SlotDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSlot = new EntityInsertionAdapter<Slot>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Slot entity) {
        // Called by insert with the compiled INSERT statement for each entity written.
        bindSlot(statement, entity);
      }

      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that collides with an existing one on a unique or
        // primary key constraint makes SQLite delete the old row first. Inserting an existing key
        // therefore acts as a full overwrite, including nulls carried in the new Slot.
        return "INSERT OR REPLACE INTO `slot_table` (`profile_guid`,`slot_id`,`content`,`state`,`last_snapshot_id`,`request_uuid`,`remote_timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      // Placeholder indexes are one-based and must follow the column list in createQuery. For
      // example, remote_timestamp is the seventh column, so it binds at index 7.
      public void bindSlot(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Slot entity) {
        statement.bindString(1, entity.getProfileGuid());
        statement.bindString(2, entity.getSlotId());
        // Nullable fields are bound with bindNull, which stores SQL NULL; the readers below turn
        // that back into a Java null through isNull.
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
        // state is a primitive int, widened to long for binding, so it is never null.
        statement.bindLong(4, entity.getState());
        if (entity.getLastSnapshotId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastSnapshotId());
        }
        if (entity.getRequestUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRequestUuid());
        }
        if (entity.getRemoteTimestamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRemoteTimestamp());
        }
      }
    };
    this.__preparedStmtOfDeleteByProfileAndSlot = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Binds 1 = profile_guid and 2 = slot_id. With no state filter, every row of that slot is
        // removed whatever its state.
        final String _query = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProfileSlotAndState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The third parameter is the state, bound as a long; only rows with exactly that state are
        // removed.
        final String _query = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProfileSlotAndRequestUuid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The third parameter is the request_uuid text. Rows whose request_uuid is NULL never
        // match, because NULL = ? is not true in SQL.
        final String _query = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND request_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProfileSlotAndStateNot = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The inverse of the state filter: only the rows in the given state survive. Example: with
        // state 2, rows of that slot in states 0, 1 and 3 are deleted and the state-2 row stays.
        final String _query = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state != ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or overwrites one Slot. The true flag makes CoroutinesRoom treat the callable as a
   * write, and the explicit begin/end pair gives the single insert its own transaction so that a
   * failure rolls it back.
   */
  @Override
  public Object insertSlot(final Slot slot, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // If setTransactionSuccessful is not reached, endTransaction rolls back. An exception from
        // insert skips it and propagates to the caller's continuation.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSlot.insert(slot);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes all rows for the profile and slot. A missing row is not an error: executeUpdateDelete
   * simply affects zero rows, and the count is discarded.
   */
  @Override
  public Object deleteSlot(final String profileGuid, final String slotId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // The statement is bound before the transaction opens. Releasing it in finally returns it
        // to the shared slot even if the delete throws; otherwise later acquires would each
        // compile a fresh statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProfileAndSlot.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, profileGuid);
        _argIndex = 2;
        _stmt.bindString(_argIndex, slotId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByProfileAndSlot.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes only the slot's row or rows in the given state, leaving the slot's other states
   * untouched.
   */
  @Override
  public Object deleteSlotByState(final String profileGuid, final String slotId, final int state,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProfileSlotAndState.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, profileGuid);
        _argIndex = 2;
        _stmt.bindString(_argIndex, slotId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, state);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByProfileSlotAndState.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes the slot's rows in every state except the given one; see the query above for a worked
   * case.
   */
  @Override
  public Object deleteSlotsNotInState(final String profileGuid, final String slotId,
      final int state, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProfileSlotAndStateNot.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, profileGuid);
        _argIndex = 2;
        _stmt.bindString(_argIndex, slotId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, state);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByProfileSlotAndStateNot.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes the slot's row or rows tagged with the given request UUID; binding and release follow
   * the same pattern as deleteSlot.
   */
  @Override
  public Object deleteSlotByRequestUuid(final String profileGuid, final String slotId,
      final String requestUuid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProfileSlotAndRequestUuid.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, profileGuid);
        _argIndex = 2;
        _stmt.bindString(_argIndex, slotId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, requestUuid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByProfileSlotAndRequestUuid.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Lists the slot_id of every row for the profile. If the table holds more than one row for a
   * slot, its id repeats, because the query has no DISTINCT. An unknown profile gives an empty
   * list.
   */
  @Override
  public Object getSlotIdsByProfile(final String profileGuid,
      final Continuation<? super List<String>> $completion) {
    // RoomSQLiteQuery objects come from a pool. The 1 is the number of bind arguments and must
    // equal the count of ? marks. The query is released back to the pool in the finally below,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT slot_id FROM slot_table WHERE profile_guid = ?", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileGuid);
    // The signal is handed to CoroutinesRoom so that cancelling the calling coroutine can cancel
    // the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front, since the cursor holds one row per id.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column. There is no isNull check because slot_id is
            // always bound as a string on insert.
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

  /**
   * Returns the first row of the slot in the given state, or null when none exists. Without an
   * ORDER BY, LIMIT 1 gives no defined choice if several rows match.
   */
  @Override
  public Object getSlotByState(final String profileGuid, final String slotId, final int state,
      final Continuation<? super Slot> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1", 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileGuid);
    _argIndex = 2;
    _statement.bindString(_argIndex, slotId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, state);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Slot>() {
      @Override
      @Nullable
      public Slot call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query rather than assumed, because
          // SELECT * follows the table's own column order. getColumnIndexOrThrow throws if a
          // column is absent, for example on a schema mismatch.
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "slot_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastSnapshotId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_snapshot_id");
          final int _cursorIndexOfRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uuid");
          final int _cursorIndexOfRemoteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_timestamp");
          final Slot _result;
          // moveToFirst returns false on an empty result, which gives the null case.
          if (_cursor.moveToFirst()) {
            final String _tmpProfileGuid;
            _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            final String _tmpSlotId;
            _tmpSlotId = _cursor.getString(_cursorIndexOfSlotId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpState;
            // state is read with getInt without an isNull check, matching its non-null binding on
            // insert.
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpLastSnapshotId;
            if (_cursor.isNull(_cursorIndexOfLastSnapshotId)) {
              _tmpLastSnapshotId = null;
            } else {
              _tmpLastSnapshotId = _cursor.getString(_cursorIndexOfLastSnapshotId);
            }
            final String _tmpRequestUuid;
            if (_cursor.isNull(_cursorIndexOfRequestUuid)) {
              _tmpRequestUuid = null;
            } else {
              _tmpRequestUuid = _cursor.getString(_cursorIndexOfRequestUuid);
            }
            final String _tmpRemoteTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteTimestamp)) {
              _tmpRemoteTimestamp = null;
            } else {
              _tmpRemoteTimestamp = _cursor.getString(_cursorIndexOfRemoteTimestamp);
            }
            // The constructor arguments mirror the column order: profile, slot, content, state,
            // last snapshot, request, remote timestamp.
            _result = new Slot(_tmpProfileGuid,_tmpSlotId,_tmpContent,_tmpState,_tmpLastSnapshotId,_tmpRequestUuid,_tmpRemoteTimestamp);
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
   * Lists the ids of the profile's slots that have a row in the given state; binds profile at 1
   * and state at 2.
   */
  @Override
  public Object getSlotIdsByState(final String profileGuid, final int state,
      final Continuation<? super List<String>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT slot_id FROM slot_table WHERE profile_guid = ? AND state = ? ", 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileGuid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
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

  /**
   * Reads every row of the profile as full Slot objects, using the same per-column null handling
   * as getSlotByState.
   */
  @Override
  public Object getSlotsByProfile(final String profileGuid,
      final Continuation<? super List<Slot>> $completion) {
    // One bind argument for the profile; the trailing space in the SQL changes nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? ", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileGuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Slot>>() {
      @Override
      @NonNull
      public List<Slot> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "slot_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastSnapshotId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_snapshot_id");
          final int _cursorIndexOfRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uuid");
          final int _cursorIndexOfRemoteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_timestamp");
          // Unlike the single-row readers there is no LIMIT, so the loop maps every matching row,
          // and an empty cursor yields an empty list.
          final List<Slot> _result = new ArrayList<Slot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Slot _item;
            final String _tmpProfileGuid;
            _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            final String _tmpSlotId;
            _tmpSlotId = _cursor.getString(_cursorIndexOfSlotId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpLastSnapshotId;
            if (_cursor.isNull(_cursorIndexOfLastSnapshotId)) {
              _tmpLastSnapshotId = null;
            } else {
              _tmpLastSnapshotId = _cursor.getString(_cursorIndexOfLastSnapshotId);
            }
            final String _tmpRequestUuid;
            if (_cursor.isNull(_cursorIndexOfRequestUuid)) {
              _tmpRequestUuid = null;
            } else {
              _tmpRequestUuid = _cursor.getString(_cursorIndexOfRequestUuid);
            }
            final String _tmpRemoteTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteTimestamp)) {
              _tmpRemoteTimestamp = null;
            } else {
              _tmpRemoteTimestamp = _cursor.getString(_cursorIndexOfRemoteTimestamp);
            }
            _item = new Slot(_tmpProfileGuid,_tmpSlotId,_tmpContent,_tmpState,_tmpLastSnapshotId,_tmpRequestUuid,_tmpRemoteTimestamp);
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
   * Reads the whole table across all profiles. The query takes zero bind arguments, hence the 0
   * passed to acquire.
   */
  @Override
  public Object getAllSlots(final Continuation<? super List<Slot>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM slot_table", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Slot>>() {
      @Override
      @NonNull
      public List<Slot> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "slot_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastSnapshotId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_snapshot_id");
          final int _cursorIndexOfRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uuid");
          final int _cursorIndexOfRemoteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_timestamp");
          final List<Slot> _result = new ArrayList<Slot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Slot _item;
            final String _tmpProfileGuid;
            _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            final String _tmpSlotId;
            _tmpSlotId = _cursor.getString(_cursorIndexOfSlotId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpLastSnapshotId;
            if (_cursor.isNull(_cursorIndexOfLastSnapshotId)) {
              _tmpLastSnapshotId = null;
            } else {
              _tmpLastSnapshotId = _cursor.getString(_cursorIndexOfLastSnapshotId);
            }
            final String _tmpRequestUuid;
            if (_cursor.isNull(_cursorIndexOfRequestUuid)) {
              _tmpRequestUuid = null;
            } else {
              _tmpRequestUuid = _cursor.getString(_cursorIndexOfRequestUuid);
            }
            final String _tmpRemoteTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteTimestamp)) {
              _tmpRemoteTimestamp = null;
            } else {
              _tmpRemoteTimestamp = _cursor.getString(_cursorIndexOfRemoteTimestamp);
            }
            _item = new Slot(_tmpProfileGuid,_tmpSlotId,_tmpContent,_tmpState,_tmpLastSnapshotId,_tmpRequestUuid,_tmpRemoteTimestamp);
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
   * Returns only last_snapshot_id of the slot's row in the given state. Null means either there is
   * no such row or the row's column is NULL, and the result cannot tell the two apart.
   */
  @Override
  public Object getLastSnapshotId(final String profileGuid, final String slotId, final int state,
      final Continuation<? super String> $completion) {
    // Three bind arguments, in the order profile, slot, state.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT last_snapshot_id FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1", 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileGuid);
    _argIndex = 2;
    _statement.bindString(_argIndex, slotId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, state);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // Column 0 is last_snapshot_id, the only selected column; it is nullable, so the
            // isNull check is needed here.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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
   * Finds the slot's row created for one request UUID, or null, mapping it as getSlotByState does.
   */
  @Override
  public Object getSlotByRequestUuid(final String profileGuid, final String slotId,
      final String requestUuid, final Continuation<? super Slot> $completion) {
    // A stored request_uuid of NULL never equals the bound value, so such rows are never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ? LIMIT 1", 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileGuid);
    _argIndex = 2;
    _statement.bindString(_argIndex, slotId);
    _argIndex = 3;
    _statement.bindString(_argIndex, requestUuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Slot>() {
      @Override
      @Nullable
      public Slot call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "slot_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastSnapshotId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_snapshot_id");
          final int _cursorIndexOfRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uuid");
          final int _cursorIndexOfRemoteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_timestamp");
          final Slot _result;
          if (_cursor.moveToFirst()) {
            final String _tmpProfileGuid;
            _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            final String _tmpSlotId;
            _tmpSlotId = _cursor.getString(_cursorIndexOfSlotId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpLastSnapshotId;
            if (_cursor.isNull(_cursorIndexOfLastSnapshotId)) {
              _tmpLastSnapshotId = null;
            } else {
              _tmpLastSnapshotId = _cursor.getString(_cursorIndexOfLastSnapshotId);
            }
            final String _tmpRequestUuid;
            if (_cursor.isNull(_cursorIndexOfRequestUuid)) {
              _tmpRequestUuid = null;
            } else {
              _tmpRequestUuid = _cursor.getString(_cursorIndexOfRequestUuid);
            }
            final String _tmpRemoteTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteTimestamp)) {
              _tmpRemoteTimestamp = null;
            } else {
              _tmpRemoteTimestamp = _cursor.getString(_cursorIndexOfRemoteTimestamp);
            }
            _result = new Slot(_tmpProfileGuid,_tmpSlotId,_tmpContent,_tmpState,_tmpLastSnapshotId,_tmpRequestUuid,_tmpRemoteTimestamp);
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
   * Returns the first slot row whose state is any of the given states, or null. The IN list is
   * built on each call because its length varies.
   */
  @Override
  public Object getSlotByStates(final String profileGuid, final String slotId,
      final List<Integer> states, final Continuation<? super Slot> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example: states [1, 3] builds "SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id =
    // ? AND state IN (?,?) LIMIT 1" with 4 arguments.
    _stringBuilder.append("SELECT * FROM slot_table WHERE profile_guid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND slot_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND state IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus one per state. With an empty list this is 2 and the IN list is
    // empty, which SQLite treats as matching nothing, so the result is null.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileGuid);
    _argIndex = 2;
    _statement.bindString(_argIndex, slotId);
    _argIndex = 3;
    // States bind from index 3 upward in list order, so [1, 3] binds 1 at index 3 and 3 at index
    // 4. A null element throws when intValue unboxes it.
    for (Integer _item : states) {
      _statement.bindLong(_argIndex, _item.intValue());
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The SQL was assembled before execution here, but the cursor mapping and the release follow
    // the same pattern as the fixed-query readers.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Slot>() {
      @Override
      @Nullable
      public Slot call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "slot_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastSnapshotId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_snapshot_id");
          final int _cursorIndexOfRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uuid");
          final int _cursorIndexOfRemoteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_timestamp");
          final Slot _result;
          if (_cursor.moveToFirst()) {
            final String _tmpProfileGuid;
            _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            final String _tmpSlotId;
            _tmpSlotId = _cursor.getString(_cursorIndexOfSlotId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpLastSnapshotId;
            if (_cursor.isNull(_cursorIndexOfLastSnapshotId)) {
              _tmpLastSnapshotId = null;
            } else {
              _tmpLastSnapshotId = _cursor.getString(_cursorIndexOfLastSnapshotId);
            }
            final String _tmpRequestUuid;
            if (_cursor.isNull(_cursorIndexOfRequestUuid)) {
              _tmpRequestUuid = null;
            } else {
              _tmpRequestUuid = _cursor.getString(_cursorIndexOfRequestUuid);
            }
            final String _tmpRemoteTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteTimestamp)) {
              _tmpRemoteTimestamp = null;
            } else {
              _tmpRemoteTimestamp = _cursor.getString(_cursorIndexOfRemoteTimestamp);
            }
            _result = new Slot(_tmpProfileGuid,_tmpSlotId,_tmpContent,_tmpState,_tmpLastSnapshotId,_tmpRequestUuid,_tmpRemoteTimestamp);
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
   * The parameter order here is slotId then profileGuid, and the two are swapped when forwarding,
   * so callers pass the slot id first.
   */
  @Override
  public Object getSlot(final String slotId, final String profileGuid, final int state,
      final Continuation<? super Slot> $completion) {
    // The state passes through unchanged as the third argument.
    return getSlotByState(profileGuid, slotId, state, $completion);
  }

  /**
   * Alias of getSlotIdsByProfile.
   */
  @Override
  public Object getSlotIds(final String profileGuid,
      final Continuation<? super List<String>> $completion) {
    return getSlotIdsByProfile(profileGuid, $completion);
  }

  /**
   * Same delegation as getSlotIds.
   */
  @Override
  public Object getSlotIdList(final String profileGuid,
      final Continuation<? super List<String>> $completion) {
    return getSlotIdsByProfile(profileGuid, $completion);
  }

  /**
   * Returns the content of the row in the given state, or null when there is no such row.
   */
  @Override
  public Object getContent(final String slotId, final String profileGuid, final int state,
      final Continuation<? super String> $completion) {
    // Takes slotId before profileGuid like getSlot, but binds profile at 1 and slot at 2 to match
    // the SQL. There is no LIMIT, so if several rows match, only the cursor's first row is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT content FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ?", 3);
    _statement.bindString(1, profileGuid);
    _statement.bindString(2, slotId);
    _statement.bindLong(3, state);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Short-circuit: an empty cursor and a NULL content both end in null.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getString(0);
          }
          return null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Alias of deleteSlot(profileGuid, slotId), which removes the slot in every state.
   */
  @Override
  public Object deleteProfileSlot(final String profileGuid, final String slotId,
      final Continuation<? super Unit> $completion) {
    return deleteSlot(profileGuid, slotId, $completion);
  }

  /**
   * Overload that adds a state and forwards to deleteSlotByState, keeping the same argument order
   * with no swap.
   */
  @Override
  public Object deleteSlot(final String profileGuid, final String slotId, final int state,
      final Continuation<? super Unit> $completion) {
    return deleteSlotByState(profileGuid, slotId, state, $completion);
  }

  /**
   * Takes slotId first and forwards with profileGuid first; the request id becomes the
   * request_uuid filter.
   */
  @Override
  public Object findSlot(final String slotId, final String profileGuid, final String requestId,
      final Continuation<? super Slot> $completion) {
    return getSlotByRequestUuid(profileGuid, slotId, requestId, $completion);
  }

  /**
   * Makes the same slot/profile swap as findSlot before forwarding to getSlotByStates.
   */
  @Override
  public Object findSlotByStates(final String slotId, final String profileGuid,
      final List<Integer> states, final Continuation<? super Slot> $completion) {
    return getSlotByStates(profileGuid, slotId, states, $completion);
  }

  /**
   * Inserts or replaces the row of the slot's profile, slot id and state.
   */
  @Override
  public Object updateSlot(final Slot slot, final Continuation<? super Unit> $completion) {
    // Delegates to insertSlot, so this is the INSERT OR REPLACE path; fields left null in slot
    // overwrite the stored values with NULL.
    return insertSlot(slot, $completion);
  }

  /**
   * Moves every row of the slot to the given state.
   */
  @Override
  public Object updateState(final String slotId, final String profileGuid, final int state,
      final Continuation<? super Unit> $completion) {
    // OR REPLACE on an UPDATE makes SQLite delete any existing row that the changed value would
    // collide with under a unique constraint, instead of failing. The args follow the ? order:
    // updateState("s1", "p1", 2) passes {2, "p1", "s1"}.
    return executeUpdate("UPDATE OR REPLACE slot_table SET state = ? WHERE profile_guid = ? AND slot_id = ?", new Object[] {state, profileGuid, slotId}, $completion);
  }

  /**
   * Sets the content of every row of the slot.
   */
  @Override
  public Object updateSlot(final String profileGuid, final String slotId, final String content,
      final Continuation<? super Unit> $completion) {
    // content may be null and is then stored as SQL NULL. This overload takes profileGuid first,
    // unlike updateState, whose signature starts with slotId.
    return executeUpdate("UPDATE slot_table SET content = ? WHERE profile_guid = ? AND slot_id = ?", new Object[] {content, profileGuid, slotId}, $completion);
  }

  /**
   * Removes the profile's rows in every slot and state, through the raw-SQL helper rather than a
   * compiled statement.
   */
  @Override
  public Object deleteSlotsByProfile(final String profileGuid,
      final Continuation<? super Unit> $completion) {
    return executeUpdate("DELETE FROM slot_table WHERE profile_guid = ?", new Object[] {profileGuid}, $completion);
  }

  /**
   * Alias of deleteSlotsByProfile.
   */
  @Override
  public Object clearProfile(final String profileGuid,
      final Continuation<? super Unit> $completion) {
    return deleteSlotsByProfile(profileGuid, $completion);
  }

  /**
   * Deletes every row, on the calling thread.
   */
  @Override
  public void clearCache() {
    // This call blocks, so it guards against being used from a coroutine context inherited from a
    // suspending Room transaction. Room's beginTransaction also rejects the main thread unless the
    // database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With no WHERE clause every profile's rows are removed, all in one transaction, so a
      // failure leaves the table unchanged.
      __db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM slot_table");
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs one update or delete in its own transaction, with the values bound in order.
   */
  private Object executeUpdate(final String sql, final Object[] args,
      final Continuation<? super Unit> $completion) {
    // Shared write path for the raw-SQL updates. Its only callers are updateState,
    // updateSlot(profileGuid, slotId, content) and deleteSlotsByProfile, each passing a fixed SQL
    // string with args in placeholder order.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          // execSQL binds args by position to the ? marks; a boxed Integer binds as an integer and
          // a null element binds as NULL.
          __db.getOpenHelper().getWritableDatabase().execSQL(sql, args);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }


  /**
   * Empty because every column is a String or an int that SQLite stores directly, so no
   * TypeConverter classes are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
