/*
 * Passes the MissingAuthViewModel class name through b_2.c and returns the result cast to String.
 */
package com.alveno.portal.ui.linkdispatcher.missingauth;

import bh.b_2;

import dagger.internal.Factory;

public abstract class MissingAuthViewModelResolver implements Factory {

    public static String getViewModel() {
        return (String) b_2.c(MissingAuthViewModelName.getViewModelClassName());
    }
}
