/*
 * Loads one page of news for the given categories by logging the request with skip as page_num,
 * checking whether the user is authorised, and passing that flag with skip and categories to the
 * repository.
 */
package com.alveno.portal.feature.news.domain.usecase

import com.alveno.portal.feature.news.data.repository.NewsRepositoryImpl
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import app.news.NewsPage
import app.analytics.AppLogger
import app.usecase.IsUserAuthorisedUseCase

class LoadNews(
    private val newsRepository: NewsRepositoryImpl,
    private val isUserAuthorized: IsUserAuthorisedUseCase,
    private val appLogger: AppLogger,
) {
    suspend fun loadNews(
        skip: Int,
        categories: List<NewsCategoryEnum>,
    ): NewsPage {
        appLogger.logEvent("news_load_news", mapOf("news_category" to categories, "page_num" to skip))

        // Checked on every call, so a login change applies to the next page loaded.
        val isUserAuthorised = isUserAuthorized.isUserAuthorised()
        return newsRepository.loadNews(skip, categories, isUserAuthorised)
    }
}
