/*
 * Collects every interaction emitted by the source and hands each to an InteractionCollector built
 * from the visibility setter and 8.
 */
package com.alveno.portal.feature.vacations.ui.edit

import androidx.compose.foundation.interaction.MutableInteractionSource
import com.alveno.portal.feature.core.uicomponents.InteractionCollector

suspend fun showVacationTypesInteractionEffect(
    interactionSource: MutableInteractionSource,
    setShowVacationTypes: (Boolean) -> Unit
) {
    // Forwards the interaction events to setShowVacationTypes
    interactionSource.interactions.collect(InteractionCollector(setShowVacationTypes, 8))
}
