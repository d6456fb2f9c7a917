/*
 * The user's work address and role titles as received from the API.
 */
package com.alveno.portal.feature.itservice.data.api.dto.input

data class UserInfoDto(
    val workAddress: AddressDto?,
    val roles: List<String>?
)
