/*
 * Holds one tag's name as a single non-null string.
 */
package com.alveno.portal.feature.vimeo.data.api.dto.input

data class TagDto(
    val name: String
)
