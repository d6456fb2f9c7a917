/*
 * Static provider for the logging interceptor that ApiModule.createLoggingInterceptor creates,
 * passed through b_2.c and cast back to HttpLoggingInterceptor.
 */
package com.alveno.portal.data.core.network;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;

public abstract class HttpLoggingInterceptorFactory implements Factory {
    public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        return (HttpLoggingInterceptor) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createLoggingInterceptor());
    }
}
