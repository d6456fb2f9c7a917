/*
 * Passes the settings view model's class name to b_2.c and returns the result cast to String, so
 * callers never spell the name themselves.
 */
package com.alveno.portal.feature.profile.settings;

import bh.b_2;
import ch.a_2;

public abstract class SettingsViewModelProvider implements a_2 {
    public static String getViewModel() {
        // A ClassCastException is thrown here if b_2.c returns something other than a String.
        return (String) b_2.c(
                SettingsViewModelName.getClassName());
    }
}
