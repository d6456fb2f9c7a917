/*
 * Supports the news list screen by prefetching the next page as the user nears the end, clearing
 * the local loading flag once the list grows, and forwarding a pending navigation request from the
 * NewsViewModel state. The prefetch step and the clearing step share prevItemCount and the loading
 * flag: the first records the list size, and the second compares against it.
 */
package com.alveno.portal.feature.news.ui.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.news.News
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

private suspend fun collectNewsListPrefetch(
    listState: LazyListState,
    newsList: List<News>,
    onLoadNextPage: (offset: Int) -> Unit,
    prevItemCount: MutableIntState,
    localIsLoadingNextPage: MutableState<Boolean>,
) {
    snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
        .collectLatest { lastVisible ->
            if (lastVisible != null && lastVisible > newsList.size - 5) {
                prevItemCount.intValue = newsList.size
                localIsLoadingNextPage.value = true
                // The current size is passed as the offset of the next items to load.
                onLoadNextPage(newsList.size)
            }
        }
}

private fun clearLoadingWhenNewItems(
    newsList: List<News>,
    prevItemCount: MutableIntState,
    localIsLoadingNextPage: MutableState<Boolean>,
) {
    // Only growth past the recorded size clears the flag, so a load that adds no items leaves it
    // set.
    if (prevItemCount.intValue < newsList.size) {
        localIsLoadingNextPage.value = false
    }
}

private fun navigateToNewsDetailsIfRequested(
    uiState: androidx.compose.runtime.State<NewsUIState>,
    navigateToNewsDetails: (NewsDetailsNavData) -> Unit,
    newsViewModel: NewsViewModel,
) {
    uiState.value.navigateToNews?.let {
        navigateToNewsDetails(it)
        // Clears the request after navigating, so a later call with the same state does not
        // navigate twice.
        newsViewModel.mutableState
            .update { state ->
                state.copy(navigateToNews = null)
            }
    }
}
