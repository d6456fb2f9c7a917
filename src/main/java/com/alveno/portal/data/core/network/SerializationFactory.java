/*
 * Returns the k_2 that ApiModule.createScalarsConverterFactory produces, passed through b_2.c and
 * then cast.
 */
package com.alveno.portal.data.core.network;

import dagger.internal.Preconditions;

import retrofit2.converter.scalars.ScalarsConverterFactory;
import dagger.internal.Factory;

public abstract class SerializationFactory implements Factory {
    public static ScalarsConverterFactory provideSerializationFormat() {
        return (ScalarsConverterFactory) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createScalarsConverterFactory());
    }
}
