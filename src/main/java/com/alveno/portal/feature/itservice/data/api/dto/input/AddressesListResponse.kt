/*
 * One page of API addresses, with its limit, offset and overall total.
 */
package com.alveno.portal.feature.itservice.data.api.dto.input

data class AddressesListResponse(
    val limit: Int,
    val offset: Int,
    val totalCount: Int,
    val items: List<AddressDto>
)
