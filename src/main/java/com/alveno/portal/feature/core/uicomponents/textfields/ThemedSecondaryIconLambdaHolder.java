/*
 * Holds one shared a_2, created at class load around TextFieldIconLambda.THEMED_SECONDARY_ICON and
 * reused by every reader.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.internal.a_2;

public abstract class ThemedSecondaryIconLambdaHolder {

    public static final a_2 lambda = new a_2(-1133174039, TextFieldIconLambda.THEMED_SECONDARY_ICON, false);
}
