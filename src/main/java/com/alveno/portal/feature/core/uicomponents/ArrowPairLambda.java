/*
 * Captures the arguments of a CoreUiComponents.animatedArrow call, including both directions and
 * the toggled state, and re-issues exactly that call each time it is invoked with a composer.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArrowPairLambda implements Function2 {

    public final ArrowDirection from;
    public final ArrowDirection to;
    public final boolean toggled;
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final int changedFlags;

    public ArrowPairLambda(ArrowDirection from, ArrowDirection to, boolean toggled, Modifier modifier, float size, long color, int changedFlags) {
        this.from = from;
        this.to = to;
        this.toggled = toggled;
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        // Only changedFlags reaches the callee, with bit 0 forced on: 0 becomes 1 and 6 becomes 7.
        // The invoke argument named changed is unused.
        CoreUiComponents.animatedArrow(from, to, toggled, modifier, size, color, (Composer) composerArg, androidx.compose.runtime.d_2.d0(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
