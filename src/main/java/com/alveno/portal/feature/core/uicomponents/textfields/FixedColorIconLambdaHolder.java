/*
 * Holds one shared a_2, built at class load around TextFieldIconLambda.FIXED_COLOR_ICON, so every
 * reader gets the same instance.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.internal.a_2;

public abstract class FixedColorIconLambdaHolder {

    public static final a_2 lambda = new a_2(1166308783, TextFieldIconLambda.FIXED_COLOR_ICON, false);
}
