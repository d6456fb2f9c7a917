package com.alveno.portal.feature.news.data.repository

import kotlinx.coroutines.flow.FlowCollector
import mapper.DimensionUtils
import app.news.News
import com.alveno.portal.feature.news.data.relation.NewsWithImage as NewsWithCategories

/**
 * Forwards each single NewsWithCategories to the upstream collector after converting it to News.
 */
class NewsItemFlow(val upstream: FlowCollector<News>) : FlowCollector<NewsWithCategories> {
    override suspend fun emit(value: NewsWithCategories) {
        upstream.emit(DimensionUtils.newsWithCategoriesToNews(value))
    }
}
