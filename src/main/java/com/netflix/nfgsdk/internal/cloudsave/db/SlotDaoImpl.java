package com.netflix.nfgsdk.internal.cloudsave.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.f0_2;
import androidx.room.i0_2;
import androidx.room.n_2;
import androidx.room.s_2;
import androidx.sqlite.db.SupportSQLiteStatement;

import d5.b_2;
import d5.c_2;
import d5.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access object for slot_table. Every write runs inside its own explicit transaction,
 * and every read builds a fresh statement that is released when the call ends.
 */
public final class SlotDaoImpl implements SlotTableDao {
  final RoomDatabase __db;

  final s_2<Slot> __insertionAdapterOfSlot;

  final i0_2 __preparedStmtOfDeleteByProfileAndSlot;

  final i0_2 __preparedStmtOfDeleteByProfileSlotAndState;

  final i0_2 __preparedStmtOfDeleteByProfileSlotAndRequestUuid;

  final i0_2 __preparedStmtOfDeleteByProfileSlotAndStateNot;

  /**
   * The insert adapter and the four delete statements are built once here and reused by every call
   * on this instance.
   */
  public SlotDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSlot = new s_2<Slot>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Slot entity) {
        bindSlot(statement, entity);
      }

      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE: a new row that collides on a primary or unique key deletes the old
        // row and takes its place. An insert of an existing key therefore overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `slot_table` (`profile_guid`,`slot_id`,`content`,`state`,`last_snapshot_id`,`request_uuid`,`remote_timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      // Bind positions 1 to 7 must follow the column list in createQuery. The getter names do not
      // match the columns, so the mapping is by position only: set() goes to profile_guid,
      // CompositeMetrics() to slot_id, putMetric() to content, diff() to state, getMetric() to
      // last_snapshot_id, equals() to request_uuid, and isValid() to remote_timestamp.
      public void bindSlot(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Slot entity) {
        // profile_guid, slot_id and state are bound with no null check. The other four columns
        // take a separate branch when their getter returns null.
        statement.O(1, entity.set());
        statement.O(2, entity.CompositeMetrics());
        if (entity.putMetric() == null) {
          statement.c0(3);
        } else {
          statement.O(3, entity.putMetric());
        }
        statement.T(4, entity.diff());
        if (entity.getMetric() == null) {
          statement.c0(5);
        } else {
          statement.O(5, entity.getMetric());
        }
        if (entity.equals() == null) {
          statement.c0(6);
        } else {
          statement.O(6, entity.equals());
        }
        if (entity.isValid() == null) {
          statement.c0(7);
        } else {
          statement.O(7, entity.isValid());
        }
      }
    };
    this.__preparedStmtOfDeleteByProfileAndSlot = new i0_2(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProfileSlotAndState = new i0_2(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProfileSlotAndRequestUuid = new i0_2(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND request_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProfileSlotAndStateNot = new i0_2(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row whose state is NULL is never deleted here, because state != ? is not true for
        // NULL.
        final String _query = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state != ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one slot row. If the insert throws, the transaction is never marked
   * successful, so endTransaction rolls it back.
   */
  @Override
  public Object insertSlot(final Slot slot, final Continuation<? super Unit> $completion) {
    return n_2.c(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // The adapter insert runs between beginTransaction and setTransactionSuccessful. Only a
        // call that completes without throwing is committed.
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
   * Deletes every row for this profile and slot, whatever its state or request uuid. Nothing
   * happens when no row matches.
   */
  @Override
  public Object deleteSlot(final String profileGuid, final String slotId,
      final Continuation<? super Unit> $completion) {
    return n_2.c(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // The shared statement is taken here and handed back in the finally block below. It must
        // not be used after release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProfileAndSlot.acquire();
        int _argIndex = 1;
        _stmt.O(_argIndex, profileGuid);
        _argIndex = 2;
        _stmt.O(_argIndex, slotId);
        // Both arguments are bound before the transaction opens. Bind indices are 1-based and
        // follow the order of the ? marks.
        __db.beginTransaction();
        try {
          _stmt.o();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs before the statement is released. Both run even when execution
          // throws.
          __db.endTransaction();
          __preparedStmtOfDeleteByProfileAndSlot.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes only the rows of this profile and slot whose state equals the given value.
   */
  @Override
  public Object deleteSlotByState(final String profileGuid, final String slotId, final int state,
      final Continuation<? super Unit> $completion) {
    return n_2.c(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProfileSlotAndState.acquire();
        int _argIndex = 1;
        _stmt.O(_argIndex, profileGuid);
        _argIndex = 2;
        _stmt.O(_argIndex, slotId);
        _argIndex = 3;
        _stmt.T(_argIndex, state);
        __db.beginTransaction();
        try {
          _stmt.o();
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
   * Deletes the rows of this profile and slot whose state differs from the given value. Rows in
   * that state are kept.
   */
  @Override
  public Object deleteSlotsNotInState(final String profileGuid, final String slotId,
      final int state, final Continuation<? super Unit> $completion) {
    return n_2.c(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProfileSlotAndStateNot.acquire();
        int _argIndex = 1;
        _stmt.O(_argIndex, profileGuid);
        _argIndex = 2;
        _stmt.O(_argIndex, slotId);
        _argIndex = 3;
        _stmt.T(_argIndex, state);
        __db.beginTransaction();
        try {
          _stmt.o();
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
   * Deletes the rows of this profile and slot whose request_uuid matches. A row with a NULL
   * request_uuid never matches.
   */
  @Override
  public Object deleteSlotByRequestUuid(final String profileGuid, final String slotId,
      final String requestUuid, final Continuation<? super Unit> $completion) {
    return n_2.c(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProfileSlotAndRequestUuid.acquire();
        int _argIndex = 1;
        _stmt.O(_argIndex, profileGuid);
        _argIndex = 2;
        _stmt.O(_argIndex, slotId);
        _argIndex = 3;
        _stmt.O(_argIndex, requestUuid);
        __db.beginTransaction();
        try {
          _stmt.o();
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
   * Returns the slot ids stored for one profile. No DISTINCT is applied, so an id held in several
   * rows appears once per row. An unknown profile gives an empty list, not null.
   */
  @Override
  public Object getSlotIdsByProfile(final String profileGuid,
      final Continuation<? super List<String>> $completion) {
    final f0_2 _statement = f0_2.d("SELECT slot_id FROM slot_table WHERE profile_guid = ?", 1);
    int _argIndex = 1;
    _statement.O(_argIndex, profileGuid);
    final CancellationSignal _cancellationSignal = c_2.a();
    return n_2.b(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          // getCount only sizes the list up front. Rows are still added one by one in cursor
          // order.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // The query selects a single column, so index 0 is slot_id.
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
   * Returns one slot for this profile, slot id and state, or null when no row matches.
   */
  @Override
  public Object getSlotByState(final String profileGuid, final String slotId, final int state,
      final Continuation<? super Slot> $completion) {
    // With LIMIT 1 and no ORDER BY, the query does not define which row comes back when several
    // match.
    final f0_2 _statement = f0_2.d("SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1", 3);
    int _argIndex = 1;
    _statement.O(_argIndex, profileGuid);
    _argIndex = 2;
    _statement.O(_argIndex, slotId);
    _argIndex = 3;
    _statement.T(_argIndex, state);
    final CancellationSignal _cancellationSignal = c_2.a();
    return n_2.b(__db, false, _cancellationSignal, new Callable<Slot>() {
      @Override
      @Nullable
      public Slot call() {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = b_2.d(_cursor, "profile_guid");
          final int _cursorIndexOfSlotId = b_2.d(_cursor, "slot_id");
          final int _cursorIndexOfContent = b_2.d(_cursor, "content");
          final int _cursorIndexOfState = b_2.d(_cursor, "state");
          final int _cursorIndexOfLastSnapshotId = b_2.d(_cursor, "last_snapshot_id");
          final int _cursorIndexOfRequestUuid = b_2.d(_cursor, "request_uuid");
          final int _cursorIndexOfRemoteTimestamp = b_2.d(_cursor, "remote_timestamp");
          final Slot _result;
          if (_cursor.moveToFirst()) {
            final String _tmpProfileGuid;
            _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            final String _tmpSlotId;
            _tmpSlotId = _cursor.getString(_cursorIndexOfSlotId);
            final String _tmpContent;
            // content, last_snapshot_id, request_uuid and remote_timestamp may hold NULL and keep
            // it as null. profile_guid, slot_id and state are read without a check.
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
            // The constructor arguments follow the column order of slot_table: profile_guid,
            // slot_id, content, state, last_snapshot_id, request_uuid, remote_timestamp.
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
   * Returns the slot ids of one profile that are in the given state. An empty list means no row
   * matched.
   */
  @Override
  public Object getSlotIdsByState(final String profileGuid, final int state,
      final Continuation<? super List<String>> $completion) {
    final f0_2 _statement = f0_2.d("SELECT slot_id FROM slot_table WHERE profile_guid = ? AND state = ? ", 2);
    int _argIndex = 1;
    _statement.O(_argIndex, profileGuid);
    _argIndex = 2;
    _statement.T(_argIndex, state);
    final CancellationSignal _cancellationSignal = c_2.a();
    return n_2.b(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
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
   * Returns every slot row of one profile in cursor order. The result is empty rather than null
   * when none exist.
   */
  @Override
  public Object getSlotsByProfile(final String profileGuid,
      final Continuation<? super List<Slot>> $completion) {
    final f0_2 _statement = f0_2.d("SELECT * FROM slot_table WHERE profile_guid = ? ", 1);
    int _argIndex = 1;
    _statement.O(_argIndex, profileGuid);
    final CancellationSignal _cancellationSignal = c_2.a();
    return n_2.b(__db, false, _cancellationSignal, new Callable<List<Slot>>() {
      @Override
      @NonNull
      public List<Slot> call() {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = b_2.d(_cursor, "profile_guid");
          final int _cursorIndexOfSlotId = b_2.d(_cursor, "slot_id");
          final int _cursorIndexOfContent = b_2.d(_cursor, "content");
          final int _cursorIndexOfState = b_2.d(_cursor, "state");
          final int _cursorIndexOfLastSnapshotId = b_2.d(_cursor, "last_snapshot_id");
          final int _cursorIndexOfRequestUuid = b_2.d(_cursor, "request_uuid");
          final int _cursorIndexOfRemoteTimestamp = b_2.d(_cursor, "remote_timestamp");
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
   * Reads the whole table across all profiles into memory in one list.
   */
  @Override
  public Object getAllSlots(final Continuation<? super List<Slot>> $completion) {
    final f0_2 _statement = f0_2.d("SELECT * FROM slot_table", 0);
    final CancellationSignal _cancellationSignal = c_2.a();
    return n_2.b(__db, false, _cancellationSignal, new Callable<List<Slot>>() {
      @Override
      @NonNull
      public List<Slot> call() {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = b_2.d(_cursor, "profile_guid");
          final int _cursorIndexOfSlotId = b_2.d(_cursor, "slot_id");
          final int _cursorIndexOfContent = b_2.d(_cursor, "content");
          final int _cursorIndexOfState = b_2.d(_cursor, "state");
          final int _cursorIndexOfLastSnapshotId = b_2.d(_cursor, "last_snapshot_id");
          final int _cursorIndexOfRequestUuid = b_2.d(_cursor, "request_uuid");
          final int _cursorIndexOfRemoteTimestamp = b_2.d(_cursor, "remote_timestamp");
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
   * A null result covers two cases: no matching row, or a matching row whose last_snapshot_id is
   * NULL. The caller cannot tell these apart.
   */
  @Override
  public Object getLastSnapshotId(final String profileGuid, final String slotId, final int state,
      final Continuation<? super String> $completion) {
    final f0_2 _statement = f0_2.d("SELECT last_snapshot_id FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1", 3);
    int _argIndex = 1;
    _statement.O(_argIndex, profileGuid);
    _argIndex = 2;
    _statement.O(_argIndex, slotId);
    _argIndex = 3;
    _statement.T(_argIndex, state);
    final CancellationSignal _cancellationSignal = c_2.a();
    return n_2.b(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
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
   * Finds one slot of this profile by its request uuid. It returns null when none matches, and
   * returns an arbitrary row when several match.
   */
  @Override
  public Object getSlotByRequestUuid(final String profileGuid, final String slotId,
      final String requestUuid, final Continuation<? super Slot> $completion) {
    final f0_2 _statement = f0_2.d("SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ? LIMIT 1", 3);
    int _argIndex = 1;
    _statement.O(_argIndex, profileGuid);
    _argIndex = 2;
    _statement.O(_argIndex, slotId);
    _argIndex = 3;
    _statement.O(_argIndex, requestUuid);
    final CancellationSignal _cancellationSignal = c_2.a();
    return n_2.b(__db, false, _cancellationSignal, new Callable<Slot>() {
      @Override
      @Nullable
      public Slot call() {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = b_2.d(_cursor, "profile_guid");
          final int _cursorIndexOfSlotId = b_2.d(_cursor, "slot_id");
          final int _cursorIndexOfContent = b_2.d(_cursor, "content");
          final int _cursorIndexOfState = b_2.d(_cursor, "state");
          final int _cursorIndexOfLastSnapshotId = b_2.d(_cursor, "last_snapshot_id");
          final int _cursorIndexOfRequestUuid = b_2.d(_cursor, "request_uuid");
          final int _cursorIndexOfRemoteTimestamp = b_2.d(_cursor, "remote_timestamp");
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
   * Returns one slot whose state is any of the given values, or null when none matches.
   */
  @Override
  public Object getSlotByStates(final String profileGuid, final String slotId,
      final List<Integer> states, final Continuation<? super Slot> $completion) {
    final StringBuilder _stringBuilder = f_2.b();
    _stringBuilder.append("SELECT * FROM slot_table WHERE profile_guid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND slot_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND state IN (");
    // The number of bound values grows with the list. For example, states [1, 2] bind four values:
    // profile, slot, 1 and 2.
    final int _inputSize = states.size();
    f_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of ? marks, which is the two fixed keys plus one
    // per state. With an empty list only the two keys are bound.
    final int _argCount = 2 + _inputSize;
    final f0_2 _statement = f0_2.d(_sql, _argCount);
    int _argIndex = 1;
    _statement.O(_argIndex, profileGuid);
    _argIndex = 2;
    _statement.O(_argIndex, slotId);
    _argIndex = 3;
    // States bind from index 3 on, in list order. A null element throws NullPointerException at
    // intValue().
    for (Integer _item : states) {
      _statement.T(_argIndex, _item.intValue());
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = c_2.a();
    return n_2.b(__db, false, _cancellationSignal, new Callable<Slot>() {
      @Override
      @Nullable
      public Slot call() {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = b_2.d(_cursor, "profile_guid");
          final int _cursorIndexOfSlotId = b_2.d(_cursor, "slot_id");
          final int _cursorIndexOfContent = b_2.d(_cursor, "content");
          final int _cursorIndexOfState = b_2.d(_cursor, "state");
          final int _cursorIndexOfLastSnapshotId = b_2.d(_cursor, "last_snapshot_id");
          final int _cursorIndexOfRequestUuid = b_2.d(_cursor, "request_uuid");
          final int _cursorIndexOfRemoteTimestamp = b_2.d(_cursor, "remote_timestamp");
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
   * Every column maps to String or int, so this DAO needs no type converters and the list is
   * empty.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
