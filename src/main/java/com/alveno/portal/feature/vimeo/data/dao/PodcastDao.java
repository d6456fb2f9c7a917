/*
 * Binds podcast access to one ElsaniaDatabase_Impl and keeps the insert adapter and DateConverters
 * instance built for it, and ElsaniaDatabase_Impl.podcastDao creates and caches it.
 */
package com.alveno.portal.feature.vimeo.data.dao;

import com.alveno.portal.feature.news.data.dao.NewsEntityInsertionAdapter;
import com.alveno.portal.feature.vimeo.data.ElsaniaDatabase_Impl;

import converters.DateConverters;

public final class PodcastDao {
    public final NewsEntityInsertionAdapter __insertAdapterOfPodcast;
    public final ElsaniaDatabase_Impl database;
    public final DateConverters __dateConverters = new DateConverters(2);

    public PodcastDao(ElsaniaDatabase_Impl database) {
        this.database = database;
        this.__insertAdapterOfPodcast = new NewsEntityInsertionAdapter(this, 1);
    }
}
