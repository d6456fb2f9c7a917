/*
 * Maps vacation balance DTOs to domain VacationsAmount objects.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

import app.vacations.model.VacationsAmount

/**
 * Missing day counts become 0 and missing limitTypes an empty list, so a DTO with only a name
 * yields all zeros.
 */
fun VacationsAmountDto.toDomain(): VacationsAmount =
    VacationsAmount(
        name = name,
        accruedDays = accruedDays ?: 0,
        daysUnderReview = daysUnderReview ?: 0,
        availableDays = availableDays ?: 0,
        limitTypes = limitTypes?.toDomainList() ?: emptyList()
    )

fun List<VacationsAmountDto>.toDomainList(): List<VacationsAmount> = map { dto -> dto.toDomain() }
