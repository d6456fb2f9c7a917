/*
 * Passes the settings view model's class name to b_2.c and returns the result cast to String, so
 * callers never spell the name themselves.
 */
package com.alveno.portal.feature.profile.settings;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class SettingsViewModelProvider implements Provider {
    public static String getViewModel() {
        // A ClassCastException is thrown here if b_2.c returns something other than a String.
        return (String) Preconditions.checkNotNullFromProvides(
                SettingsViewModelName.getClassName());
    }
}
