/*
 * Holds a limit type's name and accrued days as display strings.
 */
package com.alveno.portal.feature.vacations.ui.ui.limits

data class LimitTypeUIModel(
    val name: String,
    val accruedDays: String,
)
