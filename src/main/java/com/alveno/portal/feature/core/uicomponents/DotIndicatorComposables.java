/*
 * Registers two composable lambda instances at class load, keyed -1671303109 and 1345371561. Only
 * the first is kept, in lambdaInstance.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DotIndicatorComposables {
    public static final ComposableLambda lambdaInstance;

    static {
        lambdaInstance = ComposableLambdaKt.composableLambdaInstance(-1671303109, false, SampleContentLambda.emptyPlaceholder);
        // The instance created here is not stored.
        ComposableLambdaKt.composableLambdaInstance(1345371561, false, LabelSlotLambda.labelText);
    }
}
