package com.alveno.portal.feature.news.ui.list

import app.news.toNewsBitmap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.res.stringResource
import app.ui.compose.NewsUIModel
import com.alveno.portal.feature.news.ui.list.model.NewsCategoryUIModel
import kotlinx.coroutines.flow.collectLatest
import news.ui.NewsItemWithImage

/** A tab of the news list; a category without a tab title shows no tab. */
@Composable
internal fun NewsCategoryTab(
    tab: NewsCategoryUIModel,
    isSelected: Boolean,
    onClick: (NewsCategoryUIModel) -> Unit,
) {
    val title = tab.tabTitle ?: return
    val clickAction = remember(onClick, tab) { CategoryClickAction(onClick, tab, 1) }
    Tab(
        selected = isSelected,
        onClick = { clickAction.invoke() },
        text = { Text(stringResource(title)) },
    )
}

/** The news cards of the list, and a loading footer while the next page loads. */
internal fun LazyListScope.newsListLazyBlock(
    newsList: List<NewsUIModel>,
    onNewsClick: (news: NewsUIModel, index: Int) -> Unit,
    loadNewsImage: (news: NewsUIModel) -> Unit,
    isLoadingNextPage: Boolean,
) {
    items(newsList.size, key = { newsList[it].id }) { index ->
        val news = newsList[index]
        NewsItemWithImage(
            title = news.title.orEmpty(),
            bitmap = remember(news.picture) { news.picture?.toNewsBitmap() },
            onNewsClick = { onNewsClick(news, index) },
            loadImage = { loadNewsImage(news) },
        )
    }
    if (isLoadingNextPage) {
        item(content = NewsListItemContent)
    }
}

/**
 * Asks for the next page once the last visible card is among the last five of the list, one
 * request at a time.
 */
internal suspend fun newsListScrollEffect(
    listState: LazyListState,
    list: List<NewsUIModel>,
    lastSeenIndex: () -> Int,
    setLastSeenIndex: (Int) -> Unit,
    isPageLoading: () -> Boolean,
    setIsPageLoading: (Boolean) -> Unit,
    onLoadNextPage: (lastSeenIndex: Int) -> Unit,
) {
    snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.collectLatest { lastVisible ->
        if (lastVisible != null && lastVisible > list.size - 5 && !isPageLoading() && lastVisible != lastSeenIndex()) {
            setLastSeenIndex(lastVisible)
            setIsPageLoading(true)
            onLoadNextPage(lastVisible)
        }
    }
}

/** Clears the page-loading flag once the list has grown past the card that asked for the page. */
internal fun newsListPageEffect(
    list: List<NewsUIModel>,
    lastSeenIndex: () -> Int,
    setLastSeenIndex: (Int) -> Unit,
    setIsPageLoading: (Boolean) -> Unit,
) {
    if (lastSeenIndex() != Int.MAX_VALUE && list.size >= lastSeenIndex() + 5) {
        setIsPageLoading(false)
    }
}
