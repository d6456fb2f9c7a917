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
import androidx.room.i_2;
import androidx.room.w_2;

import c4.k_2;

import converter.DateConverter;

import app.common.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import model.PodcastDBModel;

public final class PodcastDaoImpl implements PodcastDao {
    private final RoomDatabase database;
    private final i_2 insertionAdapter;
    /**
     * Created directly as a field, and getRequiredConverters reports no converters for this DAO.
     */
    private final DateConverter dateConverter = new DateConverter();
    private final SharedSQLiteStatement deleteAllStatement;

    public PodcastDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new i_2<PodcastDBModel>(__db) {
            @Override // androidx.room.i_2
            protected String createQuery() {
                // INSERT OR REPLACE overwrites any row whose id already exists. For example,
                // inserting two models with id "a" in one list leaves a single row holding the
                // second model's values.
                return "INSERT OR REPLACE INTO `podcasts` (`id`,`name`,`description`,`language`,`upload_date`,`duration`,`thumbnail`,`iframe`,`show_on_home`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.i_2
            protected void bind(k_2 statement, PodcastDBModel entity) {
                // Positions 1 to 9 follow the column order in createQuery. Each nullable value
                // goes through j0 when it is null and through u otherwise.
                if (entity.getId() == null) {
                    statement.j0(1);
                } else {
                    statement.u(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.j0(2);
                } else {
                    statement.u(2, entity.getName());
                }
                if (entity.getDescription() == null) {
                    statement.j0(3);
                } else {
                    statement.u(3, entity.getDescription());
                }
                if (entity.getLanguage() == null) {
                    statement.j0(4);
                } else {
                    statement.u(4, entity.getLanguage());
                }
                String stringFromDate = PodcastDaoImpl.this.dateConverter.dateToString(entity.getUploadDate());
                if (stringFromDate == null) {
                    statement.j0(5);
                } else {
                    statement.u(5, stringFromDate);
                }
                statement.N(6, entity.getDuration());
                if (entity.getThumbnail() == null) {
                    statement.j0(7);
                } else {
                    statement.u(7, entity.getThumbnail());
                }
                if (entity.getIframe() == null) {
                    statement.j0(8);
                } else {
                    statement.u(8, entity.getIframe());
                }
                // The flag is stored as 1 or 0, and the reads below treat any non-zero value as
                // true.
                statement.N(9, entity.getShowOnHome() ? 1L : 0L);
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
        return CoroutinesRoom.c(this.database, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it is returned even if beginTransaction or the delete throws.
                k_2 acquire = PodcastDaoImpl.this.deleteAllStatement.acquire();
                try {
                    PodcastDaoImpl.this.database.beginTransaction();
                    try {
                        // The result is returned only after the transaction is marked successful.
                        // If w() throws, endTransaction rolls the delete back.
                        Integer deletedRows = acquire.w();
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
    public Object deleteByUri(String language, Continuation<? super PodcastDBModel> continuation) {
        // LIMIT 1 after the descending sort picks a single row. For example, among three
        // home-flagged "en" podcasts it picks the one whose upload_date text sorts highest.
        // Because the sort uses the stored text, it follows upload time only as far as
        // DateConverter's string format sorts that way.
        final w_2 acquire = w_2.d("SELECT * FROM podcasts    WHERE show_on_home = 1 AND language = ? ORDER BY upload_date DESC LIMIT 1", 1);
        // A null language is bound as SQL NULL, and language = NULL matches no row, so the result
        // is then null.
        if (language == null) {
            acquire.j0(1);
        } else {
            acquire.u(1, language);
        }
        return CoroutinesRoom.b(this.database, false, b4.b_2.a(), new Callable<PodcastDBModel>() {
            @Override // java.util.concurrent.Callable
            public PodcastDBModel call() {
                PodcastDBModel podcastDBModel;
                Cursor query = b4.b_2.c(PodcastDaoImpl.this.database, acquire, false, null);
                try {
                    // Column positions are looked up by name once, before any row is read, and
                    // then reused for every row.
                    int idIndex = b4.a_2.e(query, "id");
                    int nameIndex = b4.a_2.e(query, "name");
                    int descriptionIndex = b4.a_2.e(query, "description");
                    int languageIndex = b4.a_2.e(query, "language");
                    int uploadDateIndex = b4.a_2.e(query, "upload_date");
                    int durationIndex = b4.a_2.e(query, "duration");
                    int thumbnailIndex = b4.a_2.e(query, "thumbnail");
                    int iframeIndex = b4.a_2.e(query, "iframe");
                    int showOnHomeIndex = b4.a_2.e(query, "show_on_home");
                    // moveToFirst returns false on an empty result, which gives a null result
                    // rather than an exception.
                    if (query.moveToFirst()) {
                        // Each nullable text column is checked with isNull first so that SQL NULL
                        // becomes Java null. upload_date then goes through stringToDate.
                        podcastDBModel = new PodcastDBModel(query.isNull(idIndex) ? null : query.getString(idIndex), query.isNull(nameIndex) ? null : query.getString(nameIndex), query.isNull(descriptionIndex) ? null : query.getString(descriptionIndex), query.isNull(languageIndex) ? null : query.getString(languageIndex), PodcastDaoImpl.this.dateConverter.stringToDate(query.isNull(uploadDateIndex) ? null : query.getString(uploadDateIndex)), query.getInt(durationIndex), query.isNull(thumbnailIndex) ? null : query.getString(thumbnailIndex), query.isNull(iframeIndex) ? null : query.getString(iframeIndex), query.getInt(showOnHomeIndex) != 0);
                    } else {
                        podcastDBModel = null;
                    }
                    return podcastDBModel;
                } finally {
                    // The cursor is closed and acquire.p() runs in finally, even when building a
                    // model throws.
                    query.close();
                    acquire.p();
                }
            }
        }, continuation);
    }

    @Override // com.alveno.portal.data.streaming.data.local.db.PodcastDao
    public Object findByUri(String language, Continuation<? super List<PodcastDBModel>> continuation) {
        // Unlike deleteByUri, this query has no show_on_home filter and no limit, so every podcast
        // in the language comes back, newest text date first. A null language yields an empty
        // list.
        final w_2 acquire = w_2.d("SELECT * FROM podcasts    WHERE language = ? ORDER BY upload_date DESC ", 1);
        if (language == null) {
            acquire.j0(1);
        } else {
            acquire.u(1, language);
        }
        return CoroutinesRoom.b(this.database, false, b4.b_2.a(), new Callable<List<PodcastDBModel>>() {
            @Override // java.util.concurrent.Callable
            public List<PodcastDBModel> call() {
                Cursor query = b4.b_2.c(PodcastDaoImpl.this.database, acquire, false, null);
                try {
                    int idIndex = b4.a_2.e(query, "id");
                    int nameIndex = b4.a_2.e(query, "name");
                    int descriptionIndex = b4.a_2.e(query, "description");
                    int languageIndex = b4.a_2.e(query, "language");
                    int uploadDateIndex = b4.a_2.e(query, "upload_date");
                    int durationIndex = b4.a_2.e(query, "duration");
                    int thumbnailIndex = b4.a_2.e(query, "thumbnail");
                    int iframeIndex = b4.a_2.e(query, "iframe");
                    int showOnHomeIndex = b4.a_2.e(query, "show_on_home");
                    // Presized from the cursor's row count. An empty result gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new PodcastDBModel(query.isNull(idIndex) ? null : query.getString(idIndex), query.isNull(nameIndex) ? null : query.getString(nameIndex), query.isNull(descriptionIndex) ? null : query.getString(descriptionIndex), query.isNull(languageIndex) ? null : query.getString(languageIndex), PodcastDaoImpl.this.dateConverter.stringToDate(query.isNull(uploadDateIndex) ? null : query.getString(uploadDateIndex)), query.getInt(durationIndex), query.isNull(thumbnailIndex) ? null : query.getString(thumbnailIndex), query.isNull(iframeIndex) ? null : query.getString(iframeIndex), query.getInt(showOnHomeIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.p();
                }
            }
        }, continuation);
    }

    @Override // com.alveno.portal.data.streaming.data.local.db.PodcastDao
    public Object insertAll(final List<PodcastDBModel> podcast, Continuation<? super n_2> continuation) {
        return CoroutinesRoom.c(this.database, true, new Callable<n_2>() {
            @Override // java.util.concurrent.Callable
            public n_2 call() {
                PodcastDaoImpl.this.database.beginTransaction();
                try {
                    // Goes through the INSERT OR REPLACE adapter, so ids that are already present
                    // are overwritten rather than rejected.
                    PodcastDaoImpl.this.insertionAdapter.insert(podcast);
                    PodcastDaoImpl.this.database.setTransactionSuccessful();
                    return n_2.a;
                } finally {
                    PodcastDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.alveno.portal.data.streaming.data.local.db.PodcastDao
    public Object updateAll(final List<PodcastDBModel> list, Continuation<? super n_2> continuation) {
        // Runs the interface's default implementation inside a database transaction.
        return RoomDatabaseKt.d(this.database, given -> updateAllInTransaction(list, (Continuation) given), continuation);
    }
}
