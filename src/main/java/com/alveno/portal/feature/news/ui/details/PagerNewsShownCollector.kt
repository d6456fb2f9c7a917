/*
 * Reports the id of the news item at the given index. peek is used, so reading the item does not
 * trigger a page load. Indexes outside 0 until itemCount report nothing.
 */
package com.alveno.portal.feature.news.ui.details

import androidx.paging.compose.LazyPagingItems
import news.NewsDetailsUIModel

internal class PagerNewsShownCollector(
    private val newsList: LazyPagingItems<NewsDetailsUIModel>,
    private val onNewsShown: (Int) -> Unit,
) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        (if (value >= 0 && value < newsList.itemCount) newsList.peek(value) else null)?.also {
            onNewsShown(it.id)
        }
    }
}
