/*
 * Stores and reads streaming schedule rows in the elsania table through Room. The constructor
 * builds one INSERT OR REPLACE adapter and one shared DELETE statement, and later calls reuse
 * both. Each mutation runs in its own transaction, so a batch that fails partway leaves the table
 * unchanged. Reads bind a date through the same DateConverter that encoded start_time and end_time
 * on insert, then map the cursor columns back into StreamingEntity objects. updateAll writes no
 * rows itself; it hands the list to the interface's default body.
 */
package com.alveno.portal.data.streaming.data.local.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import converter.DateConverter;

import kotlin.Unit;

import media.StreamingEntity;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class StreamingDaoImpl implements StreamingDao {
    private final RoomDatabase database;
    /**
     * Prepared once per DAO; bindEntity fills the twelve placeholders of its query in column
     * order.
     */
    private final EntityInsertionAdapter<StreamingEntity> insertionAdapter;
    /**
     * Shared by the insert binding and both queries, so stored dates and queried dates use one
     * string format.
     */
    private final DateConverter dateConverter = new DateConverter();
    /**
     * Reused across deleteAll calls; each call that acquires it must release it again.
     */
    private final SharedSQLiteStatement deleteStatement;

    public StreamingDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<StreamingEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement statement, StreamingEntity entity) {
                bindEntity(statement, entity);
            }

            @Override // androidx.room.SharedSQLiteStatement
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column, while
                // any other id is stored as given; a row that conflicts on a key is replaced
                // rather than rejected.
                return "INSERT OR REPLACE INTO `elsania` (`id`,`name_ua`,`name_en`,`description`,`start_time`,`end_time`,`url_ua`,`url_en`,`live_event_id_ua`,`live_event_id_en`,`embed_id_ua`,`embed_id_en`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameter indexes are 1-based and must follow the column list in createQuery, from
            // id at 1 to embed_id_en at 12. Every nullable field chooses between two binding calls
            // by a null check, so a null value never reaches u.
            private void bindEntity(SupportSQLiteStatement statement, StreamingEntity entity) {
                // id is a primitive long, so it has no null branch; 0 is the value that nullif
                // maps away.
                statement.bindLong(1, entity.getId());
                if (entity.getNameUA() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getNameUA());
                }
                if (entity.getNameEN() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getNameEN());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDescription());
                }
                // Dates are bound as the converter's string rather than as a number, so a null
                // Date or a null conversion takes the same branch as a null text field.
                String startTime = StreamingDaoImpl.this.dateConverter.fromDate(entity.getStartTime());
                if (startTime == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, startTime);
                }
                String endTime = StreamingDaoImpl.this.dateConverter.fromDate(entity.getEndTime());
                if (endTime == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, endTime);
                }
                if (entity.getUrlUA() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getUrlUA());
                }
                if (entity.getUrlEN() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getUrlEN());
                }
                if (entity.getLiveEventIdUA() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getLiveEventIdUA());
                }
                if (entity.getLiveEventIdEN() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getLiveEventIdEN());
                }
                if (entity.getEmbedIdUA() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getEmbedIdUA());
                }
                if (entity.getEmbedIdEN() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getEmbedIdEN());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM elsania";
            }
        };
    }

    /**
     * Called only from the lambda in updateAll, with the list captured there and the lambda's
     * argument cast to Continuation.
     */
    public Object updateAllLambda(List list, Continuation continuation) {
        return replaceAllDefault(list, continuation);
    }

    /**
     * Delegates to the default updateAll defined on StreamingDao and passes this DAO as the
     * receiver.
     */
    private Object replaceAllDefault(List list, Continuation continuation) {
        return StreamingDao.DefaultImpls.updateAll(this, list, continuation);
    }

    @Override
    public Object insertAll(final List<StreamingEntity> list, Continuation<? super Unit> continuation) {
        // The whole list is written in one transaction. If insert throws for any element,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written in that batch.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                StreamingDaoImpl.this.database.beginTransaction();
                try {
                    StreamingDaoImpl.this.insertionAdapter.insert(list);
                    StreamingDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StreamingDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() {
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it is returned for reuse even when the delete or the commit throws.
                SupportSQLiteStatement statement = StreamingDaoImpl.this.deleteStatement.acquire();
                try {
                    StreamingDaoImpl.this.database.beginTransaction();
                    try {
                        Integer deletedRows = Integer.valueOf(statement.executeUpdateDelete());
                        StreamingDaoImpl.this.database.setTransactionSuccessful();
                        return deletedRows;
                    } finally {
                        StreamingDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    StreamingDaoImpl.this.deleteStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateAll(final List<StreamingEntity> list, Continuation<? super Unit> continuation) {
        // No SQL is built here; the lambda captures the list and passes it unchanged to
        // lambda$updateAll$0.
        return RoomDatabaseKt.withTransaction(this.database, obj -> updateAllLambda(list, (Continuation) obj), continuation);
    }

    @Override
    public Object findSince(Date date, Continuation<? super StreamingEntity> continuation) {
        // Selects the single earliest-starting row whose end_time is after the given date.
        // Example: with rows ending at 10:00 and 12:00 and a date of 11:00, only the 12:00 row
        // matches, and LIMIT 1 keeps the first match by start_time.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM elsania WHERE end_time > ? ORDER BY start_time LIMIT 1", 1);
        // Encoded with the same converter used on insert, so the comparison is between two strings
        // of one format; a null result takes the other binding branch.
        String dateString = this.dateConverter.fromDate(date);
        if (dateString == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, dateString);
        }
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<StreamingEntity>() {
            @Override // java.util.concurrent.Callable
            public StreamingEntity call() {
                // Stays null when the cursor has no row, which is what the caller gets when
                // nothing ends after the date.
                StreamingEntity streamingEntity = null;
                Cursor cursor = DBUtil.query(StreamingDaoImpl.this.database, query, false, null);
                try {
                    // Column positions are looked up by name once, before any row is read, so the
                    // mapping does not depend on the column order that SELECT * returns.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameUaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_ua");
                    int nameEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_en");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    int urlUaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url_ua");
                    int urlEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url_en");
                    int liveEventIdUaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "live_event_id_ua");
                    int liveEventIdEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "live_event_id_en");
                    int embedIdUaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "embed_id_ua");
                    int embedIdEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "embed_id_en");
                    // Only the first row is read; with LIMIT 1 there is at most one.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String nameUa = cursor.isNull(nameUaIndex) ? null : cursor.getString(nameUaIndex);
                        String nameEn = cursor.isNull(nameEnIndex) ? null : cursor.getString(nameEnIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String startTimeString = cursor.isNull(startTimeIndex) ? null : cursor.getString(startTimeIndex);
                        // start_time and end_time come back as text and the converter turns them
                        // into Date; a NULL column passes null to the converter.
                        Date startTime = StreamingDaoImpl.this.dateConverter.toDate(startTimeString);
                        String endTimeString = cursor.isNull(endTimeIndex) ? null : cursor.getString(endTimeIndex);
                        Date endTime = StreamingDaoImpl.this.dateConverter.toDate(endTimeString);
                        String urlUa = cursor.isNull(urlUaIndex) ? null : cursor.getString(urlUaIndex);
                        String urlEn = cursor.isNull(urlEnIndex) ? null : cursor.getString(urlEnIndex);
                        String liveEventIdUa = cursor.isNull(liveEventIdUaIndex) ? null : cursor.getString(liveEventIdUaIndex);
                        String liveEventIdEn = cursor.isNull(liveEventIdEnIndex) ? null : cursor.getString(liveEventIdEnIndex);
                        String embedIdUa = cursor.isNull(embedIdUaIndex) ? null : cursor.getString(embedIdUaIndex);
                        String embedIdEn = cursor.isNull(embedIdEnIndex) ? null : cursor.getString(embedIdEnIndex);
                        streamingEntity = new StreamingEntity(id, nameUa, nameEn, description, startTime, endTime, urlUa, urlEn, liveEventIdUa, liveEventIdEn, embedIdUa, embedIdEn);
                    }
                    return streamingEntity;
                } finally {
                    // Runs on every path, including an exception while mapping, and closes the
                    // cursor before query.p is called.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findAllSince(Date date, Continuation<? super List<StreamingEntity>> continuation) {
        // Same filter as findSince but without LIMIT, so every row not yet ended at the date is
        // returned, in start_time order.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM elsania WHERE end_time > ? ORDER BY start_time ", 1);
        String dateString = this.dateConverter.fromDate(date);
        if (dateString == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, dateString);
        }
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<StreamingEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<StreamingEntity> call() {
                Cursor cursor = DBUtil.query(StreamingDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameUaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_ua");
                    int nameEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_en");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    int urlUaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url_ua");
                    int urlEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url_en");
                    int liveEventIdUaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "live_event_id_ua");
                    int liveEventIdEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "live_event_id_en");
                    int embedIdUaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "embed_id_ua");
                    int embedIdEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "embed_id_en");
                    // Sized from the cursor count; when nothing matches, the result is an empty
                    // list, never null.
                    ArrayList<StreamingEntity> elsania = new ArrayList<>(cursor.getCount());
                    // moveToNext from the cursor's starting position visits each row once,
                    // beginning with the first.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String nameUa = cursor.isNull(nameUaIndex) ? null : cursor.getString(nameUaIndex);
                        String nameEn = cursor.isNull(nameEnIndex) ? null : cursor.getString(nameEnIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String startTimeString = cursor.isNull(startTimeIndex) ? null : cursor.getString(startTimeIndex);
                        Date startTime = StreamingDaoImpl.this.dateConverter.toDate(startTimeString);
                        String endTimeString = cursor.isNull(endTimeIndex) ? null : cursor.getString(endTimeIndex);
                        Date endTime = StreamingDaoImpl.this.dateConverter.toDate(endTimeString);
                        String urlUa = cursor.isNull(urlUaIndex) ? null : cursor.getString(urlUaIndex);
                        // The fields after urlUa are read inline, with the same null checks and in
                        // the same order as the constructor's parameters.
                        elsania.add(new StreamingEntity(id, nameUa, nameEn, description, startTime, endTime, urlUa, cursor.isNull(urlEnIndex) ? null : cursor.getString(urlEnIndex), cursor.isNull(liveEventIdUaIndex) ? null : cursor.getString(liveEventIdUaIndex), cursor.isNull(liveEventIdEnIndex) ? null : cursor.getString(liveEventIdEnIndex), cursor.isNull(embedIdUaIndex) ? null : cursor.getString(embedIdUaIndex), cursor.isNull(embedIdEnIndex) ? null : cursor.getString(embedIdEnIndex)));
                    }
                    return elsania;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list; the only converter used here is the DateConverter that the DAO
     * creates for itself.
     */
    public static List<Object> getRequiredConverters() {
        return Collections.emptyList();
    }
}
