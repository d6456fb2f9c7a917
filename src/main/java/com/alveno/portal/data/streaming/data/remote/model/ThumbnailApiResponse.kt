/*
 * Wraps thumbnail entries in a nullable list that defaults to empty.
 */
package com.alveno.portal.data.streaming.data.remote.model

data class ThumbnailApiResponse(
    val data: List<ThumbnailApiModel>? = emptyList()
)
