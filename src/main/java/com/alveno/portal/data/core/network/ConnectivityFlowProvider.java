/*
 * Takes no input and returns the n_2 flow from ApiModule.observeAuthorizationEvents, after passing
 * it through b_2.c.
 */
package com.alveno.portal.data.core.network;

import bh.b_2;

public abstract class ConnectivityFlowProvider implements ch.a_2 {
    public static kotlinx.coroutines.flow.n_2 provideConnectivityFlow() {
        return (kotlinx.coroutines.flow.n_2) b_2.c(ApiModule.INSTANCE.observeAuthorizationEvents());
    }
}
