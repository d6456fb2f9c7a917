/*
 * Thumbnail of a podcast; the JSON key base_link fills url.
 */
package com.alveno.portal.data.streaming.data.remote.model

import com.google.gson.annotations.SerializedName

data class PicturesApiModel(
    @SerializedName("base_link")
    val url: String,
)
