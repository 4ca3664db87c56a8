/*
 * Implements the CompositeMetrics operations on request_table as suspend-style calls. Each method
 * hands a Callable to CoroutinesRoom.execute together with the caller's Continuation; Room runs
 * the work off the caller's thread and resumes it with the result or the exception. Writes run
 * inside a database transaction, so a failure rolls them back. Reads take a pooled RoomSQLiteQuery
 * and close the cursor and release the query in finally blocks, even on error. diff wraps the
 * interface's default upsert logic in withTransaction so its steps commit together.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class getMetric implements CompositeMetrics {
    /**
     * Every adapter, statement and query in this class runs against this one database.
     */
    final RoomDatabase db;
    private final EntityDeletionOrUpdateAdapter<RequestEntry> deletionAdapter;
    final SharedSQLiteStatement deleteStatement;
    final EntityInsertionAdapter<RequestEntry> insertionAdapter;

    public getMetric(@androidx.annotation.NonNull RoomDatabase database) {
        this.db = database;
        // The insert uses INSERT OR REPLACE. A row whose profile/slot/request triple already
        // exists is overwritten, including its sequential_id, content and timestamp.
        this.insertionAdapter = new EntityInsertionAdapter<RequestEntry>(database) {
            @Override
            public void bind(@androidx.annotation.NonNull SupportSQLiteStatement supportSQLiteStatement, @androidx.annotation.NonNull RequestEntry entity) {
                // Bind indexes follow the column list in the INSERT below.
                supportSQLiteStatement.bindLong(1, entity.getSequentialId());
                supportSQLiteStatement.bindString(2, entity.getProfileGuid());
                supportSQLiteStatement.bindString(3, entity.getSlotId());
                // content is the only nullable column. A null payload is stored as SQL NULL
                // instead of being passed to bindString.
                if (entity.getBase64Content() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, entity.getBase64Content());
                }
                supportSQLiteStatement.bindLong(5, entity.getLocalSystemTimeMs());
                supportSQLiteStatement.bindString(6, entity.getRequestUuid());
                supportSQLiteStatement.bindLong(7, entity.getType());
            }

            @Override
            @androidx.annotation.NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `request_table` (`sequential_id`,`profile_guid`,`slot_id`,`content`,`local_system_time_ms`,`request_uuid`,`type`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RequestEntry>(database) {
            @Override
            public void bind(@androidx.annotation.NonNull SupportSQLiteStatement supportSQLiteStatement, @androidx.annotation.NonNull RequestEntry entity) {
                // Only the three primary-key columns are bound, in the order the WHERE clause
                // lists them.
                supportSQLiteStatement.bindString(1, entity.getProfileGuid());
                supportSQLiteStatement.bindString(2, entity.getSlotId());
                supportSQLiteStatement.bindString(3, entity.getRequestUuid());
            }

            @Override
            @androidx.annotation.NonNull
            public String createQuery() {
                return "DELETE FROM `request_table` WHERE `profile_guid` = ? AND `slot_id` = ? AND `request_uuid` = ?";
            }
        };
        // A SharedSQLiteStatement keeps one compiled statement for reuse. Each acquire must be
        // matched by a release, as the delete method does in its finally block.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            @androidx.annotation.NonNull
            public String createQuery() {
                return "DELETE FROM request_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ?";
            }
        };
    }

    // Runs the interface's default upsert logic inside the transaction opened by diff().
    private Object upsertImpl(RequestEntry entry, Continuation continuation) {
        return CompositeMetrics.DefaultImpls.diff(this, entry, continuation);
    }

    @Override
    public final Object CompositeMetrics(RequestEntry entry, Continuation<? super Unit> $completion) {
        // The true flag asks Room to run this on its transaction executor. The explicit begin and
        // end below make the insert commit or roll back as a unit.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @androidx.annotation.NonNull
            public Unit insertEntry() throws Exception {
                getMetric.this.db.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction
                    // rolls the write back and the exception reaches the caller through the
                    // Continuation.
                    getMetric.this.insertionAdapter.insert(entry);
                    getMetric.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    getMetric.this.db.endTransaction();
                }
            }

            @Override
            @androidx.annotation.NonNull
            public Unit call() throws Exception {
                return insertEntry();
            }
        }, $completion);
    }

    @Override
    public final Object diff(RequestEntry entry, Continuation<? super Unit> $completion) {
        // withTransaction runs the suspending block in one transaction. An exception anywhere in
        // the default upsert rolls back all of its changes.
        return RoomDatabaseKt.withTransaction(this.db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> continuation) {
                return getMetric.this.upsertImpl(entry, continuation);
            }
        }, $completion);
    }

    @Override
    public final Object putMetric(Continuation<? super Long> $completion) {
        // MAX over an empty table still returns one row holding NULL, so moveToFirst succeeds. The
        // 0L fallback applies only when the cursor comes back with no row at all.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(sequential_id) FROM request_table", 0);
        // The false flag means no transaction is needed for this read. The cancellation signal
        // lets a cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<Long>() {
            @androidx.annotation.NonNull
            public Long readMaxSequentialId() throws Exception {
                Long val0;
                Cursor cursor = DBUtil.query(getMetric.this.db, _statement, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        val0 = cursor.getLong(0);
                    } else {
                        val0 = 0L;
                    }
                    return val0;
                } finally {
                    cursor.close();
                    // Releasing returns the query object to Room's shared pool, so it must not be
                    // used after this point.
                    _statement.release();
                }
            }

            @Override
            @androidx.annotation.NonNull
            public Long call() throws Exception {
                return readMaxSequentialId();
            }
        }, $completion);
    }

    @Override
    public final Object set(Continuation<? super List<RequestEntryKeyFields>> $completion) {
        // Rows come back ordered by ascending sequential_id, for example ids 3, 7, 12. Only the
        // key columns and type are read, and content is never loaded.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT profile_guid, slot_id, request_uuid, type FROM request_table ORDER BY sequential_id ASC", 0);
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<List<RequestEntryKeyFields>>() {
            @androidx.annotation.NonNull
            public List<RequestEntryKeyFields> readRequestKeys() throws Exception {
                Cursor cursor = DBUtil.query(getMetric.this.db, _statement, false, null);
                try {
                    // The list is sized from the row count, so an empty table gives an empty list
                    // and never null.
                    List<RequestEntryKeyFields> val1 = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The column positions follow the SELECT list: 0 profile_guid, 1 slot_id,
                        // 2 request_uuid, 3 type.
                        val1.add(new RequestEntryKeyFields(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3)));
                    }
                    return val1;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }

            @Override
            @androidx.annotation.NonNull
            public List<RequestEntryKeyFields> call() throws Exception {
                return readRequestKeys();
            }
        }, $completion);
    }

    @Override
    public final Object CompositeMetrics(final String profileGuid, final String slotId, final String requestUuid, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @androidx.annotation.NonNull
            public Unit deleteRows() throws Exception {
                // The shared statement is acquired and rebound on each call, so concurrent callers
                // do not share bound values once the statement is handed out.
                SupportSQLiteStatement _stmt = getMetric.this.deleteStatement.acquire();
                _stmt.bindString(1, profileGuid);
                _stmt.bindString(2, slotId);
                _stmt.bindString(3, requestUuid);
                getMetric.this.db.beginTransaction();
                try {
                    // A key with no matching row deletes zero rows and still commits. The
                    // affected-row count is thrown away, so the caller cannot tell the two cases
                    // apart.
                    _stmt.executeUpdateDelete();
                    getMetric.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    getMetric.this.db.endTransaction();
                    getMetric.this.deleteStatement.release(_stmt);
                }
            }

            @Override
            @androidx.annotation.NonNull
            public Unit call() throws Exception {
                return deleteRows();
            }
        }, $completion);
    }

    @Override
    public final Object getMetric(Continuation<? super Integer> $completion) {
        // COUNT(*) always yields exactly one row, which is 0 for an empty table.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM request_table", 0);
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @androidx.annotation.NonNull
            public Integer readCount() throws Exception {
                Integer val1;
                Cursor cursor = DBUtil.query(getMetric.this.db, _statement, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        val1 = cursor.getInt(0);
                    } else {
                        val1 = 0;
                    }
                    return val1;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }

            @Override
            @androidx.annotation.NonNull
            public Integer call() throws Exception {
                return readCount();
            }
        }, $completion);
    }

    @Override
    public final Object CompositeMetrics(String profileGuid, String slotId, Continuation<? super RequestEntry> $completion) {
        // The second argument to acquire is the number of parameters. The bound values are fixed
        // before execution, and LIMIT 1 with ORDER BY picks the row with the lowest sequential_id
        // for that profile and slot.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM request_table WHERE profile_guid = ? AND slot_id = ? ORDER BY sequential_id LIMIT 1", 2);
        _statement.bindString(1, profileGuid);
        _statement.bindString(2, slotId);
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<RequestEntry>() {
            @androidx.annotation.Nullable
            public RequestEntry readFirstRequest() throws Exception {
                RequestEntry result = null;
                Cursor cursor = DBUtil.query(getMetric.this.db, _statement, false, null);
                try {
                    // Because the query uses SELECT *, columns are found by name. A missing column
                    // throws instead of reading the wrong field.
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "sequential_id");
                    int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(cursor, "profile_guid");
                    int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(cursor, "slot_id");
                    int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(cursor, "local_system_time_ms");
                    int _cursorIndexOfPayloadVersion = CursorUtil.getColumnIndexOrThrow(cursor, "request_uuid");
                    int _cursorIndexOfDataSize = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    // When no row matches, result stays null, which the @Nullable return type
                    // reflects.
                    if (cursor.moveToFirst()) {
                        // The arguments follow the RequestEntry constructor order. A NULL content
                        // column becomes a null payload instead of an empty string.
                        result = new RequestEntry(cursor.getLong(_cursorIndexOfCreatedAt), cursor.getString(_cursorIndexOfAppId), cursor.getString(_cursorIndexOfDeviceId), cursor.isNull(_cursorIndexOfData) ? null : cursor.getString(_cursorIndexOfData), cursor.getLong(_cursorIndexOfContentType), cursor.getString(_cursorIndexOfPayloadVersion), cursor.getInt(_cursorIndexOfDataSize));
                    }
                    return result;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }

            @Override
            @androidx.annotation.Nullable
            public RequestEntry call() throws Exception {
                return readFirstRequest();
            }
        }, $completion);
    }

    @androidx.annotation.NonNull
    public static List<Class<?>> putMetric() {
        return Collections.emptyList();
    }
}
