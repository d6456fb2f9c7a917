/*
 * Opens a picker when the field is tapped, and forwards focus changes except the first one.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

suspend fun collectPickerInteractions(interactionSource: MutableInteractionSource, setShowPicker: (Boolean) -> Unit) =
    interactionSource.interactions.collect { interaction ->
        if (interaction is PressInteraction.Release) setShowPicker(true)
    }

fun handleInitialFocus(
    onFocusChanged: (Boolean) -> Unit,
    showPicker: Boolean,
    initShowPickerSkippedState: MutableState<Boolean>
) = if (!initShowPickerSkippedState.value) {
    // The first call only sets this flag, so onFocusChanged is skipped once; every later call
    // passes showPicker.
    initShowPickerSkippedState.value = true
} else {
    onFocusChanged(showPicker)
}
