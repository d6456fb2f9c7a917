/*
 * Payload for creating a request; every field is a mutable, non-null string.
 */
package com.alveno.portal.feature.itservice.data.api.dto.input

data class CreateRequestDto(
    var title: String,
    var addressId: String,
    var room: String,
    var urgency: String,
    var description: String
)
