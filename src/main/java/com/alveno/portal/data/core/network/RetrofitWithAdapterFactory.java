/*
 * Hands the x_2 client, ri.a_2 converter factory and k_2 factory to
 * ApiModule.createRetrofitWithScalars and returns the e0_2 it builds, after b_2.c and a cast.
 */
package com.alveno.portal.data.core.network;

import bh.b_2;

import okhttp3.x_2;

import retrofit2.e0_2;

import si.k_2;

public abstract class RetrofitWithAdapterFactory implements ch.a_2 {
    public static e0_2 provideRetrofitWithAdapter(x_2 client, ri.a_2 factory, k_2 scalarsFactory) {
        return (e0_2) b_2.c(ApiModule.INSTANCE.createRetrofitWithScalars(client, factory, scalarsFactory));
    }
}
