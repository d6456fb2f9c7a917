/*
 * Holds one limit's display strings, the color for its available days and its per-type rows.
 */
package com.alveno.portal.feature.vacations.ui.ui.limits

import androidx.compose.ui.graphics.Color

data class LimitUIModel(
    val name: String,
    val accruedDays: String,
    val daysUnderReview: String,
    val availableDays: String,
    val availableDaysColor: Color,
    val limitTypes: List<LimitTypeUIModel>,
)
