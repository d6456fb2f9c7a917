/*
 * Returns the fully qualified class name of MissingAuthViewModel as a fixed string.
 */
package com.alveno.portal.ui.linkdispatcher.missingauth;

public abstract class MissingAuthViewModelName {
    public static String getViewModelClassName() {
        return "com.alveno.portal.ui.linkdispatcher.missingauth.MissingAuthViewModel";
    }
}
