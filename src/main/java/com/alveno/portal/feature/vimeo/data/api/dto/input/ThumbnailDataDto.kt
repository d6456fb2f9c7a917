/*
 * Wraps a nullable list of ThumbnailDto entries whose constructor default is an empty list.
 */
package com.alveno.portal.feature.vimeo.data.api.dto.input

data class ThumbnailDataDto(
    val data: List<ThumbnailDto>? = emptyList()
)
