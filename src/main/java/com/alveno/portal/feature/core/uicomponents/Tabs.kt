/*
 * Jumps a scroll state to offset 0 without animation.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.ScrollState

suspend fun scrollToStart(scrollState: ScrollState) {
    scrollState.scrollTo(0)
}
