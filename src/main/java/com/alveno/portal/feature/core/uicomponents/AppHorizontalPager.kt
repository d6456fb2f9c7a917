/*
 * Shows a swipeable pager with a row of page dots under it, and keeps the pager and a caller-held
 * selected index in step both ways. The pager reports each change of its current page through
 * onSelect, and it animates to selectedIndex whenever that index changes. PagerIndicator draws one
 * dot per page in a LazyRow that the user cannot scroll. It narrows the row to a window of at most
 * five dots, sized by calculateIndicatorDpSizes, and scrolls that window as the current page
 * moves.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import kotlin.math.abs
import kotlin.math.min

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AppHorizontalPager(
  size: Int,
  selectedIndex: Int,
  onSelect: (Int) -> Unit,
  modifier: Modifier = Modifier,
  initialPage: Int = 0,
  contentPadding: PaddingValues = PaddingValues(0.dp),
  pageSize: PageSize = PageSize.Fill,
  pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
  val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { size })
  
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    HorizontalPager(
      state = pagerState,
      contentPadding = contentPadding,
      pageSize = pageSize,
      pageSpacing = 8.dp,
      pageContent = pageContent,
    )
    // The dots follow selectedIndex, not the pager state, so they move only after the caller
    // passes the reported page back in.
    PagerIndicator(
      size = size,
      current = selectedIndex,
      modifier =
        Modifier
          .padding(top = 8.dp)
          .align(Alignment.CenterHorizontally)
          .semantics { contentDescription = "PagerIndicator" },
    )
  }
  // Keyed on pagerState, so a single collector runs for the pager's lifetime. snapshotFlow also
  // emits the starting value, so onSelect receives initialPage once on entry.
  LaunchedEffect(pagerState) {
    snapshotFlow { pagerState.currentPage }.collect { page -> onSelect(page) }
  }
  // Restarts on every new selectedIndex. After a swipe, the caller's update points at the page
  // that is already current.
  LaunchedEffect(selectedIndex) { pagerState.animateScrollToPage(selectedIndex) }
}


private val LargeIndicatorSize = 8.dp
private val SmallIndicatorSize = 6.dp
private val MediumIndicatorSize = 4.dp
private val IndicatorSpacing = 8.dp
private val LastIndicatorPadding = 2.dp


@Composable
fun PagerIndicator(size: Int, current: Int, modifier: Modifier = Modifier) {
  val state = rememberLazyListState()
  // Caps the window at five dots; with fewer pages, every dot is shown.
  val visiblePageIndicators = min(size, 5)
  val indicatorDpSizes = calculateIndicatorDpSizes(size, visiblePageIndicators, current)

  // This starting width holds only until the effect below sets the real window width, and
  // animateContentSize animates that change.
  var indicatorsWidth by remember { mutableStateOf(64.dp) }

  LazyRow(
    modifier = modifier
      .width(indicatorsWidth)
      .animateContentSize(),
    state = state,
    horizontalArrangement = Arrangement.spacedBy(IndicatorSpacing),
    verticalAlignment = Alignment.CenterVertically,
    userScrollEnabled = false,
  ) {
    for (index in 0 until size) {
      item {
        Box(
          modifier = Modifier
            .padding(
              end = when (index) {
                // The last dot's extra end padding is added into the width computed at the end of
                // the effect.
                size - 1 -> LastIndicatorPadding
                else -> 0.dp
              }
            )
            .clip(CircleShape)
            .background(
              color = when (current) {
                index -> AppColorPalette.paletteColor17
                else -> AppColorPalette.paletteColor12
              }
            )
            .size(indicatorDpSizes[index]),
        )
      }
    }
  }

  LaunchedEffect(current) {
    // Picks the first dot of the window. For example, with 8 pages, current 4 gives start 3,
    // current 7 clamps to 8 - 5 = 3, and current 1 gives 0.
    val startIndex = when {
      current == 0 -> 0
      current > size - visiblePageIndicators -> size - visiblePageIndicators
      else -> current - 1
    }
    if (current > 0 || state.canScrollBackward) {
      state.animateScrollToItem(index = startIndex)
    }
    // Width is the window's dot sizes plus the gaps. For example, with 8 pages and current 4, the
    // window 3..7 is 8+8+8+6+6 = 36dp, plus 4 × 8dp of spacing, giving 68dp.
    indicatorsWidth = indicatorDpSizes.subList(startIndex, startIndex + visiblePageIndicators)
      .fold(0.dp) { acc, size -> acc + size } + IndicatorSpacing * (visiblePageIndicators - 1) + (if (current == size - 1) LastIndicatorPadding else 0.dp)
  }
}

// Indicators next to the current page are drawn large; farther ones shrink, with an extra step at the edges.
private fun calculateIndicatorDpSizes(size: Int, visiblePageIndicators: Int, current: Int): List<Dp> {
  val isEdge = current == 0 || current == size - 1
  return (0 until size).map { index ->
    val distanceFromCurrent = abs(index - current)
    when {
      // With three or fewer pages, every dot is 8dp.
      size <= 3 -> LargeIndicatorSize
      distanceFromCurrent <= 1 -> LargeIndicatorSize
      isEdge && distanceFromCurrent == 2 -> LargeIndicatorSize
      // At an edge, the dot at the far end of the window gets 4dp. For example, with 8 pages and
      // current 0, the dots are 8, 8, 8, 6, 4, and the rest are 6.
      isEdge && distanceFromCurrent == (visiblePageIndicators - 1) -> MediumIndicatorSize
      else -> SmallIndicatorSize
    }
  }
}
