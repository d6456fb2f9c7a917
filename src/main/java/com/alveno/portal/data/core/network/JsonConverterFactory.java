/*
 * Returns the converter factory from ApiModule.createGsonConverterFactory, cast to ri.a_2 after
 * b_2.c.
 */
package com.alveno.portal.data.core.network;

import bh.b_2;

public abstract class JsonConverterFactory implements ch.a_2 {
    public static ri.a_2 provideJsonConverterFactory() {
        return (ri.a_2) b_2.c(ApiModule.INSTANCE.createGsonConverterFactory());
    }
}
