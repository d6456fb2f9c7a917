package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemedSecondaryIconLambdaHolder {

    /**
     * Stable composable wrapper around the secondary themed icon; keep its key unique.
     */
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-1133174039, false, TextFieldIconLambda.THEMED_SECONDARY_ICON);
}
