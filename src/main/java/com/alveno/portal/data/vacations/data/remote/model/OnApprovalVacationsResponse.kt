/*
 * One page of vacations awaiting approval, with the server's paging values.
 */
package com.alveno.portal.data.vacations.data.remote.model

data class OnApprovalVacationsResponse(
    val limit: Int,
    val offset: Int,
    val totalCount: Int,
    val items: List<OnApprovalVacationApiModel>,
)
