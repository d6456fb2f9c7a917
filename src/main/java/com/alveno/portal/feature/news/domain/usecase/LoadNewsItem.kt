/*
 * Logs a load-item event, then returns the repository's flow for the news item with the given id.
 */
package com.alveno.portal.feature.news.domain.usecase

import com.alveno.portal.feature.news.data.repository.NewsRepositoryImpl
import app.news.News
import kotlinx.coroutines.flow.Flow
import app.analytics.AppLogger

class LoadNewsItem(
    private val newsRepository: NewsRepositoryImpl,
    private val appLogger: AppLogger,
) {
    /**
     * Both the returned flow and the values it emits may be null.
     */
    suspend fun loadItem(id: Int): Flow<News?>? {
        appLogger.logEvent("news_load_item", mapOf("id" to id))
        return newsRepository.loadNewsItem(id)
    }
}
