package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemedIconLambdaHolder {

    /**
     * Stable composable wrapper around the themed icon; the integer is its fixed key, so keep it
     * distinct from the other holders.
     */
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(152688751, false, TextFieldIconLambda.THEMED_ICON);
}
