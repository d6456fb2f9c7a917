/*
 * Passes the services view model's class name to b_2.c and returns that result cast to String.
 */
package com.alveno.portal.feature.services;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ServicesViewModelProvider implements Provider {
    public static String getViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(ServicesViewModelName.getClassName());
    }
}
