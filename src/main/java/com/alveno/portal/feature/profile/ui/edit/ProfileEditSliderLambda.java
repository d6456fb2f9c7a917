/*
 * Stores a float and a modifier and passes them, with the composer and a fixed flag value, to
 * showTappableArea each time it is invoked.
 */
package com.alveno.portal.feature.profile.ui.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;

public final class ProfileEditSliderLambda implements Function2 {
    public final float width;
    public final Modifier modifier;

    public ProfileEditSliderLambda(float width, Modifier o_2Var, int i) {
        this.width = width;
        this.modifier = o_2Var;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The cast on the next line rejects a null or non-Integer second argument; the number
        // itself is not used.
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        EditScreenComposablesKt.showTappableArea(this.width, this.modifier, composer, ComposerKt.d0(55));
        return Unit.INSTANCE;
    }
}
