package com.alveno.portal.feature.news.domain.usecase

import com.alveno.portal.feature.news.data.repository.NewsRepositoryImpl
import app.analytics.AppLogger

/**
 * An image of a news text's HTML, as base64 text, at most maxWidth wide; null when it can't be had.
 */
class LoadHtmlContent(
    private val newsRepository: NewsRepositoryImpl,
    private val appLogger: AppLogger,
) {
    suspend operator fun invoke(maxWidth: Int, link: String): String? = newsRepository.getImageHtml(link, maxWidth)
}
