/*
 * Holds one vacation awaiting approval as received from the API, with its dates and status still
 * raw strings for later domain mapping.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

data class OnApprovalVacationDto(
    val id: Int,
    val personnelNumber: String,
    val startDate: String,
    val finishDate: String,
    val fullName: String,
    val position: String,
    val enterpriseName: String,
    val unitName: String,
    val holidayName: String,
    val status: String,
    val type: String,
    val numberOfCalendarDays: Int,
)
