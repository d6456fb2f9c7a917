/*
 * Sends the LinkDispatcherViewModel class name through Preconditions.checkNotNullFromProvides and casts the returned value to
 * String.
 */
package com.alveno.portal.ui.linkdispatcher;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class LinkDispatcherViewModelResolver implements Factory {

    public static String getViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(LinkDispatcherViewModelName.getViewModelClassName());
    }
}
