/*
 * Watches the pager's current page through snapshotFlow and gives each new value to
 * PagerLoadMoreCollector, which may request the next page. Because snapshotFlow emits only on
 * change, staying on a page requests at most once. Moving back and forth near the end can repeat a
 * request with the same item count.
 */
package com.alveno.portal.feature.news.ui.details

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import news.NewsDetailsUIModel

private class PagerLoadMoreEffect(
    private val pagerState: PagerState,
    private val newsList: LazyPagingItems<NewsDetailsUIModel>,
    private val onLoadNextPage: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        snapshotFlow { pagerState.currentPage }.collectLatest(
            action = PagerLoadMoreCollector(
                newsList = newsList,
                onLoadNextPage = onLoadNextPage,
            )
        )
    }
}
