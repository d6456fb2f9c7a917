package com.alveno.portal.data.settings.data.remote;

import http.Body;
import http.Delete;
import http.Post;
import http.Query;

import com.alveno.portal.data.settings.data.remote.model.Push;

import coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface NotificationsApi {

    /**
     * The registration details travel in the request body.
     */
    @Post("/api/notifications/registration/add")
    Object registerPush(@Body Push body, Continuation<? super Response<ResponseBody>> cont);

    /**
     * Deletion identifies the registration only by the token. That token is sent as a query
     * parameter, so it becomes part of the URL.
     */
    @Delete("/api/notifications/registration/delete")
    Object unregisterPush(
            @Query("token") String token,
            Continuation<? super Response<ResponseBody>> cont);
}
