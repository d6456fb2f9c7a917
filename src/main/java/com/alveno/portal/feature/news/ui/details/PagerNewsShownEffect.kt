/*
 * Reports which news item is shown by passing each change of the pager's current page to
 * PagerNewsShownCollector. The page is passed plus one, so page 0 looks up item 1. On the last
 * page the index equals itemCount, and the collector then reports nothing.
 */
package com.alveno.portal.feature.news.ui.details

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import news.NewsDetailsUIModel

private class PagerNewsShownEffect(
    private val pagerState: PagerState,
    private val newsList: LazyPagingItems<NewsDetailsUIModel>,
    private val onNewsShown: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        snapshotFlow { pagerState.currentPage + 1 }.collectLatest(
            action = PagerNewsShownCollector(
                newsList = newsList,
                onNewsShown = onNewsShown,
            ),
        )
    }
}
