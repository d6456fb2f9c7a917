/*
 * Suspends indefinitely, reporting the pager's current page to onSelect at once and again whenever
 * it changes.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

internal suspend fun collectSelectedPage(
    pagerState: PagerState,
    onSelect: (page: Int) -> Unit,
) {
    snapshotFlow { pagerState.currentPage }.collect { page ->
        onSelect(page)
    }
}
