package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource as l
import androidx.compose.runtime.MutableState as b0

/**
 * Only a press release opens the picker; presses and cancels are ignored. This suspends for as
 * long as the source emits.
 */
suspend fun collectPickerInteractions(interactionSource: l, setShowPicker: (Boolean) -> Unit) =
    interactionSource.interactions.collect { interaction ->
        if (interaction is PressInteraction.Release) setShowPicker(true)
    }

fun handleInitialFocus(
    onFocusChanged: (Boolean) -> Unit,
    showPicker: Boolean,
    initShowPickerSkippedState: b0<Boolean>
) = if (!initShowPickerSkippedState.value) {
    initShowPickerSkippedState.value = true
} else {
    onFocusChanged(showPicker)
}
