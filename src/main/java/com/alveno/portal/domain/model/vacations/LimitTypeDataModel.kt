/*
 * Pairs a limit type's name with its count of accrued days.
 */
package com.alveno.portal.domain.model.vacations

data class LimitTypeDataModel(
    val name: String,
    val accruedDays: Int
)
