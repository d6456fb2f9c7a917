/*
 * Logs an analytics event, then clears all news through the repository.
 */
package com.alveno.portal.feature.news.domain.usecase

import com.alveno.portal.feature.news.data.repository.NewsRepositoryImpl
import app.analytics.AppLogger

class ClearAllNews(
    private val newsRepository: NewsRepositoryImpl,
    private val appLogger: AppLogger,
) {
    suspend fun execute() {
        // Logged first, so the event is sent even if clearing throws.
        appLogger.logEvent("news_clear_all_news")
        newsRepository.clearAll()
    }
}
