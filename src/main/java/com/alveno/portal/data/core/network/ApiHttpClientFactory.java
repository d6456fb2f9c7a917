/*
 * Static provider returning the u_2 that ApiModule.createAuthorizationInterceptor builds from the
 * auth service and scope, after b_2.c and a cast.
 */
package com.alveno.portal.data.core.network;

import dagger.internal.Preconditions;

import com.alveno.portal.data.core.auth.AuthService;

import kotlinx.coroutines.j0_2;

import okhttp3.u_2;
import dagger.internal.Factory;

public abstract class ApiHttpClientFactory implements Factory {
    public static u_2 provideApiHttpClient(AuthService service, j0_2 scope) {
        return (u_2) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createAuthorizationInterceptor(service, scope));
    }
}
