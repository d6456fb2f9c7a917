/*
 * Repeats a CoreUiComponents.Divider call with the captured enabled flag and modifier, drawing
 * into the Composer given to invoke.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;

public final class DividerLambda implements mc.e_2 {
    public final boolean enabled;
    public final androidx.compose.ui.o_2 modifier;

    public DividerLambda(boolean enabled, androidx.compose.ui.o_2 modifier, int flags) {
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags handed on come from the constant 1 alone, so every invocation gives Divider
        // the same value.
        int $changed = androidx.compose.runtime.d_2.d0(1);
        CoreUiComponents.Divider(
                enabled,
                modifier,
                composer,
                $changed);
        return Zb.l.a;
    }
}
