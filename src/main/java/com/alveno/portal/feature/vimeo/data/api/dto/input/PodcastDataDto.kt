/*
 * Wraps a list of PodcastDto entries in its single data field.
 */
package com.alveno.portal.feature.vimeo.data.api.dto.input

data class PodcastDataDto(
    val data: List<PodcastDto>
)
