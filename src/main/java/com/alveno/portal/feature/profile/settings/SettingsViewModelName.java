/*
 * Supplies the settings view model's fully qualified class name as a fixed string.
 */
package com.alveno.portal.feature.profile.settings;

public abstract class SettingsViewModelName {
    public static String getClassName() {
        return "com.alveno.portal.feature.profile.settings.SettingsViewModel";
    }
}
