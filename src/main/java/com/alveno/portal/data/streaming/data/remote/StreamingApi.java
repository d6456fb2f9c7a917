/*
 * Declares two suspending Retrofit calls on the infoservice presentation paths: one resolves to a
 * list of StreamingApiModel schedule entries and the other to a String from the vimeo_token path,
 * each wrapped in d0_2.
 */
package com.alveno.portal.data.streaming.data.remote;

import com.alveno.portal.data.streaming.data.remote.model.StreamingApiModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.d0_2;

import ti.f_2;

public interface StreamingApi {
    @f_2("api/infoservice/presentation/schedule")
    Object getSchedule(Continuation<? super d0_2<List<StreamingApiModel>>> continuation);

    @f_2("api/infoservice/presentation/vimeo_token")
    Object getVimeoToken(Continuation<? super d0_2<String>> continuation);
}
