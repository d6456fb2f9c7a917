/*
 * Passes the ErrorViewModel class name to Preconditions.checkNotNullFromProvides and casts the returned value to String.
 */
package com.alveno.portal.ui.linkdispatcher.error;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ErrorViewModelResolver implements Factory {

    public static String getViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(ErrorViewModelName.getViewModelClassName());
    }
}
