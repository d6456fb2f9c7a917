/*
 * Exposes the flow that ApiModule.getAuthStateFlow derives from the given auth service, returned
 * as an n_2 after b_2.c and a cast.
 */
package com.alveno.portal.data.core.network;

import bh.b_2;

import com.alveno.portal.data.core.auth.AuthService;

public abstract class AuthStateFlowProvider implements ch.a_2 {
    public static kotlinx.coroutines.flow.n_2 provideAuthStateFlow(AuthService service) {
        return (kotlinx.coroutines.flow.n_2) b_2.c(ApiModule.INSTANCE.getAuthStateFlow(service));
    }
}
