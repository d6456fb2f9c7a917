/*
 * Holds one subordinate vacation entry, with dates and status still as raw strings.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

data class SubordinateVacationDto(
    val id: Int,
    val startDate: String,
    val finishDate: String,
    val approverName: String? = null,
    val holidayName: String,
    val status: String,
)
