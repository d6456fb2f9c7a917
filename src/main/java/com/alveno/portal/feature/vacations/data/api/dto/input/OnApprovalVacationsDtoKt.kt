/*
 * Converts received pending-vacation records into domain objects by parsing both date strings and
 * resolving the status. A record whose dates fail to parse is dropped rather than failing the
 * whole list.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

import app.input.keyevent.TaskStatusMapper
import app.vacations.model.OnApprovalVacation

import com.alveno.portal.feature.vacations.domain.model.VacationStatus

fun OnApprovalVacationDto.toDomain(): OnApprovalVacation? {
    // Both dates must parse with the year-month-day pattern. A null from either one returns null
    // for the whole record.
    val start = TaskStatusMapper.parseDate(startDate, "yyyy-MM-dd", false) ?: return null
    val finish = TaskStatusMapper.parseDate(finishDate, "yyyy-MM-dd", false) ?: return null
    // Unknown status values fall back to DRAFT
    val vacationStatus = VacationStatus.fromTitle(status) ?: VacationStatus.DRAFT

    return OnApprovalVacation(
        id = this.id,
        personnelNumber = personnelNumber,
        startDate = start,
        finishDate = finish,
        fullName = fullName,
        position = position,
        enterpriseName = enterpriseName,
        unitName = unitName,
        holidayName = holidayName,
        status = vacationStatus,
        type = type,
        numberOfCalendarDays = numberOfCalendarDays,
    )
}

fun List<OnApprovalVacationDto>.toDomainList(): List<OnApprovalVacation> {
    // mapNotNull skips null results, so three inputs where one has an unparsable date yield two
    // items.
    return this.mapNotNull { it.toDomain() }
}
