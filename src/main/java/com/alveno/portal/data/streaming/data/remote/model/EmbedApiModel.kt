/*
 * Holds the embed HTML snippet that comes with a podcast video.
 */
package com.alveno.portal.data.streaming.data.remote.model

data class EmbedApiModel(
    val html: String
)
