/*
 * Asks the repository to load a news item's image from a URL, and logs an analytics event only
 * when the repository reports success.
 */
package com.alveno.portal.feature.news.domain.usecase

import com.alveno.portal.feature.news.data.repository.NewsRepositoryImpl
import app.analytics.AppLogger

class LoadNewsImage(
    private val newsRepository: NewsRepositoryImpl,
    private val appLogger: AppLogger,
) {
    suspend fun loadImage(
        id: Int,
        url: String,
    ) {
        val success = newsRepository.loadNewsImage(id, url)
        if (success) {
            appLogger.logEvent("news_load_image", mapOf("id" to id))
        }
    }
}
