package com.alveno.portal.feature.itservice.ui.model

import androidx.compose.ui.graphics.Color
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.itservice.domain.model.Urgency

/**
 * A request's or task's urgency as the screens show it: its title and its colour (missing in the
 * first commit; written from the request form, the details and the task rows).
 */
enum class UrgencyUIModel(val titleResId: Int, val color: Color) {
    LOW(R.string.it_urgency_low, AppColorPalette.inactiveColor),
    MEDIUM(R.string.it_urgency_medium, AppColorPalette.pendingColor),
    HIGH(R.string.it_urgency_high, AppColorPalette.errorColor),
    URGENT(R.string.it_urgency_urgent, AppColorPalette.errorColor);
}

fun Urgency.toUIModel(): UrgencyUIModel = UrgencyUIModel.valueOf(name)
