/*
 * Carries one named vacation balance, where the counts and limit types may be null.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

data class VacationsAmountDto(
    val name: String,
    val accruedDays: Int?,
    val daysUnderReview: Int?,
    val availableDays: Int?,
    val limitTypes: List<LimitTypeDto>?
)
