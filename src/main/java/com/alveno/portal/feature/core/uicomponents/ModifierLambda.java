/*
 * Repeats one of three composables that take only Modifier.Companion, chosen by variant:
 * CoreUiComponents.FullScreenLoader, glide's c_2.i, or
 * EditScreenComposablesKt.showPhotoRequirementsText for all other values.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.alveno.portal.feature.profile.ui.edit.EditScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {

    public final int variant;
    public final Modifier.Companion modifier;

    /**
     * The second int is not stored; the flag values come from the constants in invoke.
     */
    public ModifierLambda(Modifier.Companion modifier, int ignored, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                // This branch passes 7, while the other two pass 1, so FullScreenLoader receives a
                // different fixed flag value.
                CoreUiComponents.FullScreenLoader(modifier, composer, androidx.compose.runtime.d_2.d0(7));
                return Unit.INSTANCE;
            case 1:
                com.bumptech.glide.c_2.i(modifier, composer, androidx.compose.runtime.d_2.d0(1));
                return Unit.INSTANCE;
            default:
                EditScreenComposablesKt.showPhotoRequirementsText(modifier, composer, androidx.compose.runtime.d_2.d0(1));
                return Unit.INSTANCE;
        }
    }
}
