package com.alveno.portal.feature.news.data.repository

import kotlinx.coroutines.flow.FlowCollector
import mapper.DimensionUtils
import app.news.News
import com.alveno.portal.feature.news.data.relation.NewsWithImage

/**
 * Converts each emitted NewsWithImage list into a News list of the same size and order, then
 * passes it on.
 */
class NewsListFlow(val upstream: FlowCollector<List<News>>) : FlowCollector<List<NewsWithImage>> {
    override suspend fun emit(value: List<NewsWithImage>) {
        val result = ArrayList<News>(value.size)
        for (item in value) {
            result.add(DimensionUtils.newsWithCategoriesToNews(item))
        }

        upstream.emit(result)
    }
}
