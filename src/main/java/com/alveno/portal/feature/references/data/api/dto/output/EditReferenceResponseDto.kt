/*
 * Holds a list of integer ids from a reference edit response.
 */
package com.alveno.portal.feature.references.data.api.dto.output

data class EditReferenceResponseDto(
    val ids: List<Int>,
)
