/*
 * Holds one named vacation balance as accrued, under-review and available day counts.
 */
package com.alveno.portal.domain.model.vacations

data class VacationsAmountDataModel(
	val name: String,
	val accruedDays: Int,
	val daysUnderReview: Int,
	val availableDays: Int,
	val limitTypes: List<LimitTypeDataModel>
)
