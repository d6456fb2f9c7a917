/*
 * Static provider returning the x_2 that ApiModule.createLoggingHttpClient builds from the given
 * u_2, logging interceptor and timeout, after b_2.c and a cast.
 */
package com.alveno.portal.data.core.network;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;

public abstract class TimeoutOkHttpClientFactory implements Factory {
    public static OkHttpClient provideTimeoutOkHttpClient(Interceptor client, HttpLoggingInterceptor logger, long timeout) {
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createLoggingHttpClient(client, logger, timeout));
    }
}
