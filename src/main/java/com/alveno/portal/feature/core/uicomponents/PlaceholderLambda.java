/*
 * Wraps a CoreUiComponents.emptyStateMessage call with a stored int message and runs it again on
 * each invoke.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderLambda implements Function2 {

    public final int message;

    /**
     * The second argument is dropped, and invoke passes the fixed value 1 in its place.
     */
    public PlaceholderLambda(int message, int ignored) {
        this.message = message;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        CoreUiComponents.emptyStateMessage(message, (Composer) composerArg, androidx.compose.runtime.d_2.d0(1));
        return Unit.INSTANCE;
    }
}
