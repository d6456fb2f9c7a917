/*
 * Named position entry nested inside a received position record.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

data class PositionNameDto(
    val id: Int,
    val name: String,
)
