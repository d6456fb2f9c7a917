package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonComposables {
    public static final ComposableLambda lambdaLarge;
    public static final ComposableLambda lambdaMedium;
    public static final ComposableLambda lambdaSmall;

    static {
        // All three are created once at class initialization, each with its own key.
        lambdaSmall = ComposableLambdaKt.composableLambdaInstance(-1981391674, false, SampleContentLambda.emptyPlaceholderAlt);
        lambdaMedium = ComposableLambdaKt.composableLambdaInstance(1333240927, false, SampleContentLambda.labeledText);
        lambdaLarge = ComposableLambdaKt.composableLambdaInstance(-2088023468, false, SampleContentLambda.spinnerPlaceholder);
    }
}
