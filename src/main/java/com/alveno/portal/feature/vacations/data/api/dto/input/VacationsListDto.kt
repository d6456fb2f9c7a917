/*
 * Holds one page of vacations with its limit, offset and total count.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

data class VacationsListDto(
    val limit: Int,
    val offset: Int,
    val totalCount: Int,
    val items: List<VacationDto>
)
