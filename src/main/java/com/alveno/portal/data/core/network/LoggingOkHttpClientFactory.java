/*
 * Static provider returning the x_2 that ApiModule.createDefaultHttpClient builds from the given
 * u_2, logging interceptor and timeout, after b_2.c and a cast.
 */
package com.alveno.portal.data.core.network;

import bh.b_2;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.u_2;
import okhttp3.x_2;

public abstract class LoggingOkHttpClientFactory implements ch.a_2 {
    public static x_2 provideLoggingOkHttpClient(u_2 client, HttpLoggingInterceptor logger, long timeout) {
        return (x_2) b_2.c(ApiModule.INSTANCE.createDefaultHttpClient(client, logger, timeout));
    }
}
