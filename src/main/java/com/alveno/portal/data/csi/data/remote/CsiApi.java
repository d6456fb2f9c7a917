/*
 * Declares one suspending call, uploadCsi, that sends the given z_2 request object to the relative
 * path Csi and yields a d0_2 wrapping n_2.
 */
package com.alveno.portal.data.csi.data.remote;

import app.common.n_2;

import kotlin.coroutines.Continuation;

import okhttp3.z_2;

import retrofit2.d0_2;

import ti.a_2;
import ti.o_2;

public interface CsiApi {
    @o_2("Csi")
    Object uploadCsi(
            @a_2 z_2 request,
            Continuation<? super d0_2<n_2>> continuation
    );
}
