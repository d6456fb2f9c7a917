package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.ScrollState as d0_2

/**
 * Suspends until the scroll to offset 0 completes; no animation.
 */
suspend fun scrollToStart(scrollState: d0_2) {
    scrollState.scrollTo(0)
}
