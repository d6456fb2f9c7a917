/*
 * Replays ComposableRouter.RangeButton from a captured slot, content callback, modifier, enabled
 * flag, count, and a start and end value. Each invoke takes the Composer from its first argument
 * and discards the numeric second argument. The two longs keep their order, start before end. The
 * flags get their lowest bit set before d_2.d0, and variant is passed unchanged.
 */
package app.ui.actionbuttons;

import androidx.compose.runtime.Composer;

import core.UnitValue;

public final class ComposeLambdaO implements callbacks.BinaryCallback {
    public final int slot;
    public final callbacks.ActionCallback content;
    public final androidx.compose.ui.o_2 modifier;
    public final boolean enabled;
    public final Integer count;
    public final long start;
    public final long end;
    public final int flags;
    public final int variant;

    public ComposeLambdaO(int slot, callbacks.ActionCallback content, androidx.compose.ui.o_2 modifier, boolean enabled, Integer count, long start, long end, int flags, int variant) {
        this.slot = slot;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.count = count;
        this.start = start;
        this.end = end;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int updatedFlags = androidx.compose.runtime.d_2.d0(this.flags | 1);
        long end = this.end;
        int variant = this.variant;
        ComposableRouter.RangeButton(this.slot, this.content, this.modifier, this.enabled, this.count, this.start, end, (Composer) obj, updatedFlags, variant);
        return UnitValue.INSTANCE;
    }
}
