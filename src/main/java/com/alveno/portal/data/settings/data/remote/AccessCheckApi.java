/*
 * Declares one coroutine-style call to the CheckAccess path that resumes with a retrofit2 Response
 * wrapping a ServicesList.
 */
package com.alveno.portal.data.settings.data.remote;

import com.alveno.portal.data.settings.data.remote.model.ServicesList;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import ti.f_2;

public interface AccessCheckApi {
    @f_2("/api/infoservice/UserInfo/CheckAccess")
    Object checkAccess(Continuation<? super Response<ServicesList>> continuation);
}
