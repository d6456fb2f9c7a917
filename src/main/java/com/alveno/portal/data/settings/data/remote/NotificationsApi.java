/*
 * Retrofit declarations for adding and deleting a push-notification registration. Each method
 * takes a Continuation, so it is called as a suspending function and yields the raw Response,
 * letting callers read the HTTP status. The delete call sends its token as a query parameter
 * rather than a body.
 */
package com.alveno.portal.data.settings.data.remote;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.alveno.portal.data.settings.data.remote.model.Push;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface NotificationsApi {

    @POST("/api/notifications/registration/add")
    Object registerPush(@Body Push body, Continuation<? super Response<ResponseBody>> cont);

    @DELETE("/api/notifications/registration/delete")
    Object unregisterPush(
            @Query("token") String token,
            Continuation<? super Response<ResponseBody>> cont);
}
