/*
 * Static provider for the logging interceptor that ApiModule.createLoggingInterceptor creates,
 * passed through b_2.c and cast back to HttpLoggingInterceptor.
 */
package com.alveno.portal.data.core.network;

import bh.b_2;

import okhttp3.logging.HttpLoggingInterceptor;

public abstract class HttpLoggingInterceptorFactory implements ch.a_2 {
    public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        return (HttpLoggingInterceptor) b_2.c(ApiModule.INSTANCE.createLoggingInterceptor());
    }
}
