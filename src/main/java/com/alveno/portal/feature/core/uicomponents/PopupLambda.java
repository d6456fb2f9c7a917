/*
 * Repeats an animatedPopup call with the captured type, text, dismiss callback, duration and
 * modifier, using the current composer. The constructor's last int is not stored.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PopupLambda implements mc.e_2 {

    public final PopupType type;
    public final String text;
    public final mc.a_2 onDismiss;
    public final long duration;
    public final Modifier modifier;

    public PopupLambda(PopupType type, String text, mc.a_2 onDismiss, long duration, Modifier modifier, int i) {
        this.type = type;
        this.text = text;
        this.onDismiss = onDismiss;
        this.duration = duration;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flag argument is always d0 of the constant 7, whatever flags the original call used.
        int updatedChanged = androidx.compose.runtime.d_2.d0(7);
        // Duration is a long, held and forwarded as a primitive.
        long duration = this.duration;
        CoreUiComponents.animatedPopup(this.type, this.text, this.onDismiss, duration, this.modifier, composer, updatedChanged);
        return Zb.l.a;
    }
}
