/*
 * Loads podcast and streaming DTO lists from two API services. The podcasts call first fetches a
 * token from the streaming service and passes it to the podcasts service with a Bearer prefix.
 */
package com.alveno.portal.feature.vimeo.data.repository.remote

import api.PodcastsApiService
import api.StreamingApiService
import com.alveno.portal.data.core.network.ApiException
import com.alveno.portal.feature.vimeo.data.api.dto.input.PodcastDto
import com.alveno.portal.feature.vimeo.data.api.dto.input.StreamingDto

class ElsaniaRemoteDataSource(val streamingAPIService: StreamingApiService, val podcastsAPIService: PodcastsApiService) {

    suspend fun loadPodcasts(): List<PodcastDto> {
        // A missing token body throws ApiException, so the podcasts request is never sent.
        val vimeoToken = streamingAPIService.fetchToken().body() ?: throw ApiException("Failed to load vimeo token")
        val newToken = "Bearer $vimeoToken"
        // An absent body or data field gives an empty list rather than an error.
        return podcastsAPIService.fetchPodcasts(newToken, "21273029").body()?.data ?: emptyList()
    }

    suspend fun loadElsania(): List<StreamingDto> {
        return streamingAPIService.fetchElsania().body() ?: emptyList()
    }
}
