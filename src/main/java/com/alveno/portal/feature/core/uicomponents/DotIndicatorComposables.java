package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.internal.a_2;

public abstract class DotIndicatorComposables {
    public static final a_2 lambdaInstance;

    static {
        // The second instance is built but not stored.
        lambdaInstance = new a_2(-1671303109, SampleContentLambda.emptyPlaceholder, false);
        new a_2(1345371561, LabelSlotLambda.labelText, false);
    }
}
