/*
 * Static provider returning the u_2 that ApiModule.createAuthorizationInterceptor builds from the
 * auth service and scope, after b_2.c and a cast.
 */
package com.alveno.portal.data.core.network;

import bh.b_2;

import com.alveno.portal.data.core.auth.AuthService;

import kotlinx.coroutines.j0_2;

import okhttp3.u_2;

public abstract class ApiHttpClientFactory implements ch.a_2 {
    public static u_2 provideApiHttpClient(AuthService service, j0_2 scope) {
        return (u_2) b_2.c(ApiModule.INSTANCE.createAuthorizationInterceptor(service, scope));
    }
}
