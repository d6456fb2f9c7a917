/*
 * Gives the signing method setting view model's class name to b_2.c and casts the result to
 * String, keeping the name in one place.
 */
package com.alveno.portal.feature.profile.settings;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class SigningMethodSettingViewModelProvider implements
        Provider {
    public static String getViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(
                SigningMethodSettingViewModelName.getClassName());
    }
}
