package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextFieldComposables {
    public static final ComposableLambda lambdaInstance;

    static {
        // This instance is created once at class load and shared.
        lambdaInstance = ComposableLambdaKt.composableLambdaInstance(258546867, false, SampleContentLambda.arrowIcon);
    }
}
