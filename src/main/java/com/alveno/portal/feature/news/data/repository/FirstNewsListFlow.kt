package com.alveno.portal.feature.news.data.repository

import kotlinx.coroutines.flow.FlowCollector
import mapper.DimensionUtils
import app.news.News
import com.alveno.portal.feature.news.data.relation.NewsWithImage

/**
 * Adapts a collector of News lists so it can receive NewsWithImage lists, converting every
 * item before forwarding one list per emission.
 */
class FirstNewsListFlow(val upstream: FlowCollector<List<News>>) : FlowCollector<List<NewsWithImage>> {
    override suspend fun emit(value: List<NewsWithImage>) {
        val result = ArrayList<News>(value.size)
        for (item in value) {
            result.add(DimensionUtils.newsWithCategoriesToNews(item))
        }


        upstream.emit(result)
    }
}
