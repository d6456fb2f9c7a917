/*
 * Returns the fully qualified class name of LinkDispatcherViewModel as a fixed string.
 */
package com.alveno.portal.ui.linkdispatcher;

public abstract class LinkDispatcherViewModelName {
    public static String getViewModelClassName() {
        return "com.alveno.portal.ui.linkdispatcher.LinkDispatcherViewModel";
    }
}
