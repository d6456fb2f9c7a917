/*
 * Holds one picture's url, whose c_2 annotation gives the name base_link.
 */
package com.alveno.portal.feature.vimeo.data.api.dto.input

import Pa.c_2

data class PicturesDto(
    @c_2("base_link")
    val url: String
)
