package com.alveno.portal.feature.vimeo.data;

import androidx.room.RoomDatabase;

import com.alveno.portal.feature.vimeo.data.dao.PodcastDao;
import com.alveno.portal.feature.vimeo.data.dao.StreamingDao;

/**
 * Holds the elsania and podcasts tables; each accessor returns one DAO per database instance.
 */
public abstract class ElsaniaDatabase extends RoomDatabase {
    public abstract PodcastDao podcastDao();

    public abstract StreamingDao streamingDao();
}
