/*
 * Repeats a markItem call with the captured mark, selection, enabled state, click handler and
 * modifier, using the composer given at the time invoke runs. The constructor's final int is not
 * stored.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alveno.portal.feature.core.model.MarkUIModel;

public final class MarkItemLambda implements mc.e_2 {

    public final MarkUIModel mark;
    public final boolean selected;
    public final boolean enabled;
    public final mc.a_2 onClick;
    public final Modifier modifier;

    public MarkItemLambda(MarkUIModel mark, boolean selected, boolean enabled, mc.a_2 onClick, Modifier modifier, int i) {
        this.mark = mark;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flag argument is always d0 of the constant 1, not a value captured from the original
        // call.
        int updatedChanged = androidx.compose.runtime.d_2.d0(1);
        CoreUiComponents.markItem(this.mark, this.selected, this.enabled, this.onClick, this.modifier, composer, updatedChanged);
        return Zb.l.a;
    }
}
