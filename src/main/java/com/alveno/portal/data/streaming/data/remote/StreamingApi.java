/*
 * Declares two suspending Retrofit calls on the infoservice presentation paths: one resolves to a
 * list of StreamingApiModel schedule entries and the other to a String from the vimeo_token path,
 * each wrapped in d0_2.
 */
package com.alveno.portal.data.streaming.data.remote;

import com.alveno.portal.data.streaming.data.remote.model.StreamingApiModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;

public interface StreamingApi {
    @GET("api/infoservice/presentation/schedule")
    Object getSchedule(Continuation<? super Response<List<StreamingApiModel>>> continuation);

    @GET("api/infoservice/presentation/vimeo_token")
    Object getVimeoToken(Continuation<? super Response<String>> continuation);
}
