/*
 * Reads and writes rows of the podcasts table for the database that constructs it. Each
 * PodcastDBModel field maps to one column, and DateConverter turns the upload date into text and
 * back. Writes run in their own transactions and go through CoroutinesRoom.c with true; reads
 * build a one-parameter query and go through CoroutinesRoom.b with false. The insert adapter and
 * the delete statement are built once in the constructor and reused. Going by their SQL,
 * deleteByUri returns the newest home-flagged podcast in a language, and findByUri lists every
 * podcast in that language.
 */
package com.alveno.portal.data.streaming.data.local.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import converter.DateConverter;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import media.PodcastEntity;

public final class PodcastDaoImpl implements PodcastDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * Created directly as a field, and getRequiredConverters reports no converters for this DAO.
     */
    private final DateConverter dateConverter = new DateConverter();
    private final SharedSQLiteStatement deleteAllStatement;

    public PodcastDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<PodcastEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            protected String createQuery() {
                // INSERT OR REPLACE overwrites any row whose id already exists. For example,
                // inserting two models with id "a" in one list leaves a single row holding the
                // second model's values.
                return "INSERT OR REPLACE INTO `podcasts` (`id`,`name`,`description`,`language`,`upload_date`,`duration`,`thumbnail`,`iframe`,`show_on_home`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement statement, PodcastEntity entity) {
                // Positions 1 to 9 follow the column order in createQuery. Each nullable value
                // goes through j0 when it is null and through u otherwise.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDescription());
                }
                if (entity.getLanguage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLanguage());
                }
                String stringFromDate = PodcastDaoImpl.this.dateConverter.fromDate(entity.getUploadDate());
                if (stringFromDate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, stringFromDate);
                }
                statement.bindLong(6, entity.getDurationS());
                if (entity.getThumbnail() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getThumbnail());
                }
                if (entity.getIframe() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getIframe());
                }
                // The flag is stored as 1 or 0, and the reads below treat any non-zero value as
                // true.
                statement.bindLong(9, entity.getShowOnHome() ? 1L : 0L);
            }
        };
        // This shared statement is reused by every deleteAll call, and each call acquires it and
        // then releases it.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM podcasts";
            }
        };
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Passes this DAO to PodcastDao.DefaultImpls.updateAll, the interface's default body, so that
     * updateAll below can run it inside its transaction lambda.
     */
    private Object updateAllInTransaction(List list, Continuation continuation) {
        return PodcastDao.DefaultImpls.updateAll(this, list, continuation);
    }

    @Override // com.alveno.portal.data.streaming.data.local.db.PodcastDao
    public Object deleteAll(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it is returned even if beginTransaction or the delete throws.
                SupportSQLiteStatement acquire = PodcastDaoImpl.this.deleteAllStatement.acquire();
                try {
                    PodcastDaoImpl.this.database.beginTransaction();
                    try {
                        // The result is returned only after the transaction is marked successful.
                        // If w() throws, endTransaction rolls the delete back.
                        Integer deletedRows = acquire.executeUpdateDelete();
                        PodcastDaoImpl.this.database.setTransactionSuccessful();
                        return deletedRows;
                    } finally {
                        PodcastDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    PodcastDaoImpl.this.deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.alveno.portal.data.streaming.data.local.db.PodcastDao
    public Object deleteByUri(String language, Continuation<? super PodcastEntity> continuation) {
        // LIMIT 1 after the descending sort picks a single row. For example, among three
        // home-flagged "en" podcasts it picks the one whose upload_date text sorts highest.
        // Because the sort uses the stored text, it follows upload time only as far as
        // DateConverter's string format sorts that way.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM podcasts    WHERE show_on_home = 1 AND language = ? ORDER BY upload_date DESC LIMIT 1", 1);
        // A null language is bound as SQL NULL, and language = NULL matches no row, so the result
        // is then null.
        if (language == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, language);
        }
        return CoroutinesRoom.execute(this.database, false, androidx.room.util.DBUtil.createCancellationSignal(), new Callable<PodcastEntity>() {
            @Override // java.util.concurrent.Callable
            public PodcastEntity call() {
                PodcastEntity podcastDBModel;
                Cursor query = androidx.room.util.DBUtil.query(PodcastDaoImpl.this.database, acquire, false, null);
                try {
                    // Column positions are looked up by name once, before any row is read, and
                    // then reused for every row.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                    int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "description");
                    int languageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "language");
                    int uploadDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "upload_date");
                    int durationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "duration");
                    int thumbnailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
                    int iframeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "iframe");
                    int showOnHomeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "show_on_home");
                    // moveToFirst returns false on an empty result, which gives a null result
                    // rather than an exception.
                    if (query.moveToFirst()) {
                        // Each nullable text column is checked with isNull first so that SQL NULL
                        // becomes Java null. upload_date then goes through stringToDate.
                        podcastDBModel = new PodcastEntity(query.isNull(idIndex) ? null : query.getString(idIndex), query.isNull(nameIndex) ? null : query.getString(nameIndex), query.isNull(descriptionIndex) ? null : query.getString(descriptionIndex), query.isNull(languageIndex) ? null : query.getString(languageIndex), PodcastDaoImpl.this.dateConverter.toDate(query.isNull(uploadDateIndex) ? null : query.getString(uploadDateIndex)), query.getInt(durationIndex), query.isNull(thumbnailIndex) ? null : query.getString(thumbnailIndex), query.isNull(iframeIndex) ? null : query.getString(iframeIndex), query.getInt(showOnHomeIndex) != 0);
                    } else {
                        podcastDBModel = null;
                    }
                    return podcastDBModel;
                } finally {
                    // The cursor is closed and acquire.p() runs in finally, even when building a
                    // model throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.alveno.portal.data.streaming.data.local.db.PodcastDao
    public Object findByUri(String language, Continuation<? super List<PodcastEntity>> continuation) {
        // Unlike deleteByUri, this query has no show_on_home filter and no limit, so every podcast
        // in the language comes back, newest text date first. A null language yields an empty
        // list.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM podcasts    WHERE language = ? ORDER BY upload_date DESC ", 1);
        if (language == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, language);
        }
        return CoroutinesRoom.execute(this.database, false, androidx.room.util.DBUtil.createCancellationSignal(), new Callable<List<PodcastEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<PodcastEntity> call() {
                Cursor query = androidx.room.util.DBUtil.query(PodcastDaoImpl.this.database, acquire, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                    int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "description");
                    int languageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "language");
                    int uploadDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "upload_date");
                    int durationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "duration");
                    int thumbnailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
                    int iframeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "iframe");
                    int showOnHomeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "show_on_home");
                    // Presized from the cursor's row count. An empty result gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new PodcastEntity(query.isNull(idIndex) ? null : query.getString(idIndex), query.isNull(nameIndex) ? null : query.getString(nameIndex), query.isNull(descriptionIndex) ? null : query.getString(descriptionIndex), query.isNull(languageIndex) ? null : query.getString(languageIndex), PodcastDaoImpl.this.dateConverter.toDate(query.isNull(uploadDateIndex) ? null : query.getString(uploadDateIndex)), query.getInt(durationIndex), query.isNull(thumbnailIndex) ? null : query.getString(thumbnailIndex), query.isNull(iframeIndex) ? null : query.getString(iframeIndex), query.getInt(showOnHomeIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.alveno.portal.data.streaming.data.local.db.PodcastDao
    public Object insertAll(final List<PodcastEntity> podcast, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                PodcastDaoImpl.this.database.beginTransaction();
                try {
                    // Goes through the INSERT OR REPLACE adapter, so ids that are already present
                    // are overwritten rather than rejected.
                    PodcastDaoImpl.this.insertionAdapter.insert(podcast);
                    PodcastDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PodcastDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.alveno.portal.data.streaming.data.local.db.PodcastDao
    public Object updateAll(final List<PodcastEntity> list, Continuation<? super Unit> continuation) {
        // Runs the interface's default implementation inside a database transaction.
        return RoomDatabaseKt.withTransaction(this.database, given -> updateAllInTransaction(list, (Continuation) given), continuation);
    }
}
