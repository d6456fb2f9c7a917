/*
 * Pairs a string id with a name; both are required, non-null strings.
 */
package com.alveno.portal.feature.references.data.api.dto.input

data class ReferenceFileDto(
    val id: String,
    val name: String,
)
