/*
 * Scrolls a lazy list of page indicators so the current page's indicator stays in view, then
 * writes the width of the visible window into shared state.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

internal suspend fun updateIndicatorsWidth(
    current: Int,
    size: Int,
    visiblePageIndicators: Int,
    state: LazyListState,
    indicatorDpSizes: List<Dp>,
    indicatorsWidth: MutableState<Dp>,
) {
    // This is the first visible index: 0 on page 0, otherwise one before current, capped at size -
    // visiblePageIndicators. For example, size 10, window 5 and current 8 give 5.
    val scrollIndex =
        if (current == 0) 0
        else {
            val maxScrollableIndex = size - visiblePageIndicators

            if (current > maxScrollableIndex) maxScrollableIndex
            else current - 1
        }

    // Page 0 scrolls the list back only when it was scrolled away from the first dot.
    if (current > 0 || state.canScrollBackward) state.scrollToItem(scrollIndex)

    // indicatorDpSizes must hold at least scrollIndex + visiblePageIndicators entries, or subList
    // throws.
    val visibleIndicatorDpSizes = indicatorDpSizes
        .subList(fromIndex = scrollIndex, toIndex = scrollIndex + visiblePageIndicators)

    // The width is the sum of the visible sizes plus one dotPadding per adjacent pair, plus
    // lastIndicatorPadding only when the last page is current.
    val indicatorsWidthDp = visibleIndicatorDpSizes
        .reduce { acc, dp ->
            acc + dp
        }.value + PagerComponents.dotPadding.value * (visibleIndicatorDpSizes.size - 1) +
            (if (current == size - 1) PagerComponents.lastIndicatorPadding.value else 0f)

    indicatorsWidth.value = Dp(indicatorsWidthDp)
}
