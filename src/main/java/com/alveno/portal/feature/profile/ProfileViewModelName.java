/*
 * Returns a fixed, fully qualified class name as a plain string literal.
 */
package com.alveno.portal.feature.profile;

public abstract class ProfileViewModelName {
    public static String viewModelClassName() {
        return "com.alveno.portal.feature.profile.ProfileViewModel";
    }
}
