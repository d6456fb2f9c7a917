/*
 * Declares a suspending Retrofit call on the me/projects/{project_id}/videos path; it takes an
 * Authorization value and a project id and resolves to a PodcastApiResponse wrapped in d0_2.
 */
package com.alveno.portal.data.streaming.data.remote;

import com.alveno.portal.data.streaming.data.remote.model.PodcastApiResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface ProjectVideosApi {
    @GET("me/projects/{project_id}/videos")
    Object getProjectVideos(@Header("Authorization") String authorization, @Path("project_id") String projectId, Continuation<? super Response<PodcastApiResponse>> continuation);
}
