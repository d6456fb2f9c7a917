/*
 * Holds one shared a_2, built at class load around TextFieldIconLambda.THEMED_ICON, so every
 * reader gets the same instance.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.internal.a_2;

public abstract class ThemedIconLambdaHolder {

    public static final a_2 lambda = new a_2(152688751, TextFieldIconLambda.THEMED_ICON, false);
}
