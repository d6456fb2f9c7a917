/*
 * Loads streaming schedules and podcast videos from two HTTP services, turning a missing response
 * body into an empty list.
 */
package com.alveno.portal.data.streaming.data.remote

import com.alveno.portal.data.core.network.ApiException
import com.alveno.portal.data.streaming.data.remote.model.PodcastApiModel
import com.alveno.portal.data.streaming.data.remote.model.StreamingApiModel

class ElsaniaRemoteDataSource(
    private val streamingAPIService: StreamingApi,
    private val podcastsAPIService: ProjectVideosApi,
) {
    suspend fun loadElsania(): List<StreamingApiModel> {
        return streamingAPIService.getSchedule().body() ?: emptyList()
    }

    suspend fun loadPodcasts(): List<PodcastApiModel> {
        // Podcasts need a token from the streaming service first; a missing token aborts with
        // ApiException instead of returning an empty list.
        val token = streamingAPIService.getVimeoToken().body() ?: throw ApiException("Failed to load vimeo token")
        val podcasts = podcastsAPIService
            .getProjectVideos("Bearer $token", "21273029")
            .body()
        return podcasts?.data ?: emptyList()
    }
}
