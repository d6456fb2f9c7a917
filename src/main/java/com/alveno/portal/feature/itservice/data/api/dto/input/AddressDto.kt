/*
 * Address record from the API: an identifier plus display text.
 */
package com.alveno.portal.feature.itservice.data.api.dto.input

data class AddressDto(
    val id: String,
    val text: String
)
