/*
 * Shows the news feed: NewsScreen reads the view model's state, collects each category's news flow
 * into a map, and hands both to NewsTabs. NewsTabs draws an optional streaming card, an optional
 * tab row and the list for the current tab, binding that tab into every callback. NewsList adds
 * pull-to-refresh around a lazy column. It shares two remembered values, lastSeenIndex and
 * isPageLoading, with newsListScrollEffect and newsListPageEffect through getter and setter
 * lambdas, so both effects read and write the same paging state.
 */
package com.alveno.portal.feature.news.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.compose.NewsUIModel
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import com.alveno.portal.feature.news.ui.list.model.NewsCategoryUIModel
import com.alveno.portal.feature.core.streamingsui.card.StreamingCardWidget
import app.liveevent.LiveEventUIModel

@Composable
fun NewsScreen(
    navigateToNewsDetails: (NewsDetailsNavData) -> Unit,
    navigateToStreaming: (LiveEventUIModel) -> Unit,
    navigateToElsaniaList: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: NewsViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // state pauses in the background and resumes with the latest value.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Rebuilt on every recomposition, with one lifecycle-aware collector per category; each
    // category maps to an empty list until its flow first emits.
    val newsState = buildMap {
        state.newsByCategories.forEach { (category, flow) ->
            put(
                key = category,
                value = flow.collectAsStateWithLifecycle(emptyList()).value
            )
        }
    }

    // Returning here, after the collectors are set up, means that with no categories nothing is
    // drawn and the navigation effect below never launches.
    if (state.newsByCategories.isEmpty()) return

    // onNewsClick takes dataCategories[0] of the clicked category, so every category that can be
    // clicked must have at least one data category or the click throws.
    NewsTabs(
        showPullToRefreshLoader = state.showPullToRefreshLoader,
        isLoadingNextPage = state.isLoadingNextPage,
        tabs = state.tabs,
        showTabs = state.showTabs,
        currentTab = state.currentTab,
        setCurrentTab = { viewModel.setCurrentTab(it) },
        newsByCategories = newsState,
        loadNewsImage = { category, news -> viewModel.loadNewsImage(category, news) },
        onRefresh = { viewModel.refresh(it) },
        onLoadNextPage = { category, lastSeenIndex -> viewModel.loadNextPage(category, lastSeenIndex) },
        onNewsClick = { category, news, index -> navigateToNewsDetails(NewsDetailsNavData(news.id, index, category.dataCategories[0])) },
        showStreamingCard = state.showStreamingCard,
        onJoinStreamingClick = { navigateToStreaming(it) },
        onScheduleElsaniaClick = navigateToElsaniaList,
        modifier = modifier
    )

    // Relaunches whenever navigateToNews changes; the ifNotDone branch sets it back to null, which
    // changes the key and starts the effect once more.
    LaunchedEffect(state.navigateToNews) {
        viewModel.navigateToNews(
            ifSuccess = {
                navigateToNewsDetails(it)
            },
            ifNotDone = {
                viewModel.resetInitialNews()
                viewModel.setNavigateToNews(null)
            }
        )
    }
}

@Composable
fun NewsTabs(
    showPullToRefreshLoader: Boolean,
    isLoadingNextPage: Boolean,
    tabs: List<NewsCategoryUIModel>,
    showTabs: Boolean,
    currentTab: NewsCategoryUIModel,
    setCurrentTab: (NewsCategoryUIModel) -> Unit,
    newsByCategories: Map<NewsCategoryUIModel, List<NewsUIModel>>,
    loadNewsImage: (category: NewsCategoryUIModel, news: NewsUIModel) -> Unit,
    onRefresh: (category: NewsCategoryUIModel) -> Unit,
    onLoadNextPage: (category: NewsCategoryUIModel, lastSeenIndex: Int) -> Unit,
    onNewsClick: (category: NewsCategoryUIModel, news: NewsUIModel, index: Int) -> Unit,
    showStreamingCard: Boolean,
    onJoinStreamingClick: (streaming: LiveEventUIModel) -> Unit,
    onScheduleElsaniaClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The streaming card, tabs and list stack from the top in that order, all on the
    // primaryContainer background.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.background(MaterialTheme.colorScheme.primaryContainer)
    ) {
        if (showStreamingCard) {
            StreamingCardWidget(
                onJoinStreamingClick = onJoinStreamingClick,
                onScheduleClick = onScheduleElsaniaClick,
                modifier = Modifier
                    .padding(vertical = 8.dp)
            )
        }
        if (showTabs) {
            // indexOf gives -1 when currentTab is not among tabs.
            TabRow(selectedTabIndex = tabs.indexOf(currentTab)) {
                tabs.forEach { tab ->
                    NewsCategoryTab(tab, tab == currentTab, setCurrentTab)
                }
            }
        }
        // When the map has no entry for currentTab, no list is drawn at all; the empty-footer case
        // in NewsList is only reached for a present but empty list.
        newsByCategories[currentTab]?.let { news ->
            NewsList(
                isRefreshing = showPullToRefreshLoader,
                isLoadingNextPage = isLoadingNextPage,
                list = news,
                loadNewsImage = { news -> loadNewsImage(currentTab, news) },
                onRefresh = { onRefresh(currentTab) },
                onLoadNextPage = { onLoadNextPage(currentTab, it) },
                onNewsClick = { item, index -> onNewsClick(currentTab, item, index) },
            )
        }
    }
}

@Composable
fun NewsList(
    isRefreshing: Boolean,
    isLoadingNextPage: Boolean,
    list: List<NewsUIModel>,
    loadNewsImage: (news: NewsUIModel) -> Unit,
    onRefresh: () -> Unit,
    onLoadNextPage: (lastSeenIndex: Int) -> Unit,
    onNewsClick: (news: NewsUIModel, index: Int) -> Unit
) {
    val pullToRefreshState = rememberPullToRefreshState()
    // Remembered outside the empty/non-empty branch, so the loading flag keeps its value when the
    // list empties and fills again.
    var isPageLoading by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier.pullToRefresh(
            isRefreshing = isRefreshing,
            state = pullToRefreshState,
            onRefresh = onRefresh
        ),
        contentAlignment = Alignment.TopStart,
    ) {

        // An empty list shows only the centered footer, and neither paging effect runs, because
        // both sit in the else branch.
        if (list.isEmpty()) {
            CoreUiComponents.centeredFooter()
        } else {
            // Created inside the else branch, so the scroll position is lost and starts at the top
            // each time the list goes from empty back to non-empty.
            val listState = rememberLazyListState()
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
            ) {
                newsListLazyBlock(
                    newsList = list,
                    onNewsClick = onNewsClick,
                    loadNewsImage = loadNewsImage,
                    isLoadingNextPage = isLoadingNextPage
                )
            }

            // Starts at Int.MAX_VALUE, which is above any real index. Like listState, it is
            // discarded when the list empties, so it restarts at that value afterwards.
            var lastSeenIndex by remember { mutableIntStateOf(Int.MAX_VALUE) }

            // Keyed on listState and list, so the scroll watcher restarts with the current list
            // when a new page arrives; it reads lastSeenIndex and isPageLoading through lambdas so
            // it always sees their current values rather than the ones captured at launch.
            LaunchedEffect(listState, list) {
                newsListScrollEffect(
                    listState = listState,
                    list = list,
                    lastSeenIndex = { lastSeenIndex },
                    setLastSeenIndex = { lastSeenIndex = it },
                    isPageLoading = { isPageLoading },
                    setIsPageLoading = { isPageLoading = it },
                    onLoadNextPage = onLoadNextPage
                )
            }

            // Keyed on the size only, so it reruns when a page adds or removes items, but not when
            // items are replaced at the same count. It can set isPageLoading but gets no getter
            // for it.
            LaunchedEffect(list.size) {
                newsListPageEffect(
                    list = list,
                    lastSeenIndex = { lastSeenIndex },
                    setLastSeenIndex = { lastSeenIndex = it },
                    setIsPageLoading = { isPageLoading = it }
                )
            }
        }

        // Placed after the list in the outer Box, so the indicator draws on top of the content,
        // centred at the top edge.
        Box(
            modifier = Modifier.align(Alignment.TopCenter)
        ) {
            // Shares pullToRefreshState with the pullToRefresh modifier above, so the indicator
            // follows the drag and stays shown while isRefreshing is true.
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = isRefreshing,
                containerColor = MaterialTheme.colorScheme.surface,
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}
