/*
 * Describes one podcast entry with nested picture, tag and embed objects; every field may be null
 * except tags, a non-null TagDto list.
 */
package com.alveno.portal.feature.vimeo.data.api.dto.input

import Pa.c_2

data class PodcastDto(
    val uri: String?,
    val name: String?,
    val description: String?,
    val language: String?,
    @c_2("release_time")
    val uploadDate: String?,
    @c_2("duration")
    val durationS: Int?,
    @c_2("pictures")
    val thumbnail: PicturesDto?,
    val tags: List<TagDto>,
    val embed: EmbedDto?
)
