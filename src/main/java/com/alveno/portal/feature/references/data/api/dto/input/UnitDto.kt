/*
 * Holds a unit as sent by the API: an integer id and a name that may be null.
 */
package com.alveno.portal.feature.references.data.api.dto.input

data class UnitDto(
    val id: Int,
    val name: String?
)
