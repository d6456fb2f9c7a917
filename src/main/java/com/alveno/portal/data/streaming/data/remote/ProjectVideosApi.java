/*
 * Declares a suspending Retrofit call on the me/projects/{project_id}/videos path; it takes an
 * Authorization value and a project id and resolves to a PodcastApiResponse wrapped in d0_2.
 */
package com.alveno.portal.data.streaming.data.remote;

import com.alveno.portal.data.streaming.data.remote.model.PodcastApiResponse;

import kotlin.coroutines.Continuation;

import retrofit2.d0_2;

import ti.f_2;
import ti.i_2;
import ti.s_2;

public interface ProjectVideosApi {
    @f_2("me/projects/{project_id}/videos")
    Object getProjectVideos(@i_2("Authorization") String authorization, @s_2("project_id") String projectId, Continuation<? super d0_2<PodcastApiResponse>> continuation);
}
