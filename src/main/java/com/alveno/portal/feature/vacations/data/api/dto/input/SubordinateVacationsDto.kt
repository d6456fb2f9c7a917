/*
 * One page of subordinate vacations, with paging limit, offset and total.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

data class SubordinateVacationsDto(
    val limit: Int,
    val offset: Int,
    val totalCount: Int,
    val items: List<SubordinateVacationDto>,
)
