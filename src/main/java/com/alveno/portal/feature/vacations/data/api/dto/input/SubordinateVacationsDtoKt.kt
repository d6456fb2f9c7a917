/*
 * Converts a raw vacation entry into its domain model; if either date fails to parse, the whole
 * conversion returns null.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

import dates.parseDateOrNull
import subordinates.SubordinateVacationDomainModel
import com.alveno.portal.feature.vacations.domain.model.VacationStatus

/**
 * An unknown status title falls back to DRAFT instead of discarding the entry.
 */
fun SubordinateVacationDto.toDomain() : SubordinateVacationDomainModel? = SubordinateVacationDomainModel(
    id = id,
    startDate = startDate.parseDateOrNull("yyyy-MM-dd", false) ?: return null,
    finishDate = finishDate.parseDateOrNull("yyyy-MM-dd", false) ?: return null,
    approverName = approverName,
    holidayName = holidayName,
    status = VacationStatus.fromTitle(status) ?: VacationStatus.DRAFT,
)
