/*
 * Carries the id of a request to revoke, which may be null.
 */
package com.alveno.portal.feature.itservice.data.api.dto.input

data class RevokeRequestDto(
    val id: String?
)
