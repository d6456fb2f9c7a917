/*
 * Static provider that hands the auth service and coroutine scope to
 * ApiModule.createAuthorityInterceptor, passes the result through b_2.c and returns it cast to
 * u_2.
 */
package com.alveno.portal.data.core.network;

import bh.b_2;

import com.alveno.portal.data.core.auth.AuthService;

import kotlinx.coroutines.j0_2;

import okhttp3.u_2;

public abstract class AuthHttpClientFactory implements ch.a_2 {
    public static u_2 provideAuthHttpClient(AuthService service, j0_2 scope) {
        return (u_2) b_2.c(ApiModule.INSTANCE.createAuthorityInterceptor(service, scope));
    }
}
