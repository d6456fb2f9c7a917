/*
 * Static provider supplying the u_2 that ApiModule.createBearerInterceptor makes from the auth
 * service and scope, routed through b_2.c and then cast.
 */
package com.alveno.portal.data.core.network;

import dagger.internal.Preconditions;

import com.alveno.portal.data.core.auth.AuthService;

import kotlinx.coroutines.j0_2;

import okhttp3.u_2;
import dagger.internal.Factory;

public abstract class RefreshHttpClientFactory implements Factory {
    public static u_2 provideRefreshHttpClient(AuthService service, j0_2 scope) {
        return (u_2) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createBearerInterceptor(service, scope));
    }
}
