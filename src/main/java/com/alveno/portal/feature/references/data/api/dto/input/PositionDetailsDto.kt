package com.alveno.portal.feature.references.data.api.dto.input

/**
 * Name may be null.
 */
data class PositionDetailsDto(
    val id: Int,
    val name: String?,
)
