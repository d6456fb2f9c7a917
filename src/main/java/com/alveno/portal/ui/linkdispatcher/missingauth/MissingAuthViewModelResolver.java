/*
 * Passes the MissingAuthViewModel class name through Preconditions.checkNotNullFromProvides and returns the result cast to String.
 */
package com.alveno.portal.ui.linkdispatcher.missingauth;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class MissingAuthViewModelResolver implements Factory {

    public static String getViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(MissingAuthViewModelName.getViewModelClassName());
    }
}
