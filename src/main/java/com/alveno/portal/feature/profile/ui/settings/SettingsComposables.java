package com.alveno.portal.feature.profile.ui.settings;

// Composable lambda singletons of the settings screen.
public abstract class SettingsComposables {
    /**
     * Only the icon lambda is kept in a field; the locale lambda is built but never stored.
     */
    public static final androidx.compose.runtime.internal.a_2 iconLambda;

    static {
        SettingsScreenLambda iconContent = SettingsScreenLambda.iconContent;
        // The key -1240539480 identifies this lambda to the runtime and must not collide with
        // other composable lambda keys.
        iconLambda = new androidx.compose.runtime.internal.a_2(-1240539480, iconContent, false);
        SettingsScreenLambda localeContent = SettingsScreenLambda.localeContent;
        new androidx.compose.runtime.internal.a_2(581643505, localeContent, false);
    }
}
