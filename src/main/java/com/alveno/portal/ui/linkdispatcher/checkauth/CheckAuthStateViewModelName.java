/*
 * Returns the fully qualified class name of CheckAuthStateViewModel as a fixed string.
 */
package com.alveno.portal.ui.linkdispatcher.checkauth;

public abstract class CheckAuthStateViewModelName {
    public static String getViewModelClassName() {
        return "com.alveno.portal.ui.linkdispatcher.checkauth.CheckAuthStateViewModel";
    }
}
