/*
 * Asks for the next page once the given page is within five items of the end, passing the current
 * item count. With 20 items, page 16 triggers a request; a null value never does.
 */
package com.alveno.portal.feature.news.ui.details

import androidx.paging.compose.LazyPagingItems
import news.NewsDetailsUIModel

internal class PagerLoadMoreCollector(
    private val newsList: LazyPagingItems<NewsDetailsUIModel>,
    private val onLoadNextPage: (Int) -> Unit
) : suspend (Int?) -> Unit {
    override suspend fun invoke(value: Int?) {
        if (value != null && value > newsList.itemCount - 5)
            onLoadNextPage(newsList.itemCount)
    }
}
