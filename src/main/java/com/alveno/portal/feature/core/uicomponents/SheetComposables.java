package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.internal.a_2;

public abstract class SheetComposables {
    public static final a_2 lambdaInstance;

    static {
        // Only the first instance is kept. The other two are constructed and dropped.
        lambdaInstance = new a_2(506642879, LabelSlotLambda.scopeSlotA, false);
        new a_2(-1799201255, SampleContentLambda.emptyPlaceholderExtra, false);
        new a_2(625374331, LabelSlotLambda.scopeSlotB, false);
    }
}
