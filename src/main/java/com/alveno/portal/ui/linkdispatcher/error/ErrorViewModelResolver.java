/*
 * Passes the ErrorViewModel class name to b_2.c and casts the returned value to String.
 */
package com.alveno.portal.ui.linkdispatcher.error;

import bh.b_2;

import dagger.internal.Factory;

public abstract class ErrorViewModelResolver implements Factory {

    public static String getViewModel() {
        return (String) b_2.c(ErrorViewModelName.getViewModelClassName());
    }
}
