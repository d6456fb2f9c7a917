/*
 * Suspends while detecting taps, and clears focus through the given focus manager on each tap.
 */
package com.alveno.portal.feature.itservice.ui.edit

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.clearFocusOnTap(focusManager: FocusManager) {
    detectTapGestures(onTap = { focusManager.clearFocus() })
}
