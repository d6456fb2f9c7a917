/*
 * Feeds each interaction on the time field's source to an InteractionCollector wired to
 * setShowPicker.
 */
package com.alveno.portal.feature.core.uicomponents.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import com.alveno.portal.feature.core.uicomponents.InteractionCollector

internal suspend fun timeTextFieldInteractionEffect(
  interactionSource: MutableInteractionSource,
  setShowPicker: (Boolean) -> Unit
) {
  // Collecting suspends here, so callers run this in its own coroutine.
  interactionSource.interactions.collect(InteractionCollector(setShowPicker, 4))
}
