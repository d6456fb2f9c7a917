/*
 * Static provider supplying the u_2 that ApiModule.createBearerInterceptor makes from the auth
 * service and scope, routed through b_2.c and then cast.
 */
package com.alveno.portal.data.core.network;

import bh.b_2;

import com.alveno.portal.data.core.auth.AuthService;

import kotlinx.coroutines.j0_2;

import okhttp3.u_2;

public abstract class RefreshHttpClientFactory implements ch.a_2 {
    public static u_2 provideRefreshHttpClient(AuthService service, j0_2 scope) {
        return (u_2) b_2.c(ApiModule.INSTANCE.createBearerInterceptor(service, scope));
    }
}
