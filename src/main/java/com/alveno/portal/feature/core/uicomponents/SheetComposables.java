/*
 * Creates three composable lambda instances at class load from LabelSlotLambda and
 * SampleContentLambda bodies. lambdaInstance keeps the first one, keyed 506642879.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SheetComposables {
    public static final ComposableLambda lambdaInstance;

    static {
        lambdaInstance = ComposableLambdaKt.composableLambdaInstance(506642879, false, LabelSlotLambda.scopeSlotA);
        // The two instances created here are not stored.
        ComposableLambdaKt.composableLambdaInstance(-1799201255, false, SampleContentLambda.emptyPlaceholderExtra);
        ComposableLambdaKt.composableLambdaInstance(625374331, false, LabelSlotLambda.scopeSlotB);
    }
}
