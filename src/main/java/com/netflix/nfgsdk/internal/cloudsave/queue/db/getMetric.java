package com.netflix.nfgsdk.internal.cloudsave.queue.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.d0_2;
import androidx.room.f0_2;
import androidx.room.i0_2;
import androidx.room.n_2;
import androidx.room.r_2;
import androidx.room.s_2;
import androidx.sqlite.db.SupportSQLiteStatement;

import d5.b_2;
import d5.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room DAO for request_table. Each public method takes a Continuation and completes through Room's
 * coroutine helpers rather than returning rows directly.
 */
public final class getMetric implements CompositeMetrics {
    final RoomDatabase db;
    private final r_2<RequestEntry> deletionAdapter;
    final i0_2 deleteStatement;
    final s_2<RequestEntry> insertionAdapter;

    /**
     * Adapters and the delete statement are built once per DAO and reused on every call.
     */
    public getMetric(@androidx.annotation.NonNull RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new s_2<RequestEntry>(database) {
            @Override
            public void bind(@androidx.annotation.NonNull SupportSQLiteStatement supportSQLiteStatement, @androidx.annotation.NonNull RequestEntry entity) {
                // Bind indexes follow the column list in the INSERT below: set() is sequential_id,
                // CompositeMetrics() profile_guid, putMetric() slot_id, getMetric() content,
                // diff() local_system_time_ms, equals() request_uuid, getMetrics() type.
                supportSQLiteStatement.T(1, entity.set());
                supportSQLiteStatement.O(2, entity.CompositeMetrics());
                supportSQLiteStatement.O(3, entity.putMetric());
                // Content is optional, so a null value is bound as SQL NULL, matching the nullable
                // column.
                if (entity.getMetric() == null) {
                    supportSQLiteStatement.c0(4);
                } else {
                    supportSQLiteStatement.O(4, entity.getMetric());
                }
                supportSQLiteStatement.T(5, entity.diff());
                supportSQLiteStatement.O(6, entity.equals());
                supportSQLiteStatement.T(7, entity.getMetrics());
            }

            @Override
            @androidx.annotation.NonNull
            public String createQuery() {
                // An entry whose profile_guid, slot_id and request_uuid match an existing row
                // replaces that row, sequential_id included, instead of adding a second one.
                return "INSERT OR REPLACE INTO `request_table` (`sequential_id`,`profile_guid`,`slot_id`,`content`,`local_system_time_ms`,`request_uuid`,`type`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new r_2<RequestEntry>(database) {
            @Override
            public void bind(@androidx.annotation.NonNull SupportSQLiteStatement supportSQLiteStatement, @androidx.annotation.NonNull RequestEntry entity) {
                // Only the three key columns are bound, in the same order as the WHERE clause.
                supportSQLiteStatement.O(1, entity.CompositeMetrics());
                supportSQLiteStatement.O(2, entity.putMetric());
                supportSQLiteStatement.O(3, entity.equals());
            }

            @Override
            @androidx.annotation.NonNull
            public String createQuery() {
                return "DELETE FROM `request_table` WHERE `profile_guid` = ? AND `slot_id` = ? AND `request_uuid` = ?";
            }
        };
        // Same delete as deletionAdapter, but bound from plain strings, so no RequestEntry is
        // needed.
        this.deleteStatement = new i0_2(database) {
            @Override
            @androidx.annotation.NonNull
            public String createQuery() {
                return "DELETE FROM request_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ?";
            }
        };
    }

    // Runs the interface's default upsert logic inside the transaction opened by diff().
    private Object upsertImpl(RequestEntry entry, Continuation continuation) {
        return CompositeMetrics.CompositeMetrics_2.set(this, entry, continuation);
    }

    @Override
    public final Object CompositeMetrics(RequestEntry entry, Continuation<? super Unit> $completion) {
        // endTransaction in finally rolls back unless setTransactionSuccessful was reached, so a
        // failed insert leaves no partial row.
        return n_2.c(this.db, true, new Callable<Unit>() {
            @androidx.annotation.NonNull
            public Unit insertEntry() throws Exception {
                getMetric.this.db.beginTransaction();
                try {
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
        return d0_2.d(this.db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> continuation) {
                return getMetric.this.upsertImpl(entry, continuation);
            }
        }, $completion);
    }

    @Override
    public final Object putMetric(Continuation<? super Long> $completion) {
        // On an empty table SQL MAX still returns one row holding NULL, so moveToFirst succeeds;
        // the 0L branch covers only a cursor with no rows.
        final f0_2 _statement = f0_2.d("SELECT MAX(sequential_id) FROM request_table", 0);
        return n_2.b(this.db, false, c_2.a(), new Callable<Long>() {
            @androidx.annotation.NonNull
            public Long readMaxSequentialId() throws Exception {
                Long val0;
                Cursor cursor = c_2.c(getMetric.this.db, _statement, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        val0 = cursor.getLong(0);
                    } else {
                        val0 = 0L;
                    }
                    return val0;
                } finally {
                    // Cursor and statement are released in finally, including when reading throws;
                    // the other queries follow the same rule.
                    cursor.close();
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
    public final Object set(Continuation<? super List<set>> $completion) {
        // Returns only keys and type, not content, ordered by lowest sequential_id first.
        final f0_2 _statement = f0_2.d("SELECT profile_guid, slot_id, request_uuid, type FROM request_table ORDER BY sequential_id ASC", 0);
        return n_2.b(this.db, false, c_2.a(), new Callable<List<set>>() {
            @androidx.annotation.NonNull
            public List<set> readRequestKeys() throws Exception {
                Cursor cursor = c_2.c(getMetric.this.db, _statement, false, null);
                try {
                    // An empty table gives an empty list, never null.
                    List<set> val1 = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        val1.add(new set(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3)));
                    }
                    return val1;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }

            @Override
            @androidx.annotation.NonNull
            public List<set> call() throws Exception {
                return readRequestKeys();
            }
        }, $completion);
    }

    @Override
    public final Object CompositeMetrics(final String profileGuid, final String slotId, final String requestUuid, Continuation<? super Unit> $completion) {
        // Deleting by the full primary key removes at most one row; no match is not an error.
        return n_2.c(this.db, true, new Callable<Unit>() {
            @androidx.annotation.NonNull
            public Unit deleteRows() throws Exception {
                SupportSQLiteStatement _stmt = getMetric.this.deleteStatement.acquire();
                _stmt.O(1, profileGuid);
                _stmt.O(2, slotId);
                _stmt.O(3, requestUuid);
                getMetric.this.db.beginTransaction();
                try {
                    _stmt.o();
                    getMetric.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    getMetric.this.db.endTransaction();
                    // The statement goes back to the shared deleteStatement after every run so
                    // later calls can reuse it.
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
        final f0_2 _statement = f0_2.d("SELECT COUNT(*) FROM request_table", 0);
        return n_2.b(this.db, false, c_2.a(), new Callable<Integer>() {
            @androidx.annotation.NonNull
            public Integer readCount() throws Exception {
                Integer val1;
                Cursor cursor = c_2.c(getMetric.this.db, _statement, false, null);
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
        // Returns the row with the lowest sequential_id for this profile and slot, or null when
        // there is none.
        final f0_2 _statement = f0_2.d("SELECT * FROM request_table WHERE profile_guid = ? AND slot_id = ? ORDER BY sequential_id LIMIT 1", 2);
        _statement.O(1, profileGuid);
        _statement.O(2, slotId);
        return n_2.b(this.db, false, c_2.a(), new Callable<RequestEntry>() {
            @androidx.annotation.Nullable
            public RequestEntry readFirstRequest() throws Exception {
                RequestEntry result = null;
                Cursor cursor = c_2.c(getMetric.this.db, _statement, false, null);
                try {
                    // Each index is looked up by the quoted column name because SELECT * fixes no
                    // order; go by that name, not by the variable name.
                    int _cursorIndexOfCreatedAt = b_2.d(cursor, "sequential_id");
                    int _cursorIndexOfAppId = b_2.d(cursor, "profile_guid");
                    int _cursorIndexOfDeviceId = b_2.d(cursor, "slot_id");
                    int _cursorIndexOfData = b_2.d(cursor, "content");
                    int _cursorIndexOfContentType = b_2.d(cursor, "local_system_time_ms");
                    int _cursorIndexOfPayloadVersion = b_2.d(cursor, "request_uuid");
                    int _cursorIndexOfDataSize = b_2.d(cursor, "type");
                    if (cursor.moveToFirst()) {
                        // Content is the only column read with a null check, matching the only
                        // nullable column.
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

    /**
     * This DAO needs no type converters; RequestDatabase_Impl reports this list to Room.
     */
    @androidx.annotation.NonNull
    public static List<Class<?>> putMetric() {
        return Collections.emptyList();
    }
}
