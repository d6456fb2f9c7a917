/*
 * Declares suspend calls that fetch news by category and page, a sized page for a category list
 * with a refresh flag, or one item by id.
 */
package com.alveno.portal.data.news.repository.remote;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface NewsRemoteDataSource {
    Object fetchNews(String category, int page, Continuation continuation);
    Object fetchNewsPage(int page, int pageSize, List list, boolean refresh, Continuation continuation);
    Object fetchNewsDetails(String id, Continuation continuation);
    Object fetchNewsItem(int id, Continuation continuation);
}
