/*
 * Declares two coroutine-style calls that send a Push body to the appId and appidRemove paths.
 * Unlike the other APIs here, each resumes with the parsed body directly rather than a retrofit2
 * Response.
 */
package com.alveno.portal.data.settings.data.remote;

import com.alveno.portal.data.settings.data.remote.model.Push;
import com.alveno.portal.data.settings.data.remote.model.PushRemove;
import com.alveno.portal.data.settings.data.remote.model.TokenSaveResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import retrofit2.http.Body;

public interface PushApi {
    @POST("/Authorization/auth.svc/appId")
    Object registerPushAppId(@Body Push push, Continuation<? super TokenSaveResponse> continuation);

    @POST("/Authorization/auth.svc/appidRemove")
    Object removePushAppId(@Body Push push, Continuation<? super PushRemove> continuation);
}
