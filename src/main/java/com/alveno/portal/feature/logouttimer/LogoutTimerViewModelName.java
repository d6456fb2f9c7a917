/*
 * Returns a fixed, fully qualified class name as a plain string literal.
 */
package com.alveno.portal.feature.logouttimer;

public abstract class LogoutTimerViewModelName {
    public static String viewModelClassName() {
        return "com.alveno.portal.feature.logouttimer.LogoutTimerViewModel";
    }
}
