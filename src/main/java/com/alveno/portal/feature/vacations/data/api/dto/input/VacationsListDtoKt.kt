/*
 * Converts vacation DTOs to domain Vacation objects, parsing both dates with the yyyy-MM-dd
 * pattern.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

import app.vacations.model.Vacation
import util.stringToDate

import com.alveno.portal.feature.vacations.domain.model.VacationStatus

// Vacations with an unparsable start or finish date are dropped
fun VacationDto.toDomain(): Vacation? {
    val startDate = startDate.stringToDate("yyyy-MM-dd", false) ?: return null
    val finishDate = finishDate.stringToDate("yyyy-MM-dd", false) ?: return null
    return Vacation(
        id = id,
        startDate = startDate,
        finishDate = finishDate,
        enterpriseName = enterpriseName,
        holidayName = holidayName,
        status = VacationStatus.fromTitle(status) ?: VacationStatus.DRAFT,
    )
}

/**
 * The result can be shorter than the input, and the kept items stay in order.
 */
fun List<VacationDto>.toDomainList(): List<Vacation> =
    mapNotNull { it.toDomain() }
