/*
 * Shows a paged, tabbed news feed with pull-to-refresh, an optional streaming card and incremental
 * page requests. NewsScreen collects the view model's UI state, turns each category's pager flow
 * into LazyPagingItems and passes plain values and callbacks to NewsScreenContent.
 * NewsScreenContent draws the streaming card and tab row, picks the list for the current tab and
 * binds that tab into the refresh, next-page and click callbacks. NewsList renders the cards,
 * watches scrolling to request more items, and overlays the refresh indicator; any one-shot
 * navigation request in the state is handled after composing.
 */
package com.alveno.portal.feature.newslist.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.document.ui.LiveEventUiModel
import app.image.load
import app.news.dto.NewsDto2
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import com.alveno.portal.domain.model.news.NewsDetailsNavData
import com.alveno.portal.feature.core.streamingsui.card.StreamingCardWidget
import com.alveno.portal.feature.core.uicomponents.DefaultTab
import com.alveno.portal.feature.core.uicomponents.fullScreenLoader
import com.alveno.portal.feature.core.uicomponents.news.NewsCardLarge
import com.alveno.portal.feature.newslist.model.NewsCategoryUIModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Stateless list for a single category: every action goes out through callbacks, and the only
 * local state is the pull-to-refresh state and the page-request bookkeeping.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun NewsList(
    showPullToRefreshLoader: Boolean,
    isLoadingNextPage: Boolean,
    newsList: LazyPagingItems<NewsDto2>,
    loadNewsImage: (Int, String) -> Unit,
    onRefresh: () -> Unit,
    onLoadNextPage: (Int) -> Unit,
    onNewsClick: (Int, Int) -> Unit,

    ) {
    val pullToRefreshState = rememberPullToRefreshState()
    var localIsLoadingNextPage by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .pullToRefresh(
                isRefreshing = showPullToRefreshLoader,
                state = pullToRefreshState,
                onRefresh = onRefresh
            )
    ) {
        // An empty paged list always shows the full-screen loader instead of the list, so the
        // scroll watcher below only runs once at least one item exists.
        if (newsList.itemCount == 0) {
            fullScreenLoader()
        } else {
            val listState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.K()),
                state = listState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                items(
                    count = newsList.itemCount,
                    key = newsList.itemKey { it.id }
                ) { index ->
                    val news = newsList[index]
                    // A null entry is a placeholder whose page is not loaded yet, and nothing is
                    // drawn for that slot.
                    if (news != null) {
                        NewsCardLarge(
                            title = news.title,
                            bitmap = news.image?.load(),
                            onClick = { onNewsClick(news.id, index) },
                            loadImage = { news.imageLink?.let { loadNewsImage(news.id, it) } }
                        )
                    }
                }

                // The footer loader is an extra item after the paged items, so its index equals
                // itemCount.
                if (isLoadingNextPage) {
                    item {
                        NewsLoadingItem()
                    }
                }
            }

            // Starting at Int.MAX_VALUE means the count check below can never pass before a page
            // has been requested.
            var prevItemCount by remember { mutableIntStateOf(Int.MAX_VALUE) }
            // Keyed on listState and newsList, so the collector restarts with the current tab's list
            // and callback when another tab's list shows in this place; snapshotFlow emits only when
            // the last visible index changes, so resting on the same item does not repeat the request.
            LaunchedEffect(listState, newsList) {
                // Request the next page once the last visible item is within 5 items of the end
                snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.collectLatest {
                    it?.let {
                        // For example, with 20 items the request fires once the last visible index
                        // reaches 16 or more, and the current count (20) is sent as the offset.
                        if (it > newsList.itemCount - 5) {
                            prevItemCount = newsList.itemCount
                            localIsLoadingNextPage = true
                            onLoadNextPage(newsList.itemCount)
                        }
                    }
                }
            }

            // Reruns whenever the item count changes; if a request was made at 20 items and the
            // count becomes 40, 20 < 40 clears the local loading flag.
            LaunchedEffect(newsList.itemCount) {
                if (prevItemCount < newsList.itemCount) {
                    localIsLoadingNextPage = false
                }
            }
        }
        // Declared after the list so the indicator draws over it, pinned to the top center of the
        // refreshing area.
        Box(
            modifier = Modifier.align(Alignment.TopCenter)
        ) {
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = showPullToRefreshLoader,
                containerColor = MaterialTheme.colorScheme.K(),
                color = MaterialTheme.colorScheme.F()
            )
        }
    }
}

@Composable
fun NewsScreen(
    navigateToNewsDetails: (NewsDetailsNavData) -> Unit,
    navigateToStreaming: (LiveEventUiModel) -> Unit,
    navigateToElsaniaList: () -> Unit,
    modifier: Modifier = Modifier,
    newsViewModel: NewsViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val uiState by newsViewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Every category's flow is collected, not only the current tab's, so each tab keeps its own
    // paging state and loaded items when the user switches tabs.
    val newsByCategories: Map<NewsCategoryUIModel, LazyPagingItems<NewsDto2>> =
        uiState.newsByCategories.mapValues { (_, liePagerFlow) ->
            liePagerFlow.collectAsLazyPagingItems()
        }

    // With no categories in the state, nothing is drawn at all.
    if (uiState.newsByCategories.isEmpty()) {
        return
    }
    NewsScreenContent(
        showPullToRefreshLoader = uiState.showPullToRefreshLoader,
        isLoadingNextPage = uiState.isLoadingNextPage,
        tabs = uiState.tabs,
        showTabs = uiState.showTabs,
        currentTab = uiState.currentTab,
        setCurrentTab = { newsViewModel.setCurrentTab(it) },
        newsByCategories = newsByCategories,
        loadNewsImage = { newsId, imgUrl -> newsViewModel.loadImage(newsId, imgUrl) },
        onRefresh = { newsViewModel.onRefresh(it) },
        onLoadNextPage = { totalCount, tabs -> newsViewModel.loadNextPageIfNeeded(totalCount, tabs) },
        onNewsClick = {newsId, index, category ->
            navigateToNewsDetails(
                NewsDetailsNavData(
                    newsId = newsId,
                    index = index,
                    firstTab = category.dataCategories[0] as NewsCategoryEnum
                )
            )},
        showStreamingCard = uiState.showStreamingCard,
        onJoinStreamingClick = { navigateToStreaming(it) },
        onScheduleElsaniaClick = navigateToElsaniaList,

        modifier = modifier
    )
    // Handles a one-shot navigation carried in the state: the effect reruns only when
    // navigateToNews changes, and after navigating, resetState is called on the view model.
    LaunchedEffect(uiState.navigateToNews) {
        uiState.navigateToNews?.let {
            navigateToNewsDetails(it)
            newsViewModel.resetState()
        }
    }
}

@Composable
fun NewsScreenContent(
    showPullToRefreshLoader: Boolean,
    isLoadingNextPage: Boolean,
    tabs: List<NewsCategoryUIModel>,
    showTabs: Boolean,
    currentTab: NewsCategoryUIModel,
    setCurrentTab: (NewsCategoryUIModel) -> Unit,
    newsByCategories: Map<NewsCategoryUIModel, LazyPagingItems<NewsDto2>>,
    loadNewsImage: (Int, String) -> Unit,
    onRefresh: (NewsCategoryUIModel) -> Unit,
    onLoadNextPage: (Int, NewsCategoryUIModel) -> Unit,
    onNewsClick: (Int, Int, NewsCategoryUIModel) -> Unit,
    showStreamingCard: Boolean,
    onJoinStreamingClick: (LiveEventUiModel) -> Unit,
    onScheduleElsaniaClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.G()),
    ) {
        // The streaming card sits above the tabs and list and only forwards its two actions to the
        // navigation callbacks.
        if (showStreamingCard) {
            StreamingCardWidget(
                onJoinStreamingClick = onJoinStreamingClick,
                onScheduleElsaniaClick = onScheduleElsaniaClick,
                modifier = Modifier.padding(vertical = 8.dp))
        }
        if (showTabs) {
            TabRow(
                selectedTabIndex = tabs.indexOf(currentTab)
            ) {
                tabs.forEach {
                    val current = currentTab == it
                    // Tabs without a title resource are not drawn.
                    val tabTitle = it.tabTitle ?: return@forEach
                    DefaultTab(
                        title = stringResource(tabTitle),
                        selected = current,
                        onClick = {
                            setCurrentTab(it)
                        }
                    )
                }
            }
        }
        // When the current tab has no entry in the map, only the card and tabs are shown.
        val newsList = newsByCategories[currentTab]
        if (newsList != null) {
            NewsList(
                showPullToRefreshLoader = showPullToRefreshLoader,
                isLoadingNextPage = isLoadingNextPage,
                newsList = newsList,
                loadNewsImage = loadNewsImage,
                onRefresh = { onRefresh(currentTab) },
                onLoadNextPage = { onLoadNextPage(it, currentTab) },
                onNewsClick = { newsId, index -> onNewsClick(newsId, index, currentTab) },
            )
        }
    }
}
