/*
 * Declares one coroutine-style call to the CheckAccess path that resumes with a retrofit2 Response
 * wrapping a ServicesList.
 */
package com.alveno.portal.data.settings.data.remote;

import com.alveno.portal.data.settings.data.remote.model.ServicesList;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;

public interface AccessCheckApi {
    @GET("/api/infoservice/UserInfo/CheckAccess")
    Object checkAccess(Continuation<? super Response<ServicesList>> continuation);
}
