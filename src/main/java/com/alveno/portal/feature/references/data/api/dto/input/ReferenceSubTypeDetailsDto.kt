/*
 * Holds an integer id with name and nameEng strings, all required.
 */
package com.alveno.portal.feature.references.data.api.dto.input

data class ReferenceSubTypeDetailsDto(
    val id: Int,
    val name: String,
    val nameEng: String,
)
