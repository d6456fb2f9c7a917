/*
 * Exposes the flow that ApiModule.getAuthStateFlow derives from the given auth service, returned
 * as an n_2 after b_2.c and a cast.
 */
package com.alveno.portal.data.core.network;

import dagger.internal.Preconditions;

import com.alveno.portal.data.core.auth.AuthService;
import dagger.internal.Factory;

public abstract class AuthStateFlowProvider implements Factory {
    public static kotlinx.coroutines.flow.n_2 provideAuthStateFlow(AuthService service) {
        return (kotlinx.coroutines.flow.n_2) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.getAuthStateFlow(service));
    }
}
