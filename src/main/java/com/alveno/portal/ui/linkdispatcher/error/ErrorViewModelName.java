/*
 * Returns the fully qualified class name of ErrorViewModel as a fixed string.
 */
package com.alveno.portal.ui.linkdispatcher.error;

public abstract class ErrorViewModelName {
    public static String getViewModelClassName() {
        return "com.alveno.portal.ui.linkdispatcher.error.ErrorViewModel";
    }
}
