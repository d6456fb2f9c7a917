/*
 * Holds a width, a height and a link, each of which may be null.
 */
package com.alveno.portal.feature.vimeo.data.api.dto.input

data class SizesDto(
    val width: Int?,
    val height: Int?,
    val link: String?
)
