/*
 * Keeps size, rotation, colour, modifier and flags for one CoreUiComponents.rotatedIcon call and
 * replays that call, in the same argument order, when invoked with a composer.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BorderedBoxLambda implements Function2 {

    public final float size;
    public final float rotation;
    public final long color;
    public final Modifier modifier;
    public final int changedFlags;

    public BorderedBoxLambda(float size, float rotation, long color, Modifier modifier, int changedFlags) {
        this.size = size;
        this.rotation = rotation;
        this.color = color;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        // changedFlags is passed with bit 0 set, and the changed argument given to invoke is never
        // read.
        CoreUiComponents.rotatedIcon(size, rotation, color, modifier, (Composer) composerArg, androidx.compose.runtime.d_2.d0(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
