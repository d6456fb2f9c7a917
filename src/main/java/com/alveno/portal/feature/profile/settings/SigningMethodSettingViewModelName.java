/*
 * Returns the signing method setting view model's fully qualified class name as a constant string.
 */
package com.alveno.portal.feature.profile.settings;

public abstract class SigningMethodSettingViewModelName {
    public static String getClassName() {
        return "com.alveno.portal.feature.profile.settings.SigningMethodSettingViewModel";
    }
}
