/*
 * Holds one reference type as sent by the API: an integer id with its name and English name.
 */
package com.alveno.portal.feature.references.data.api.dto.input

data class ReferenceTypeDetailsDto(
    val id: Int,
    val name: String,
    val nameEng: String
)
