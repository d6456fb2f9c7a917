/*
 * Returns the fully qualified class name of the choose-auth view model as a fixed string.
 */
package com.alveno.portal.feature.auth.ui.chooseauth;

abstract public class ChooseAuthViewModelName {
    public static String getViewModelClassName() {
        return "com.alveno.portal.feature.auth.ui.chooseauth.ChooseAuthViewModel";
    }
}
