/*
 * Static provider for the flow call adapter factory from ApiModule.createFlowCallAdapterFactory,
 * passed through b_2.c and cast to that adapter type.
 */
package com.alveno.portal.data.core.network;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class FlowRetrofitAdapterFactory implements Factory {
    public static me.sianaki.flowretrofitadapter.a_2 provideFlowCallAdapterFactory() {
        return (me.sianaki.flowretrofitadapter.a_2) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createFlowCallAdapterFactory());
    }
}
