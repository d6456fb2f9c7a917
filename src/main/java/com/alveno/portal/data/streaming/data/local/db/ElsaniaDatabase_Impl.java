/*
 * Builds the database behind streaming and podcast storage. It hands out one lazily created DAO of
 * each kind, creates the elsania and podcasts tables on first open, checks on open that their
 * columns match the expected layout, and can empty both tables. createOpenHelper wires an
 * anonymous schema callback into the open helper. That callback's createAllTables and
 * onValidateSchema describe the same two tables as the DAOs' SQL, so a column change has to be
 * made in all of them together.
 */
package com.alveno.portal.data.streaming.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ElsaniaDatabase_Impl extends ElsaniaDatabase {

    /**
     * Created on first request and then shared. It is volatile so that the unlocked read in
     * streamingDao sees a fully constructed DAO published by another thread.
     */
    private volatile StreamingDao streamingDao;

    private volatile PodcastDao podcastDao;

    @Override // com.alveno.portal.data.streaming.data.local.db.ElsaniaDatabase
    public StreamingDao streamingDao() {
        StreamingDao streamingDao;
        // This fast path skips the lock once the DAO exists. The second null check under the lock
        // stops two threads that both saw null from building two DAOs; podcastDao below follows
        // the same pattern.
        if (this.streamingDao != null) {
            return this.streamingDao;
        }
        synchronized (this) {
            if (this.streamingDao == null) {
                this.streamingDao = new StreamingDaoImpl(this);
            }
            streamingDao = this.streamingDao;
        }
        return streamingDao;
    }

    @Override // com.alveno.portal.data.streaming.data.local.db.ElsaniaDatabase
    public PodcastDao podcastDao() {
        PodcastDao podcastDao;
        if (this.podcastDao != null) {
            return this.podcastDao;
        }
        synchronized (this) {
            if (this.podcastDao == null) {
                this.podcastDao = new PodcastDaoImpl(this);
            }
            podcastDao = this.podcastDao;
        }
        return podcastDao;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // assertNotMainThread guards against running this blocking SQL on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or, on
            // failure, neither is.
            super.beginTransaction();
            database.execSQL("DELETE FROM `elsania`");
            database.execSQL("DELETE FROM `podcasts`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction even when a delete throws. If
            // setTransactionSuccessful was never reached, the deletes are rolled back.
            super.endTransaction();
            // The checkpoint and VACUUM come after endTransaction because SQLite refuses VACUUM
            // inside an open transaction. The checkpoint's result cursor is closed at once because
            // only its side effect is wanted.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM rebuilds the file to drop the pages freed by the deletes, and is skipped
            // whenever database.p0() returns true.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // Registers exactly the two table names this database creates; a new table would need
        // adding here as well as in createAllTables.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "elsania", "podcasts");
    }

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The anonymous callback holds every schema step: create, drop, the open hooks, and the
        // column check in onValidateSchema.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // elsania uses an autoincrementing integer id, while podcasts uses a
                // caller-supplied text id. The live-event and embed columns are the only nullable
                // ones in elsania.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `elsania` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name_ua` TEXT NOT NULL, `name_en` TEXT NOT NULL, `description` TEXT NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `url_ua` TEXT NOT NULL, `url_en` TEXT NOT NULL, `live_event_id_ua` TEXT, `live_event_id_en` TEXT, `embed_id_ua` TEXT, `embed_id_en` TEXT)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `podcasts` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `language` TEXT NOT NULL, `upload_date` TEXT NOT NULL, `duration` INTEGER NOT NULL, `thumbnail` TEXT, `iframe` TEXT, `show_on_home` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, so running this again
                // overwrites the stored hash instead of adding a row.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f6c3b33e8527bfcf5e8c0375b0c73fc')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `elsania`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `podcasts`");
                if (ElsaniaDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = ElsaniaDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((androidx.room.RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (ElsaniaDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = ElsaniaDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((androidx.room.RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Stores the opened database first and then hands it to
                // internalInitInvalidationTracker, and both happen before any registered callback
                // is reached.
                ElsaniaDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                ElsaniaDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (ElsaniaDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = ElsaniaDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((androidx.room.RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Rebuilds the expected column layout of each table and compares it with the layout
            // read from db. The first table that differs ends validation with a false result that
            // names its model class and shows both layouts. Because of this, podcasts is never
            // checked once elsania has already failed.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(12);
                // In each entry, the third argument is true exactly for the NOT NULL columns and
                // the fourth is 1 only for id, the primary key, matching the CREATE TABLE
                // statements.
                hashMap.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("name_ua", new androidx.room.util.TableInfo.Column("name_ua", "TEXT", true, 0, null, 1));
                hashMap.put("name_en", new androidx.room.util.TableInfo.Column("name_en", "TEXT", true, 0, null, 1));
                hashMap.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1));
                hashMap.put("start_time", new androidx.room.util.TableInfo.Column("start_time", "TEXT", true, 0, null, 1));
                hashMap.put("end_time", new androidx.room.util.TableInfo.Column("end_time", "TEXT", true, 0, null, 1));
                hashMap.put("url_ua", new androidx.room.util.TableInfo.Column("url_ua", "TEXT", true, 0, null, 1));
                hashMap.put("url_en", new androidx.room.util.TableInfo.Column("url_en", "TEXT", true, 0, null, 1));
                // These four elsania columns are the nullable ones, hence false here.
                hashMap.put("live_event_id_ua", new androidx.room.util.TableInfo.Column("live_event_id_ua", "TEXT", false, 0, null, 1));
                hashMap.put("live_event_id_en", new androidx.room.util.TableInfo.Column("live_event_id_en", "TEXT", false, 0, null, 1));
                hashMap.put("embed_id_ua", new androidx.room.util.TableInfo.Column("embed_id_ua", "TEXT", false, 0, null, 1));
                hashMap.put("embed_id_en", new androidx.room.util.TableInfo.Column("embed_id_en", "TEXT", false, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                androidx.room.util.TableInfo elsaniaTable = new androidx.room.util.TableInfo("elsania", hashMap, hashSet, hashSet2);
                androidx.room.util.TableInfo existingElsania = androidx.room.util.TableInfo.read(db, "elsania");
                if (!elsaniaTable.equals(existingElsania)) {
                    return new RoomOpenHelper.ValidationResult(false, "elsania(com.alveno.portal.data.streaming.data.local.db.model.StreamingDBModel).\n Expected:\n" + elsaniaTable + "\n Found:\n" + existingElsania);
                }
                HashMap hashMap2 = new HashMap(9);
                hashMap2.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap2.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap2.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1));
                hashMap2.put("language", new androidx.room.util.TableInfo.Column("language", "TEXT", true, 0, null, 1));
                hashMap2.put("upload_date", new androidx.room.util.TableInfo.Column("upload_date", "TEXT", true, 0, null, 1));
                hashMap2.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("thumbnail", new androidx.room.util.TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                hashMap2.put("iframe", new androidx.room.util.TableInfo.Column("iframe", "TEXT", false, 0, null, 1));
                hashMap2.put("show_on_home", new androidx.room.util.TableInfo.Column("show_on_home", "INTEGER", true, 0, null, 1));
                androidx.room.util.TableInfo podcastsTable = new androidx.room.util.TableInfo("podcasts", hashMap2, new HashSet(0), new HashSet(0));
                androidx.room.util.TableInfo existingPodcasts = androidx.room.util.TableInfo.read(db, "podcasts");
                if (!podcastsTable.equals(existingPodcasts)) {
                    return new RoomOpenHelper.ValidationResult(false, "podcasts(com.alveno.portal.data.streaming.data.local.db.model.PodcastDBModel).\n Expected:\n" + podcastsTable + "\n Found:\n" + existingPodcasts);
                }
                // Reached only when both tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0f6c3b33e8527bfcf5e8c0375b0c73fc", "52b2cf88c5c9be14ba06a2ea79456217");
        // Combines two values from configuration with the callback, and passes the result to
        // configuration.c, which produces the returned helper.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override // androidx.room.RoomDatabase
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations are provided; this method and getRequiredAutoMigrationSpecs both
        // return new empty collections on every call.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps each DAO interface to the converter list its implementation reports; PodcastDaoImpl
     * reports none.
     */
    @Override // androidx.room.RoomDatabase
    protected Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(StreamingDao.class, StreamingDaoImpl.getRequiredConverters());
        map.put(PodcastDao.class, PodcastDaoImpl.getRequiredConverters());
        return map;
    }
}
