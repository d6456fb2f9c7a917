/*
 * Renders one news article, or a swipeable paged list of articles, with a reading-progress bar and
 * links handed to a callback. NewsDetailsScreen collects the view model's state and shows either a
 * loading footer or NewsDetailsContent. It also forwards pending navigation requests from the
 * state to its callbacks. NewsDetailsContent picks between the pager, which reports the current
 * page and load-more points back, and a single NewsDetailsItem. NewsDetailsItem measures its list
 * rows and turns the scroll position into a progress value from 0 to 1.
 */
package com.alveno.portal.feature.news.ui.details

import android.graphics.Bitmap
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.collection.MutableIntList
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
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.centeredFooter
import news.NewsDetailsUIModel

const val DefaultIndex = 0
const val DefaultOffset = 0

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NewsDetailsItem(
    title: String,
    body: String,
    date: String,
    picture: Bitmap?,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val listState = rememberLazyListState()
    // Drawn by the sticky progress bar and written only by the effect at the end of this function.
    var readProgress by remember { mutableFloatStateOf(0f) }
    // Pixel height of the LazyColumn itself; the scroll range is the content height minus this
    // value.
    var viewportHeight by remember { mutableIntStateOf(0) }
    // Maps each list item index to its last measured pixel height; writes to this plain map do not
    // trigger recomposition, so measuredItemCount carries the change signal.
    val itemHeights = remember { LinkedHashMap<Int, Int>() }
    // Number of distinct measured indices, starting at DefaultIndex; as a key of the effect below
    // it restarts the offset computation whenever a new row first reports, while a resize of an
    // already measured row leaves it unchanged.
    val (measuredItemCount, setMeasuredItemCount) = remember { mutableIntStateOf(DefaultIndex) }
    LazyColumn(
        modifier = modifier.onSizeChanged { viewportHeight = it.height },
        state = listState,
    ) {
        // Every item reports its height so that the reading progress can be computed
        fun Modifier.reportHeight(index: Int): Modifier = onSizeChanged {
            itemHeights[index] = it.height
            setMeasuredItemCount(itemHeights.size)
        }
        // Index 0: the bar stays pinned while rows scroll under it, and its height counts toward
        // the content height.
        stickyHeader {
            LinearProgressIndicator(
                progress = { readProgress },
                modifier = Modifier.reportHeight(0).fillMaxWidth(),
            )
        }
        // Indices follow the LazyColumn item order so itemHeights keys line up with
        // firstVisibleItemIndex; a present picture shifts title, date and body down by one.
        var itemIndex = 1
        if (picture != null) {
            val pictureIndex = itemIndex++
            item {
                Image(
                    bitmap = picture.asImageBitmap(),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier.reportHeight(pictureIndex).fillMaxWidth(),
                )
            }
        }
        val titleIndex = itemIndex++
        item {
            Text(
                text = title,
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.reportHeight(titleIndex).padding(16.dp),
            )
        }
        val dateIndex = itemIndex++
        item {
            Text(
                text = date,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.reportHeight(dateIndex).padding(horizontal = 16.dp),
            )
        }
        val bodyIndex = itemIndex
        item {
            // The body is HTML shown in a platform TextView; LinkMovementMethod is what lets
            // ClickableSpan receive taps.
            AndroidView(
                factory = {
                    TextView(context).apply { movementMethod = LinkMovementMethod.getInstance() }
                },
                update = { textView ->
                    // Links of the body are routed to onLinkClick instead of being opened directly
                    val text = SpannableString(HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_COMPACT))
                    text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
                        val start = text.getSpanStart(span)
                        val end = text.getSpanEnd(span)
                        // The URLSpan is removed before the replacement is set on the same range,
                        // so a tap reaches only onLinkClick and not the URLSpan's own click
                        // handling.
                        text.removeSpan(span)
                        text.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) = onLinkClick(span.url)
                            },
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                    textView.text = text
                },
                modifier = Modifier.reportHeight(bodyIndex).padding(16.dp),
            )
        }
    }
    val itemOffsets = MutableIntList()
    // Restarts when the body changes or a new row is measured, rebuilding the offsets from the
    // current heights before collecting scroll positions.
    LaunchedEffect(listState, body, measuredItemCount) {
        // A blank body counts as fully read.
        if (body.isBlank()) {
            readProgress = 1f
            return@LaunchedEffect
        }
        itemOffsets.clear()
        var contentHeight = 0
        // Sorted keys give a running sum: each entry is the total height of the measured rows
        // before it, which equals the item's top offset while the measured indices run
        // contiguously from 0.
        itemHeights.keys.sorted().forEach { index ->
            itemOffsets.add(contentHeight)
            contentHeight += itemHeights.getValue(index)
        }
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .collect { (index, offset) ->
                val scrollRange = contentHeight - viewportHeight
                // Scrolled distance is the top of the first visible row plus the scroll into it;
                // an index with no offset yet counts as the full content height. Example: heights
                // 4, 300, 60, 20 and 1200 give 1584; with an 800 viewport the range is 784, and
                // index 2 at offset 100 gives 304 + 100 = 404, or about 0.52.
                val scrolled = itemOffsets.elementAtOrElse(index) { contentHeight } + offset
                // Content that fits the viewport yields 0; viewportHeight is read per scroll
                // emission, so a new viewport size applies only on the next scroll or restart.
                readProgress = if (scrollRange > 0) (scrolled.toFloat() / scrollRange).coerceIn(0f, 1f) else 0f
            }
    }
}

@Composable
fun NewsDetailsPagerContent(
    newsList: LazyPagingItems<NewsDetailsUIModel>,
    onNewsShown: (NewsDetailsUIModel?) -> Unit,
    onLoadNextPage: (loadedItemCount: Int) -> Unit,
    initNewsIndex: Int,
    onLinkClick: (String) -> Unit,
    modifier: Modifier,
) {
    // Page count tracks the loaded item count, so the pager grows as paging appends items;
    // initNewsIndex applies only when the state is first created.
    val pagerState = rememberPagerState(initialPage = initNewsIndex) { newsList.itemCount }
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) { page ->
        newsList[page]?.let { news ->
            NewsDetailsItem(
                title = news.title,
                body = news.body,
                date = news.publishedDate,
                picture = news.picture,
                onLinkClick = onLinkClick,
            )
        }
    }
    LaunchedEffect(pagerState) {
        // Reaching the last loaded page requests more with the loaded count: with 10 items, page 9
        // calls onLoadNextPage(10); with no items, page 0 also qualifies and passes 0.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (page >= newsList.itemCount - 1) {
                onLoadNextPage(newsList.itemCount)
            }
        }
    }
    LaunchedEffect(pagerState) {
        // itemSnapshotList is read so that reporting does not count as a paging access; a
        // placeholder or out-of-range page reports null.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onNewsShown(newsList.itemSnapshotList.getOrNull(page))
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NewsDetailsScreen(
    navigateBack: () -> Unit,
    navigateToNewsDetails: (Int) -> Unit,
    navigateToUrl: (Uri) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: NewsDetailsViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val newsList = uiState.allNews?.collectAsLazyPagingItems()
    val newsDetails = uiState.initNewsDetails?.collectAsStateWithLifecycle(null)
    // While loading only the footer shows, but the navigation effects below still run.
    if (uiState.isLoading) {
        centeredFooter()
    } else {
        NewsDetailsContent(
            isHorizontalScrollEnabled = uiState.isHorizontalScrollEnabled,
            newsDetails = newsDetails?.value,
            newsList = newsList,
            onNewsShown = viewModel::onNewsShown,
            onLoadNextPage = viewModel::onLoadNextPage,
            initNewsIndex = uiState.initNewsIndex,
            onLinkClick = viewModel::onLinkClick,
            modifier = modifier.semantics { testTagsAsResourceId = true },
        )
    }
    // Each navigation effect is keyed on its state value, so it runs once per change; navigateBack
    // acts only when the flag turns true.
    LaunchedEffect(uiState.navigateBack) {
        if (uiState.navigateBack) {
            navigateBack()
        }
    }
    LaunchedEffect(uiState.navigateToNewsDetails) {
        uiState.navigateToNewsDetails?.let {
            navigateToNewsDetails(it)
            // After navigating, the view model is notified so the pending request can be reset.
            viewModel.onNavigatedToNewsDetails()
        }
    }
    LaunchedEffect(uiState.navigateToUrl) {
        uiState.navigateToUrl?.let {
            navigateToUrl(it)
            viewModel.onNavigatedToUrl()
        }
    }

}

@Composable
fun NewsDetailsContent(
    isHorizontalScrollEnabled: Boolean,
    newsDetails: NewsDetailsUIModel?,
    newsList: LazyPagingItems<NewsDetailsUIModel>?,
    onNewsShown: (NewsDetailsUIModel?) -> Unit,
    onLoadNextPage: (loadedItemCount: Int) -> Unit,
    initNewsIndex: Int,
    onLinkClick: (String) -> Unit,
    modifier: Modifier,
) {
    // With horizontal scroll the paged list is used and newsDetails is ignored; otherwise only
    // newsDetails is shown, and a null source for the chosen mode renders nothing.
    if (isHorizontalScrollEnabled) {
        if (newsList != null) {
            NewsDetailsPagerContent(
                newsList = newsList,
                onNewsShown = onNewsShown,
                onLoadNextPage = onLoadNextPage,
                initNewsIndex = initNewsIndex,
                onLinkClick = onLinkClick,
                modifier = modifier,
            )
        }
    } else if (newsDetails != null) {
        NewsDetailsItem(
            title = newsDetails.title,
            body = newsDetails.body,
            date = newsDetails.publishedDate,
            picture = newsDetails.picture,
            onLinkClick = onLinkClick,
            modifier = modifier,
        )
    }
}
