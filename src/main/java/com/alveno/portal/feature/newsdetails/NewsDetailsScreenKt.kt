/*
 * Renders a news article detail screen driven by NewsDetailsViewModel state, either as one article
 * or as a horizontally paged list of articles. NewsDetailsScreen collects the UI state and picks
 * the loader or NewsDetailsScreenContent, which chooses between NewsDetailsPagerContent and a
 * single NewsDetailsItem. The pager reports each settled page back through onNewsShown and asks
 * for more data near the end of the list. One-shot navigation events in the state are run through
 * LaunchedEffect blocks, and the id and URL events are cleared afterwards so the same value can
 * fire again.
 */
package com.alveno.portal.feature.newsdetails

import android.graphics.Bitmap
import android.net.Uri
import androidx.collection.mutableIntIntMapOf
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.alveno.portal.feature.core.uicomponents.fullScreenLoader
import com.alveno.portal.feature.core.uicomponents.html.HtmlText
import com.alveno.portal.feature.core.uicomponents.news.NewsImageLoaderLarge
import com.alveno.portal.feature.core.uicomponents.theme.paletteColor16
import kotlinx.coroutines.flow.collectLatest
import news.NewsDetailsUIModel
import pagingutils.getOrNull

@Composable
fun NewsDetailsScreen(
    navigateBack: () -> Unit,
    navigateToNewsDetails: (Int) -> Unit,
    navigateToUrl: (Uri) -> Unit,
    modifier: Modifier = Modifier,
    newsDetailsViewModel: NewsDetailsViewModel = hiltViewModel(),
) {
    // Lifecycle-aware collection stops updates while the screen is below STARTED, so events are
    // not handled off screen.
    val uiState by newsDetailsViewModel.uiState.collectAsStateWithLifecycle()
    // The paging flow comes from uiState.initNewsDetails and the single-article flow from
    // uiState.allNews; each is null when the state holds no flow, and that null is passed down as
    // is.
    val newsList = uiState.initNewsDetails
        ?.collectAsLazyPagingItems()
    val initNewsDetails = uiState.allNews
        ?.collectAsStateWithLifecycle(null)

    // While loading, only the loader is drawn, but the navigation effects below still run.
    if (uiState.isLoading) {
        fullScreenLoader()
    } else {
        NewsDetailsScreenContent(
            isHorizontalScrollEnabled = uiState.isHorizontalScrollEnabled,
            initNewsDetails = initNewsDetails?.value,
            newsList = newsList,
            onNewsShown = { id ->
                newsDetailsViewModel.loadNewsItem(id)
            },
            onLoadNextPage = { count ->
                newsDetailsViewModel.loadNextPageIfNeeded(count)
            },
            initNewsIndex = uiState.initNewsIndex,
            onLinkClick = {
                newsDetailsViewModel.handleDeepLink(it)
            },
            modifier = modifier
                .semantics(mergeDescendants = false) {
                    // Marks the content as one traversal group so accessibility focus moves
                    // through it as a unit without merging child descriptions.
                    isTraversalGroup = true
                },
        )
    }

    // Keyed on the flag, so it runs when navigateBack turns true; the flag is not cleared here.
    LaunchedEffect(uiState.navigateBack) {
        if (uiState.navigateBack) {
            navigateBack()
        }
    }

    // Clearing the event after navigating lets the same id trigger navigation again later, since a
    // key change back to null and then to the id restarts the effect.
    LaunchedEffect(uiState.navigateToNewsDetails) {
        uiState.navigateToNewsDetails?.let { id ->
            navigateToNewsDetails(id)
            newsDetailsViewModel.clearNavigateToNewsDetails()
        }
    }

    // Same pattern as the news id: navigate once, then reset the event in the ViewModel.
    LaunchedEffect(uiState.navigateToUrl) {
        uiState.navigateToUrl?.let { url ->
            navigateToUrl(url)
            newsDetailsViewModel.clearNavigateToUrl()
        }
    }
}

/**
 * Chooses the layout from isHorizontalScrollEnabled: the pager when true, otherwise a single
 * article; if the needed source is null, nothing is drawn.
 */
@Composable
internal fun NewsDetailsScreenContent(
    isHorizontalScrollEnabled: Boolean,
    initNewsDetails: NewsDetailsUIModel?,
    newsList: LazyPagingItems<NewsDetailsUIModel>?,
    onNewsShown: (Int) -> Unit,
    onLoadNextPage: (Int) -> Unit,
    initNewsIndex: Int,
    onLinkClick: (Uri) -> Unit,
    modifier: Modifier = Modifier,
) {
    when {
        isHorizontalScrollEnabled -> {
            newsList?.let {
                NewsDetailsPagerContent(
                    newsList = it,
                    onNewsShown = onNewsShown,
                    onLoadNextPage = onLoadNextPage,
                    initNewsIndex = initNewsIndex,
                    onLinkClick = onLinkClick,
                    modifier = modifier,
                )
            }
        }
        else -> {
            initNewsDetails?.let {
                NewsDetailsItem(
                    it.title,
                    it.body,
                    it.publishedDate,
                    it.picture,
                    onLinkClick,
                    modifier,
                )
            }
        }
    }
}

/**
 * Shows paged articles in a HorizontalPager starting at initNewsIndex, reports the current article
 * id and requests more pages when the user nears the end.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NewsDetailsPagerContent(
    newsList: LazyPagingItems<NewsDetailsUIModel>,
    onNewsShown: (Int) -> Unit,
    onLoadNextPage: (Int) -> Unit,
    initNewsIndex: Int,
    onLinkClick: (Uri) -> Unit,
    modifier: Modifier = Modifier,
) {
    // pageCount reads itemCount lazily, so the pager grows as paging loads more items.
    val pagerState = rememberPagerState(
        initialPage = initNewsIndex,
        pageCount = { newsList.itemCount },
    )
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) { page ->
        newsList.getOrNull(page)?.let { newsDetailsUI ->
            NewsDetailsItem(
                newsDetailsUI.title,
                newsDetailsUI.body,
                newsDetailsUI.publishedDate,
                newsDetailsUI.picture,
                onLinkClick,
            )
        }
    }
    // snapshotFlow only emits when the last visible page index changes. With itemCount 20,
    // reaching index 16 gives 16 > 15 and calls onLoadNextPage(20); index 15 does not.
    LaunchedEffect(pagerState) {
        snapshotFlow {
            pagerState.layoutInfo.visiblePagesInfo.lastOrNull()?.index
        }.collectLatest {
            if (it != null && it > newsList.itemCount - 5) {
                onLoadNextPage(newsList.itemCount)
            }
        }
    }
    // Fires for the initial page as well as every later page change; collectLatest drops work for
    // pages scrolled past before it completes.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collectLatest { page ->
                newsList.getOrNull(page)?.let { newsDetailsUI ->
                    onNewsShown(newsDetailsUI.id)
                }
            }
    }
}

/**
 * Draws one article (title, picture or placeholder, date, HTML body) in a LazyColumn with a pinned
 * progress bar showing how far the reader has scrolled; stickyHeader needs the
 * ExperimentalFoundationApi opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NewsDetailsItem(
    title: String,
    body: String,
    publishedDate: String,
    picture: Bitmap?,
    onLinkClick: (Uri) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val listState = rememberLazyListState()
    // scrollProgress, screenHeight and viewSizes are remembered across recompositions;
    // screenHeight and viewSizes are filled by onSizeChanged callbacks and read by the effect below.
    var scrollProgress by remember { mutableStateOf(0f) }
    var screenHeight by remember { mutableStateOf(0) }
    // Heights keyed by view name; their sum is the denominator of the progress ratio. The
    // placeholder from NewsImageLoaderLarge adds no entry.
    val viewSizes = remember { mutableMapOf<String, Int>() }
    LazyColumn(
        modifier = modifier
            .onSizeChanged { screenHeight = it.height },
        state = listState,
    ) {
        // The sticky header is LazyColumn item 0; the article block is item 1.
        stickyHeader {
            LinearProgressIndicator(
                progress = { scrollProgress },
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged {
                        viewSizes["scrollProgress"] = it.height
                    },
            )
        }
        item {
            Text(
                text = title,
                modifier = Modifier
                    .padding(16.dp)
                    .onSizeChanged {
                        viewSizes["title"] = it.height
                    }
                    .semantics(mergeDescendants = false) { contentDescription = "Summary" },
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.titleLarge.copy(
                    fontWeight = FontWeight.Bold,
                ),
            )
            // A null bitmap shows the placeholder loader instead of the image.
            if (picture == null) {
                NewsImageLoaderLarge()
            } else {
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onSizeChanged {
                            viewSizes["picture"] = it.height
                        }
                        .semantics(mergeDescendants = false) { contentDescription = "Image" },
                    bitmap = picture.asImageBitmap(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
            Text(
                text = publishedDate,
                modifier = Modifier
                    .padding(16.dp)
                    .onSizeChanged {
                        viewSizes["publishedDate"] = it.height
                    }
                    .semantics(mergeDescendants = false) {
                        contentDescription = "DateOfPublish"
                    },
                color = paletteColor16,
                style = MaterialTheme.typography.bodySmall,
            )
            // A blank body shows the loader in place of the HTML text.
            if (body.isNotBlank()) {
                HtmlText(
                    text = body,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .onSizeChanged {
                            viewSizes["body"] = it.height
                        },
                    isNestedScrollEnabled = true,
                    htmlColorSource = ContextCompat.getColor(
                        context,
                        NewsDetailsColorIds.newsDetailsColorId,
                    ),
                    linkColor = ContextCompat.getColor(
                        context,
                        NewsDetailsColorIds.newsDetailsColorId,
                    ),
                    fontSize = 16f,
                    lineHeightMultiplier = 4f,
                    onLinkClick = onLinkClick,
                    textViewId = NewsDetailsViewIds.newsDetailsViewId,
                )
            } else {
                fullScreenLoader()
            }
        }
    }
    // Remembers the measured size of each LazyColumn item index that has been first visible, so
    // heights of items scrolled past can be summed.
    val itemSizes = remember { mutableIntIntMapOf() }
    // Keyed on body so the calculation restarts when the article text arrives or changes.
    LaunchedEffect(listState, body) {
        snapshotFlow { listState.firstVisibleItemScrollOffset }.collectLatest {
            // Only an empty body resets progress to zero; a blank but non-empty body still goes
            // through the calculation.
            if (body.isEmpty()) {
                scrollProgress = 0f
            } else {
                try {
                    // visibleItemsInfo[0] is the first visible item; when nothing is laid out the
                    // list is empty and the index throws, which the catch below handles by leaving
                    // progress unchanged.
                    itemSizes[listState.firstVisibleItemIndex] =
                        listState.layoutInfo.visibleItemsInfo[0].size
                    // Scrolled distance is the heights of earlier items plus the offset into the
                    // current one plus the viewport height. Example: header 4 px scrolled past,
                    // offset 300, viewport 1000 gives 1304; with recorded heights
                    // 4+100+500+40+2000 = 2644 the progress is about 0.49.
                    val totalHeight =
                        (0 until listState.firstVisibleItemIndex).sumOf {
                            itemSizes.getOrDefault(it, 0)
                        } + it + screenHeight
                    val maxHeight = viewSizes.values.sum()
                    scrollProgress = totalHeight.toFloat() / maxHeight
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
