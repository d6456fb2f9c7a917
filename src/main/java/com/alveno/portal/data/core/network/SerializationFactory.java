/*
 * Returns the k_2 that ApiModule.createScalarsConverterFactory produces, passed through b_2.c and
 * then cast.
 */
package com.alveno.portal.data.core.network;

import bh.b_2;

import si.k_2;

public abstract class SerializationFactory implements ch.a_2 {
    public static k_2 provideSerializationFormat() {
        return (k_2) b_2.c(ApiModule.INSTANCE.createScalarsConverterFactory());
    }
}
