/*
 * Stores a float, a modifier, a click action and an enabled flag, and hands them to
 * showSelectableSizeChip when invoked with a composer.
 */
package com.alveno.portal.feature.profile.ui.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;

public final class ProfileEditSectionLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final float height;
    public final Modifier modifier;

    public ProfileEditSectionLambda(float height, int i, Modifier o_2Var, Function0 actionCallback, boolean z) {
        this.enabled = z;
        this.onClick = actionCallback;
        this.height = height;
        this.modifier = o_2Var;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // This callee takes the flags and the composer right after the height, before the
        // modifier, click action and enabled flag, so the arguments must stay in this sequence.
        EditScreenComposablesKt.showSelectableSizeChip(this.height, ComposerKt.d0(1), composer, this.modifier, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
