/*
 * Sends the CheckAuthStateViewModel class name through Preconditions.checkNotNullFromProvides and returns the result cast to
 * String.
 */
package com.alveno.portal.ui.linkdispatcher.checkauth;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class CheckAuthStateViewModelResolver implements Factory {

    public static String getViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(CheckAuthStateViewModelName.getViewModelClassName());
    }
}
