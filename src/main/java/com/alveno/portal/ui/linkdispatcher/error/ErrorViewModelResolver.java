/*
 * Passes the ErrorViewModel class name to b_2.c and casts the returned value to String.
 */
package com.alveno.portal.ui.linkdispatcher.error;

import bh.b_2;

import ch.a_2;

public abstract class ErrorViewModelResolver implements a_2 {

    public static String getViewModel() {
        return (String) b_2.c(ErrorViewModelName.getViewModelClassName());
    }
}
