package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FixedColorIconLambdaHolder {

    /**
     * Stable composable wrapper around the fixed-color icon; its key must stay unique among these
     * holders.
     */
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1166308783, false, TextFieldIconLambda.FIXED_COLOR_ICON);
}
