/*
 * Holds user info from the API: the personnel numbers and a contact number that may be null.
 */
package com.alveno.portal.feature.references.data.api.dto.input

data class UserInfoDto(
    val personnelNumbers: List<String>,
    val contactNumber: String?
)
