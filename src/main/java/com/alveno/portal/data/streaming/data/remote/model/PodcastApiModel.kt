/*
 * Podcast video as received from the API; release_time, duration and pictures fill the renamed
 * fields, and tags alone is non-nullable.
 */
package com.alveno.portal.data.streaming.data.remote.model

import com.google.gson.annotations.SerializedName

data class PodcastApiModel(
    val uri: String?,
    val name: String?,
    val description: String?,
    val language: String?,
    @SerializedName("release_time") val uploadDate: String?,
    @SerializedName("duration") val durationS: Int?,
    @SerializedName("pictures") val thumbnail: PicturesApiModel?,
    val tags: List<TagApiModel>,
    val embed: EmbedApiModel?,
)
