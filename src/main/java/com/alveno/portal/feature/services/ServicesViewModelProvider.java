/*
 * Passes the services view model's class name to b_2.c and returns that result cast to String.
 */
package com.alveno.portal.feature.services;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ServicesViewModelProvider implements Factory {
    public static String getViewModel() {
        return (String) Preconditions.c(ServicesViewModelName.getClassName());
    }
}
