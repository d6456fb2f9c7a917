/*
 * Declares the local news store. Writes, the content update and deletes are Kotlin suspend calls
 * that take a Continuation. Reads come back as a Flow of one category capped by a limit, a
 * PagingSource across a list of categories, or a Flow of a single item by id.
 */
package com.alveno.portal.data.news.repository.local;

import androidx.paging.PagingSource;

import com.alveno.portal.domain.model.news.NewsCategoryEnum;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.news.NewsEntity;

public interface NewsDao2 {

    public abstract Object insertNews(List news, Continuation continuation);

    public abstract Object updateNewsContent(int newsItemId, String content, Continuation continuation);

    public abstract Object insertNewsEntry(NewsEntity news, Continuation continuation);

    public abstract Flow getNewsByCategory(NewsCategoryEnum newsCategoryEnum, int limit);

    public abstract PagingSource getNewsPagingSource(List categories);

    public abstract Object deleteAllNews(Continuation continuation);

    public abstract Object deleteNewsById(int newsItemId, Continuation continuation);

    public abstract Flow get(int newsItemId);
}
