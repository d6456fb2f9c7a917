/*
 * Collects every interaction from the field's source with an InteractionCollector that drives
 * setShowPicker.
 */
package com.alveno.portal.feature.core.uicomponents.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import com.alveno.portal.feature.core.uicomponents.InteractionCollector

internal suspend fun dateTextFieldInteractionEffect(
  interactionSource: MutableInteractionSource,
  setShowPicker: (Boolean) -> Unit
) {
  // Passes the constant 2 as is; each field kind shown uses its own value.
  interactionSource.interactions.collect(InteractionCollector(setShowPicker, 2))
}
