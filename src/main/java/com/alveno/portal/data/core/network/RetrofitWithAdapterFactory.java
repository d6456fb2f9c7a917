/*
 * Hands the x_2 client, ri.a_2 converter factory and k_2 factory to
 * ApiModule.createRetrofitWithScalars and returns the e0_2 it builds, after b_2.c and a cast.
 */
package com.alveno.portal.data.core.network;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.converter.scalars.ScalarsConverterFactory;
import dagger.internal.Factory;

public abstract class RetrofitWithAdapterFactory implements Factory {
    public static Retrofit provideRetrofitWithAdapter(OkHttpClient client, GsonConverterFactory factory, ScalarsConverterFactory scalarsFactory) {
        return (Retrofit) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createRetrofitWithScalars(client, factory, scalarsFactory));
    }
}
