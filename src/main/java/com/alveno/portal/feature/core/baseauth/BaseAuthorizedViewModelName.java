/*
 * Returns the fully qualified class name of the base authorized view model as a fixed string.
 */
package com.alveno.portal.feature.core.baseauth;

abstract public class BaseAuthorizedViewModelName {
    public static String getViewModelClassName() {
        return "com.alveno.portal.feature.core.baseauth.BaseAuthorizedViewModel";
    }
}
