/*
 * Sends the LinkDispatcherViewModel class name through b_2.c and casts the returned value to
 * String.
 */
package com.alveno.portal.ui.linkdispatcher;

import bh.b_2;

import dagger.internal.Factory;

public abstract class LinkDispatcherViewModelResolver implements Factory {

    public static String getViewModel() {
        return (String) b_2.c(LinkDispatcherViewModelName.getViewModelClassName());
    }
}
