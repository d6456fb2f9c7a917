/*
 * Suspends until the pager jumps to selectedIndex without animating.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToSelectedPage(pagerState: PagerState, selectedIndex: Int) =
    pagerState.scrollToPage(selectedIndex)
