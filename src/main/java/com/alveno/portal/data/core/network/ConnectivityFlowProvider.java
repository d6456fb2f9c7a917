/*
 * Takes no input and returns the n_2 flow from ApiModule.observeAuthorizationEvents, after passing
 * it through b_2.c.
 */
package com.alveno.portal.data.core.network;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ConnectivityFlowProvider implements Factory {
    public static kotlinx.coroutines.flow.SharedFlow provideConnectivityFlow() {
        return (kotlinx.coroutines.flow.SharedFlow) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.observeAuthorizationEvents());
    }
}
