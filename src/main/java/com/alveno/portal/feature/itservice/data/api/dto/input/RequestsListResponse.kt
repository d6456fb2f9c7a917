/*
 * One page of request summaries, with the paging limit, offset and totalCount beside the items.
 */
package com.alveno.portal.feature.itservice.data.api.dto.input

data class RequestsListResponse(
    val limit: Int,
    val offset: Int,
    val totalCount: Int,
    val items: List<RequestDto>
)
