package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SecondFixedColorIconLambdaHolder {

    /**
     * Stable composable wrapper around the second fixed-color icon; keep its key unique.
     */
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-420960881, false, TextFieldIconLambda.SECOND_FIXED_COLOR_ICON);
}
