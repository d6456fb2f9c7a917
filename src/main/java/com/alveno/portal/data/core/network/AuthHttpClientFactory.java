/*
 * Static provider that hands the auth service and coroutine scope to
 * ApiModule.createAuthorityInterceptor, passes the result through b_2.c and returns it cast to
 * u_2.
 */
package com.alveno.portal.data.core.network;

import dagger.internal.Preconditions;

import com.alveno.portal.data.core.auth.AuthService;

import kotlinx.coroutines.j0_2;

import okhttp3.u_2;
import dagger.internal.Factory;

public abstract class AuthHttpClientFactory implements Factory {
    public static u_2 provideAuthHttpClient(AuthService service, j0_2 scope) {
        return (u_2) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createAuthorityInterceptor(service, scope));
    }
}
