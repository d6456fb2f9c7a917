/*
 * Supplies the ElsaniaDatabase accessors by creating each DAO lazily, at most once per database
 * instance. It passes the elsania and podcasts table names both to clearing and to the tracker it
 * builds. Schema opening is handed to RoomSchemaCallback, no auto migrations or specs are
 * declared, and each DAO is listed with an empty converter list.
 */
package com.alveno.portal.feature.vimeo.data;

import app.database.schema.RoomSchemaCallback;

import androidx.room.I_2;
import androidx.room.k;

import com.alveno.portal.feature.vimeo.data.dao.PodcastDao;
import com.alveno.portal.feature.vimeo.data.dao.StreamingDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ElsaniaDatabase_Impl extends ElsaniaDatabase {
    /**
     * Volatile so that a DAO written inside the lock is seen by threads that read it on the
     * unlocked fast path.
     */
    public volatile PodcastDao podcastDao;
    public volatile StreamingDao streamingDao;

    @Override
    public final PodcastDao podcastDao() {
        PodcastDao podcastDao;
        // The fast path skips the lock once the DAO exists.
        if (this.podcastDao != null) {
            return this.podcastDao;
        }
        synchronized (this) {
            // Rechecked under the lock so that two threads which both saw null still end up
            // sharing one instance.
            if (this.podcastDao == null) {
                this.podcastDao = new PodcastDao(this);
            }
            podcastDao = this.podcastDao;
        }
        return podcastDao;
    }

    @Override
    public final StreamingDao streamingDao() {
        StreamingDao streamingDao;
        if (this.streamingDao != null) {
            return this.streamingDao;
        }
        synchronized (this) {
            if (this.streamingDao == null) {
                this.streamingDao = new StreamingDao(this);
            }
            streamingDao = this.streamingDao;
        }
        return streamingDao;
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "elsania", "podcasts");
    }

    @Override
    public final k createInvalidationTracker() {
        return new k(this, new HashMap(0), new HashMap(0), "elsania", "podcasts");
    }

    @Override
    public final I_2 createOpenDelegate() {
        return new RoomSchemaCallback(this);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecsMap) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        typeConvertersMap.put(StreamingDao.class, Collections.EMPTY_LIST);
        typeConvertersMap.put(PodcastDao.class, Collections.EMPTY_LIST);
        return typeConvertersMap;
    }
}
