/*
 * One page of pending vacations plus its paging values and total count.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

data class OnApprovalVacationsDto(
    val limit: Int,
    val offset: Int,
    val totalCount: Int,
    val items: List<OnApprovalVacationDto>,
)
