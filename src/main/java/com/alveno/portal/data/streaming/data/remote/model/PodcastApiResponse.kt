/*
 * Wraps the podcast list found under the response's data key.
 */
package com.alveno.portal.data.streaming.data.remote.model

data class PodcastApiResponse(
    val data: List<PodcastApiModel>
)
