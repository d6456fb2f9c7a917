/*
 * Holds one shared a_2, created at class load around TextFieldIconLambda.SECOND_FIXED_COLOR_ICON
 * and reused by every reader.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.internal.a_2;

public abstract class SecondFixedColorIconLambdaHolder {

    public static final a_2 lambda = new a_2(-420960881, TextFieldIconLambda.SECOND_FIXED_COLOR_ICON, false);
}
