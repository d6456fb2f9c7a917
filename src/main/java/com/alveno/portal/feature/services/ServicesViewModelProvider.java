/*
 * Passes the services view model's class name to b_2.c and returns that result cast to String.
 */
package com.alveno.portal.feature.services;

import bh.b_2;
import ch.a_2;

public abstract class ServicesViewModelProvider implements a_2 {
    public static String getViewModel() {
        return (String) b_2.c(ServicesViewModelName.getClassName());
    }
}
