/*
 * Builds an e0_2 via ApiModule.createRetrofit from the given x_2 client and ri.a_2 converter
 * factory, then passes it through b_2.c.
 */
package com.alveno.portal.data.core.network;

import bh.b_2;

import okhttp3.x_2;

import retrofit2.e0_2;

public abstract class RetrofitFactory implements ch.a_2 {
    public static e0_2 provideRetrofit(x_2 client, ri.a_2 converterFactory) {
        return (e0_2) b_2.c(ApiModule.INSTANCE.createRetrofit(client, converterFactory));
    }
}
