/*
 * Provides a horizontal pager with a row of indicator dots beneath it. AppHorizontalPager owns the
 * pager state. It reports scroll start and stop through onPageChange and each new current page
 * through onSelect, and it jumps to selectedPage whenever that value changes. The indicator is
 * drawn from selectedPage, not from the pager state, so it follows swipes only when the caller
 * feeds the page from onSelect back in as selectedPage. PagerIndicator sizes each dot by its
 * distance from the selected page and shows them in a LazyRow that only its own effect scrolls.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.Function1 as OneArgFunction
import Z.DotSize

object PagerComponents {

    /**
     * Also used as the gap between dots in the indicator row.
     */
    val maxDotSize = 8.dp
    val dotPadding = 2.dp


    val defaultDotSize = maxDotSize
    val mediumDotSize = 6.dp
    val smallDotSize = 4.dp


    @Composable
    fun AppHorizontalPager(
        pageCount: Int,
        selectedPage: Int,
        onSelect: OneArgFunction<Int, Unit>,
        modifier: Modifier,
        onPageChange: OneArgFunction<Boolean, Unit>? = null,
        initialPage: Int,
        contentPadding: PaddingValues,
        pageSize: PageSize = PageSize.Fill,
        content: @Composable (PagerScope.(Int) -> Unit)
    ) {

        // pageCount is read through a lambda, so later recompositions with a new count update the
        // state the pager uses.
        val pagerState = rememberPagerState(
            initialPage = initialPage,
            pageCount = { pageCount })

        val isScrollInProgress = pagerState.isScrollInProgress

        // Keyed on the flag, so the effect restarts on every change and onPageChange gets true
        // when a scroll starts and false when it ends.
        LaunchedEffect(isScrollInProgress) {
            onPageChange?.invoke(isScrollInProgress)
        }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalPager(
                state = pagerState,
                contentPadding = contentPadding,
                pageSize = pageSize,
                pageSpacing = 8.dp,
                pageContent = content
            )

            PagerIndicator(
                pageCount = pageCount,
                selectedPage = selectedPage,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally)
                    .semantics(
                        properties = UiLambda(0)
                    )
            )
        }

        // Keyed on the state object, so one collector lasts while the state lives; snapshotFlow
        // emits only when currentPage actually changes.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                onSelect.invoke(page)
            }
        }

        // Runs again each time selectedPage changes and moves the pager there at once, with no
        // animation.
        LaunchedEffect(selectedPage) {
            pagerState.scrollToPage(selectedPage)
        }
    }


    @Composable
    fun PagerIndicator(
        pageCount: Int,
        selectedPage: Int,
        modifier: Modifier
    ) {
        val state = rememberLazyListState()
        // Caps the count used in the end-of-row size rule at 5.
        val visibleItems = minOf(pageCount, 5)
        // True when the first or the last page is selected.
        val isAtEnd = selectedPage == 0 || selectedPage == pageCount - 1
        val dots = arrayListOf<DotSize>()

        // Dots shrink with their distance from the selected page
        repeat(pageCount) { index ->
            val distance = abs(index - selectedPage)
                    // index always equals the list's current size here, so this appends in order.
                    // Example with 7 pages and page 0 selected: distances 0, 1 and 2 give 8dp,
                    // distance 3 gives 6dp, distance 4 (visibleItems - 1) gives 4dp, and distances
                    // 5 and 6 give 6dp. With page 3 of 7 selected, only the selected dot and its
                    // neighbours are 8dp and the rest are 6dp.
                    dots.add(
                        index,when {
                            pageCount <= 3 || distance <= 1 -> DotSize(defaultDotSize)
                            isAtEnd && distance == 2 -> DotSize(defaultDotSize)
                            isAtEnd && distance == visibleItems - 1 -> DotSize(smallDotSize)
                            else -> DotSize(mediumDotSize)
                        })
        }

        val unit = remember { mutableStateOf(DotSize(64.dp)) }

        // User scrolling is disabled, so only the effect below moves the row.
        LazyRow(
            modifier = modifier
                .width(unit.value.size)
                .animateContentSize(),
            state = state,
            horizontalArrangement = Arrangement.spacedBy(maxDotSize),
            verticalAlignment = Alignment.CenterVertically,
            userScrollEnabled = false,
            content = RowItemsBuilder(
                dots = dots,
                pageCount = pageCount,
                currentPage = selectedPage,)
        )

        // Handle smooth scrolling
        LaunchedEffect(selectedPage) {
            // Scrolls so that the selected dot becomes the first visible item, as far as the row's
            // content allows.
            state.animateScrollToItem(selectedPage)
        }
    }
}
