package com.alveno.portal.feature.core.uicomponents.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource as l
import androidx.compose.foundation.interaction.MutableInteractionSource as m_2
import com.alveno.portal.feature.core.uicomponents.InteractionCollector

/**
 * Collects interactions until cancelled; variant 3 of InteractionCollector drives setShowPicker.
 */
internal suspend fun monthYearTextFieldInteractionEffect(
  interactionSource: l,
  setShowPicker: (Boolean) -> Unit
) {
  (interactionSource as m_2).interactions.collect(InteractionCollector(setShowPicker, 3))
}
