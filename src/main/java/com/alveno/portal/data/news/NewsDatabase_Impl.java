/*
 * Room database implementation for two tables, news and news_images: it creates them, checks on
 * open that the on-disk schema still matches what it expects, clears them on request and hands out
 * one lazily created NewsDao. createOpenHelper wires a callback whose createAllTables, onOpen and
 * onValidateSchema steps run as the helper opens the file. The table list given to the
 * invalidation tracker and the column descriptions used in validation must stay in step with the
 * CREATE TABLE statements. No auto migrations or migration specs are declared.
 */
package com.alveno.portal.data.news;

import androidx.room.f_2;
import androidx.room.o_2;
import androidx.room.v_2;

import c4.g_2;
import c4.h_2;

import com.alveno.portal.data.news.dao.NewsDao;
import com.alveno.portal.data.news.dao.RoomNewsDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NewsDatabase_Impl extends NewsDatabase {
    /**
     * Volatile so the double-checked locking in newsDao publishes a fully built instance to other
     * threads.
     */
    private volatile NewsDao _newsDao;

    @Override
    protected o_2 createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // The names given here must match the tables created in createAllTables, or changes to a
        // missing one go unobserved.
        return new o_2(this, shadowTablesMap, viewTables, "news","news_images");
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread; the superclass check enforces that before any work.
        super.assertNotMainThread();
        final g_2 _db = super.getOpenHelper().Z();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            _db.s("DELETE FROM `news`");
            _db.s("DELETE FROM `news_images`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally closes it even when a DELETE throws; the cleanup
            // below runs only afterwards.
            super.endTransaction();
            // A FULL checkpoint moves write-ahead log content into the main file; the query result
            // is closed at once.
            _db.a0("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM rebuilds the file to reclaim space freed by the deletes, and runs only when
            // _db.p0() returns false.
            if (!_db.p0()) {
                _db.s("VACUUM");
            }
        }
    }

    @Override
    protected h_2 createOpenHelper(f_2 config) {
        final v_2 _openCallback = new v_2(config, new v_2.b_2(6) {
            @Override
            public void createAllTables(g_2 db) {
                // Every column here must agree with the expectations in onValidateSchema; id is
                // the primary key, so a second row with the same id conflicts.
                db.s("CREATE TABLE IF NOT EXISTS `news` (`id` INTEGER NOT NULL, `category` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `body` TEXT, `published_date` TEXT, `is_public` INTEGER NOT NULL, `image_link` TEXT, PRIMARY KEY(`id`))");
                // news_images keeps at most one row per news_id, and no foreign key ties it to
                // news, so deleting a news row leaves its image row behind.
                db.s("CREATE TABLE IF NOT EXISTS `news_images` (`news_id` INTEGER NOT NULL, `image_base64` TEXT, PRIMARY KEY(`news_id`))");
                db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash stored here is the same string passed as the first hash after
                // this callback; the two must change together.
                db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41ec64b73186f6dda98aad0d9fb3b049')");
            }

            @Override
            public void dropAllTables(g_2 db) {
                db.s("DROP TABLE IF EXISTS `news`");
                db.s("DROP TABLE IF EXISTS `news_images`");
                // Any registered callback aborts here with a NullPointerException.
                if (mCallbacks != null) {
                    Iterator iterator = mCallbacks.iterator();
                    if (iterator.hasNext()) {
                        android.support.v4.media.session.b_2.a(iterator.next());
                        throw null;
                    }
                }
            }

            @Override
            public void onCreate(g_2 db) {
                if (mCallbacks != null) {
                    Iterator iterator = mCallbacks.iterator();
                    if (iterator.hasNext()) {
                        android.support.v4.media.session.b_2.a(iterator.next());
                        throw null;
                    }
                }
            }

            @Override
            public void onOpen(g_2 db) {
                // mDatabase is set before the tracker is initialised with the same handle, so the
                // tracker starts from the database that just opened.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    Iterator iterator = mCallbacks.iterator();
                    if (iterator.hasNext()) {
                        android.support.v4.media.session.b_2.a(iterator.next());
                        throw null;
                    }
                }
            }

            @Override
            public void onPreMigrate(g_2 db) {
                b4.b_2.b(db);
            }

            @Override
            public void onPostMigrate(g_2 db) {
            }

            @Override
            public v_2.c_2 onValidateSchema(g_2 db) {
                // Builds the expected shape of each table and compares it with what the file
                // reports; the first mismatch returns failure with both descriptions, so
                // news_images is not checked when news fails.
                final HashMap _columnsNews = new HashMap<>(8);
                // The third argument is true exactly for the columns declared NOT NULL (id,
                // category, is_public), mirroring the CREATE TABLE for news.
                _columnsNews.put("id", new b4.f_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsNews.put("category", new b4.f_2.a_2("category", "TEXT", true, 0, null, 1));
                _columnsNews.put("title", new b4.f_2.a_2("title", "TEXT", false, 0, null, 1));
                _columnsNews.put("subtitle", new b4.f_2.a_2("subtitle", "TEXT", false, 0, null, 1));
                _columnsNews.put("body", new b4.f_2.a_2("body", "TEXT", false, 0, null, 1));
                _columnsNews.put("published_date", new b4.f_2.a_2("published_date", "TEXT", false, 0, null, 1));
                _columnsNews.put("is_public", new b4.f_2.a_2("is_public", "INTEGER", true, 0, null, 1));
                _columnsNews.put("image_link", new b4.f_2.a_2("image_link", "TEXT", false, 0, null, 1));
                // No foreign keys or indices are expected; adding either to the schema requires
                // matching entries here.
                final HashSet _foreignKeysNews = new HashSet<>(0);
                final HashSet _indicesNews = new HashSet<>(0);
                final b4.f_2 _infoNews = new b4.f_2("news", _columnsNews, _foreignKeysNews, _indicesNews);
                final b4.f_2 _existingNews = b4.f_2.a(db, "news");
                if (!_infoNews.equals(_existingNews)) {
                    return new v_2.c_2(false, "news(com.alveno.portal.data.news.entity.NewsEntity).\n"
                            + " Expected:\n" + _infoNews + "\n"
                            + " Found:\n" + _existingNews);
                }
                final HashMap _columnsNewsImages = new HashMap<>(2);
                // Mirrors the news_images CREATE TABLE: news_id is NOT NULL and image_base64 may
                // be null.
                _columnsNewsImages.put("news_id", new b4.f_2.a_2("news_id", "INTEGER", true, 1, null, 1));
                _columnsNewsImages.put("image_base64", new b4.f_2.a_2("image_base64", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysNewsImages = new HashSet<>(0);
                final HashSet _indicesNewsImages = new HashSet<>(0);
                final b4.f_2 _infoNewsImages = new b4.f_2("news_images", _columnsNewsImages, _foreignKeysNewsImages, _indicesNewsImages);
                final b4.f_2 _existingNewsImages = b4.f_2.a(db, "news_images");
                if (!_infoNewsImages.equals(_existingNewsImages)) {
                    return new v_2.c_2(false, "news_images(com.alveno.portal.data.news.entity.NewsImageEntity).\n"
                            + " Expected:\n" + _infoNewsImages + "\n"
                            + " Found:\n" + _existingNewsImages);
                }
                // Reached only when both tables match their expected shape.
                return new v_2.c_2(true, null);
            }
        }, "41ec64b73186f6dda98aad0d9fb3b049", "2b2cc69f6863f4cffc550e411a6a4734");
        // The callback is attached to the helper configuration here; without it no table creation,
        // open handling or validation would run.
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
        final h_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public List getAutoMigrations(Map specs) {
        // No auto migrations exist, so the specs map is ignored and a new empty list is returned
        // on every call.
        return new ArrayList<>();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        // Maps the DAO class to the converter classes it needs, taken from
        // RoomNewsDao.emptyList().
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(NewsDao.class, RoomNewsDao.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public NewsDao newsDao() {
        // Fast path without locking once the DAO exists.
        if (_newsDao != null) {
            return _newsDao;
        } else {
            synchronized(this) {
                // Checked again under the lock so two threads racing past the first check still
                // create only one RoomNewsDao per database.
                if(_newsDao == null) {
                    _newsDao = new RoomNewsDao(this);
                }
                return _newsDao;
            }
        }
    }
}
