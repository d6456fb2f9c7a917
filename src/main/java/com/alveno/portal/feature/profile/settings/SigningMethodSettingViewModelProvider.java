/*
 * Gives the signing method setting view model's class name to b_2.c and casts the result to
 * String, keeping the name in one place.
 */
package com.alveno.portal.feature.profile.settings;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SigningMethodSettingViewModelProvider implements
        Factory {
    public static String getViewModel() {
        return (String) Preconditions.c(
                SigningMethodSettingViewModelName.getClassName());
    }
}
