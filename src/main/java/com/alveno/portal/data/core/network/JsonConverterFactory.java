/*
 * Returns the converter factory from ApiModule.createGsonConverterFactory, cast to ri.a_2 after
 * b_2.c.
 */
package com.alveno.portal.data.core.network;

import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Factory;

public abstract class JsonConverterFactory implements Factory {
    public static GsonConverterFactory provideJsonConverterFactory() {
        return (GsonConverterFactory) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createGsonConverterFactory());
    }
}
