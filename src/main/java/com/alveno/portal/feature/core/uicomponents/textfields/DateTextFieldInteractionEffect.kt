package com.alveno.portal.feature.core.uicomponents.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource as l
import androidx.compose.foundation.interaction.MutableInteractionSource as m_2
import com.alveno.portal.feature.core.uicomponents.InteractionCollector

/**
 * Collects the field's interactions until cancelled; variant 2 of InteractionCollector feeds
 * setShowPicker.
 */
internal suspend fun dateTextFieldInteractionEffect(
  interactionSource: l,
  setShowPicker: (Boolean) -> Unit
) {
  (interactionSource as m_2).interactions.collect(InteractionCollector(setShowPicker, 2))
}
