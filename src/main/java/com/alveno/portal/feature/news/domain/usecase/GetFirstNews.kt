package com.alveno.portal.feature.news.domain.usecase

import app.news.News
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import com.alveno.portal.feature.news.data.repository.NewsRepositoryImpl
import kotlinx.coroutines.flow.Flow
import app.analytics.AppLogger

/**
 * The first stored news of one category, for the home screen's news card.
 */
class GetFirstNews(
    private val newsRepository: NewsRepositoryImpl,
    private val appLogger: AppLogger,
) {
    fun execute(category: NewsCategoryEnum): Flow<List<News>> = newsRepository.getFirstNews(category)
}
