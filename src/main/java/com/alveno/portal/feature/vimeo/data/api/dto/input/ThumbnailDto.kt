/*
 * Holds a thumbnail's size entries; the nullable list defaults to empty.
 */
package com.alveno.portal.feature.vimeo.data.api.dto.input

data class ThumbnailDto(
    val sizes: List<SizesDto>? = emptyList()
)
