/*
 * Builds an e0_2 via ApiModule.createRetrofit from the given x_2 client and ri.a_2 converter
 * factory, then passes it through b_2.c.
 */
package com.alveno.portal.data.core.network;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Factory;

public abstract class RetrofitFactory implements Factory {
    public static Retrofit provideRetrofit(OkHttpClient client, GsonConverterFactory converterFactory) {
        return (Retrofit) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createRetrofit(client, converterFactory));
    }
}
