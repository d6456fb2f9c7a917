package com.alveno.portal.feature.vimeo.data.dao;

import com.alveno.portal.feature.news.data.dao.NewsEntityInsertionAdapter;
import com.alveno.portal.feature.vimeo.data.ElsaniaDatabase_Impl;

import converters.DateConverters;

/**
 * Binds the elsania DAO to its database and holds the insert adapter and date converter it
 * uses.
 */
public final class StreamingDao {
    public final ElsaniaDatabase_Impl database;
    public final NewsEntityInsertionAdapter __insertAdapterOfStreaming;
    public final DateConverters __dateConverters = new DateConverters(2);

    public StreamingDao(ElsaniaDatabase_Impl database) {
        this.database = database;
        // The number picks which entity the shared insertion adapter writes; here it is the
        // streaming one.
        this.__insertAdapterOfStreaming = new NewsEntityInsertionAdapter(this, 2);
    }
}
