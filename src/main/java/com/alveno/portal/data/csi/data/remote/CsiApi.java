/*
 * Declares one suspending call, uploadCsi, that sends the given z_2 request object to the relative
 * path Csi and yields a d0_2 wrapping n_2.
 */
package com.alveno.portal.data.csi.data.remote;

import app.common.n_2;

import kotlin.coroutines.Continuation;

import okhttp3.z_2;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CsiApi {
    @POST("Csi")
    Object uploadCsi(
            @Body z_2 request,
            Continuation<? super Response<n_2>> continuation
    );
}
