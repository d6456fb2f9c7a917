package com.alveno.portal.feature.news.data.repository

import kotlinx.coroutines.flow.FlowCollector
import mapper.DimensionUtils
import app.news.News
import com.alveno.portal.feature.news.data.relation.NewsWithImage

/**
 * Forwards each single NewsWithImage to the upstream collector after converting it to News.
 */
class NewsItemFlow(val upstream: FlowCollector<News>) : FlowCollector<NewsWithImage> {
    override suspend fun emit(value: NewsWithImage) {
        upstream.emit(DimensionUtils.newsWithCategoriesToNews(value))
    }
}
