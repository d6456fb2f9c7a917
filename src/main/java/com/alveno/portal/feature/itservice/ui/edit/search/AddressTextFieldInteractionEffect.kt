/*
 * Collects the text field's interactions for as long as the calling coroutine runs, and requests
 * the picker on each completed press, ignoring cancelled or held presses.
 */
package com.alveno.portal.feature.itservice.ui.edit.search

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction

internal class AddressTextFieldInteractionEffect(
    private val interactionSource: InteractionSource,
    private val setShowPicker: (Boolean) -> Unit
) {

    suspend operator fun invoke() {
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) {
                setShowPicker(true)
            }
        }
    }
}
