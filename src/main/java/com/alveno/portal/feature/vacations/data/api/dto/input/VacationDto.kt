/*
 * A vacation list entry: every field is required, with dates and status as raw strings.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

data class VacationDto(
    val id: Int,
    val startDate: String,
    val finishDate: String,
    val enterpriseName: String,
    val holidayName: String,
    val status: String
)
