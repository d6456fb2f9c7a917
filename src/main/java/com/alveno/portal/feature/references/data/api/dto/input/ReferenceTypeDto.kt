package com.alveno.portal.feature.references.data.api.dto.input

/**
 * Each type carries its subtypes, and these are mapped together with it.
 */
data class ReferenceTypeDto(
    val id: Int,
    val name: String,
    val referenceSubTypes: List<ReferenceSubTypeDto>
)
