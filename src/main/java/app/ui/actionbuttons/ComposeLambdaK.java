/*
 * Holds the arguments for SurveyListKt.SurveyResourceButton and re-issues that call on each
 * invoke. Unlike ActionButtons.ResourceButton, this call takes enabled before modifier, in both
 * the constructor and the call. The first invoke argument is the Composer, and the second is cast
 * to Number and discarded. The flags reach d_2.d0 with bit 1 set, and variant passes through
 * unchanged.
 */
package app.ui.actionbuttons;

import androidx.compose.runtime.Composer;

import core.UnitValue;

public final class ComposeLambdaK implements callbacks.BinaryCallback {
    public final int slot;
    public final callbacks.ActionCallback content;
    public final boolean enabled;
    public final androidx.compose.ui.o_2 modifier;
    public final Integer count;
    public final long duration;
    public final int flags;
    public final int variant;

    public ComposeLambdaK(int slot, callbacks.ActionCallback content, boolean enabled, androidx.compose.ui.o_2 modifier, Integer count, long duration, int flags, int variant) {
        this.slot = slot;
        this.content = content;
        this.enabled = enabled;
        this.modifier = modifier;
        this.count = count;
        this.duration = duration;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int updatedFlags = androidx.compose.runtime.d_2.d0(this.flags | 1);
        long duration = this.duration;
        int variant = this.variant;
        SurveyListKt.SurveyResourceButton(this.slot, this.content, this.enabled, this.modifier, this.count, duration, (Composer) obj, updatedFlags, variant);
        return UnitValue.INSTANCE;
    }
}
