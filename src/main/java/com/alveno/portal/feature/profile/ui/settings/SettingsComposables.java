/*
 * Builds composable lambda instances once, when the class loads, from the two SettingsScreenLambda
 * singletons, and keeps only the icon-content one in a field.
 */
package com.alveno.portal.feature.profile.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambda singletons of the settings screen.
public abstract class SettingsComposables {
    public static final ComposableLambda iconLambda;

    static {
        SettingsScreenLambda iconContent = SettingsScreenLambda.iconContent;
        // composableLambdaInstance takes the int literal as this lambda's key and false as its
        // tracked argument; the body is the variant 0 singleton.
        iconLambda = ComposableLambdaKt.composableLambdaInstance(-1240539480, false, iconContent);
        SettingsScreenLambda localeContent = SettingsScreenLambda.localeContent;
        ComposableLambdaKt.composableLambdaInstance(581643505, false, localeContent);
    }
}
