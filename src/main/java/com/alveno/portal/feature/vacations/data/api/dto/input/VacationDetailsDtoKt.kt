/*
 * Converts vacation DTOs into app model objects by copying each field and parsing date strings
 * with the yyyy-MM-dd pattern. The details mapping maps its employee first and returns null when
 * that employee is missing or has no personnel number. Holiday mapping never fails, and a missing
 * status falls back to DRAFT.
 */
@file:JvmName("VacationDetailsDtoKt")

package com.alveno.portal.feature.vacations.data.api.dto.input

import app.input.keyevent.TaskStatusMapper
import app.vacations.model.Employee2
import app.vacations.model.Holiday
import app.vacations.model.VacationDetails
import app.vacations.model.VacationStatusLookup
import com.alveno.portal.feature.vacations.domain.model.VacationStatus

fun VacationDetailsDto.toDomain(): VacationDetails?{
    val id = id
    val employee = employee?.toDomain() ?: return null
    // A null date string skips parsing and leaves the date null; creationalDate lands in the
    // model's creationDate.
    val creationalDate = creationalDate
       ?.let { TaskStatusMapper.parseDate(it, "yyyy-MM-dd", false) }
    val startDate = startDate
        ?.let { TaskStatusMapper.parseDate(it, "yyyy-MM-dd", false) }
    val finishDate = finishDate
        ?.let { TaskStatusMapper.parseDate(it, "yyyy-MM-dd", false) }
    val holiday = holiday?.toDomain()
    // DRAFT applies whenever the looked-up value is null, including a missing status string.
    val status = status
        ?.let { VacationStatusLookup.fromTitle(it) }
        ?: VacationStatus.DRAFT
    val restOfHolidayDays = restOfHolidayDays
    val advanceDays = advanceDays
    val numberOfCalendarDays = numberOfCalendarDays
    val comment = comment
    val  isDirectApprovalSkipped = isDirectApprovalSkipped
    val orderDate = orderDate
        ?.let { TaskStatusMapper.parseDate(it, "yyyy-MM-dd", false) }
    val orderNumber = orderNumber
    val  hasFiles = hasFiles
    // Values are captured in locals first because inside apply the bare names would resolve to the
    // VacationDetails receiver, not this DTO.
    return VacationDetails().apply {
        this.id = id
        this.employee = employee
        this.creationDate = creationalDate
        this.startDate = startDate
        this.finishDate = finishDate
        this.holiday = holiday
        this.status = status
        this.restOfHolidayDays = restOfHolidayDays
        this.advanceDays = advanceDays
        this.numberOfCalendarDays = numberOfCalendarDays
        this.comment = comment
        this.isDirectApprovalSkipped = isDirectApprovalSkipped
        this.orderDate = orderDate
        this.orderNumber = orderNumber
        this.hasFiles = hasFiles
    }
}

fun EmployeeDto.toDomain() : Employee2? {
    val id = id
    val fullName = fullName
    // Personnel number is the only required field; without it no Employee2 is built and the caller
    // drops the whole vacation.
    val personnelNumber = personnelNumber ?: return null
    val employeeType = employeeType
    val positionName = positionName
    val enterpriseName = enterpriseName
    val unitName = unitName
    return Employee2().apply {
        this.id = id
        this.fullName = fullName
        this.personnelNumber = personnelNumber
        this.employeeType = employeeType
        this.positionName = positionName
        this.enterpriseName = enterpriseName
        this.unitName = unitName
    }
}
/**
 * Never returns null; code, name and isLimited are copied unchanged.
 */
fun HolidayDto.toDomain() : Holiday {
    val code = code
    val name = name
    val isLimited = isLimited
    return  Holiday().apply {
        this.code = code
        this.name = name
        this.isLimited = isLimited
    }
}
