package com.alveno.portal.feature.news.domain.usecase

import app.news.News
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import com.alveno.portal.feature.news.data.repository.NewsRepositoryImpl
import kotlinx.coroutines.flow.Flow
import app.analytics.AppLogger

/**
 * The stored news of a news tab's categories, newest first, as they change.
 */
class GetNews(
    private val newsRepository: NewsRepositoryImpl,
    private val appLogger: AppLogger,
) {
    operator fun invoke(categories: List<NewsCategoryEnum>): Flow<List<News>> = newsRepository.getNews(categories)
}
