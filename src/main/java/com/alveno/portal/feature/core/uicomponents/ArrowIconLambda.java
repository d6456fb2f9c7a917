/*
 * Stores the arguments of one CoreUiComponents.arrow call (direction, modifier, size, colour and
 * both flag ints) and repeats exactly that call whenever it is invoked with a composer.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArrowIconLambda implements Function2 {

    public final ArrowDirection direction;
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    public ArrowIconLambda(ArrowDirection direction, Modifier modifier, float size, long color, int changedFlags, int defaultFlags) {
        this.direction = direction;
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        // changedFlags goes on with bit 0 set and defaultFlags goes on unchanged; the changed
        // argument of invoke is not read.
        CoreUiComponents.arrow(direction, modifier, size, color, (Composer) composerArg, androidx.compose.runtime.d_2.d0(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
