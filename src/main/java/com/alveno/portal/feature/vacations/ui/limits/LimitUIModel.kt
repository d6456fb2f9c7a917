/*
 * Holds a display-ready vacation limit: day counts as text, a color for available days, and a
 * per-type breakdown.
 */
package com.alveno.portal.feature.vacations.ui.limits

import androidx.compose.ui.graphics.Color

data class LimitUIModel(
    val name: String,
    val accruedDays: String,
    val daysUnderReview: String,
    val availableDays: String,
    val availableDaysColor: Color,
    val limitTypes: List<LimitTypeUIModel>
)
