/*
 * Holds one limit type's name and accrued days as display text.
 */
package com.alveno.portal.feature.vacations.ui.limits

data class LimitTypeUIModel(
    val name: String,
    val accruedDays: String
)
