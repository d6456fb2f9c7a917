/*
 * Gives the signing method setting view model's class name to b_2.c and casts the result to
 * String, keeping the name in one place.
 */
package com.alveno.portal.feature.profile.settings;

import bh.b_2;
import ch.a_2;

public abstract class SigningMethodSettingViewModelProvider implements
        a_2 {
    public static String getViewModel() {
        return (String) b_2.c(
                SigningMethodSettingViewModelName.getClassName());
    }
}
