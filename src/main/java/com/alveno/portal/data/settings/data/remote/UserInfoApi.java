/*
 * Retrofit declaration of one suspending GET that checks the user's access and returns the parsed
 * ServicesList wrapped in a Response, so callers can still read the HTTP status.
 */
package com.alveno.portal.data.settings.data.remote;

import retrofit2.http.GET;

import com.alveno.portal.data.settings.data.remote.model.ServicesList;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface UserInfoApi {

    @GET("/api/infoservice/UserInfo/CheckAccess")
    Object checkAccess(Continuation<? super Response<ServicesList>> cont);

}
