/*
 * Static provider returning the x_2 that ApiModule.createDefaultHttpClient builds from the given
 * u_2, logging interceptor and timeout, after b_2.c and a cast.
 */
package com.alveno.portal.data.core.network;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;

public abstract class LoggingOkHttpClientFactory implements Factory {
    public static OkHttpClient provideLoggingOkHttpClient(Interceptor client, HttpLoggingInterceptor logger, long timeout) {
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createDefaultHttpClient(client, logger, timeout));
    }
}
