/*
 * Sends the CheckAuthStateViewModel class name through b_2.c and returns the result cast to
 * String.
 */
package com.alveno.portal.ui.linkdispatcher.checkauth;

import bh.b_2;

import ch.a_2;

public abstract class CheckAuthStateViewModelResolver implements a_2 {

    public static String getViewModel() {
        return (String) b_2.c(CheckAuthStateViewModelName.getViewModelClassName());
    }
}
