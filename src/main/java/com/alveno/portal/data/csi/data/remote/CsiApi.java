/*
 * Declares one suspending call, uploadCsi, that sends the given z_2 request object to the relative
 * path Csi and yields a d0_2 wrapping n_2.
 */
package com.alveno.portal.data.csi.data.remote;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CsiApi {
    @POST("Csi")
    Object uploadCsi(
            @Body RequestBody request,
            Continuation<? super Response<Unit>> continuation
    );
}
