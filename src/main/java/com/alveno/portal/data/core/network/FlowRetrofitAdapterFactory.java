/*
 * Static provider for the flow call adapter factory from ApiModule.createFlowCallAdapterFactory,
 * passed through b_2.c and cast to that adapter type.
 */
package com.alveno.portal.data.core.network;

import bh.b_2;

public abstract class FlowRetrofitAdapterFactory implements ch.a_2 {
    public static me.sianaki.flowretrofitadapter.a_2 provideFlowCallAdapterFactory() {
        return (me.sianaki.flowretrofitadapter.a_2) b_2.c(ApiModule.INSTANCE.createFlowCallAdapterFactory());
    }
}
