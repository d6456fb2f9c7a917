/*
 * Clears the current focus whenever the pointer area is tapped.
 */
package com.alveno.portal.feature.vacations.ui.edit

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.clearFocusOnTapEffect(
    focusManager: FocusManager
) {
    // Keeps handling taps until the pointer scope's coroutine is cancelled.
    detectTapGestures(
        onTap = { focusManager.clearFocus() }
    )
}
