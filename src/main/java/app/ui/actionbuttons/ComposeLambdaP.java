/*
 * Re-emits ComposableRouter.RangeLabel with a captured slot, count and duration. invoke casts its
 * first argument to Composer and requires a Number second argument whose value it ignores. It
 * sends the stored flags, with the lowest bit set, through d_2.d0, and there is no variant
 * argument.
 */
package app.ui.actionbuttons;

import androidx.compose.runtime.Composer;

import core.UnitValue;

public final class ComposeLambdaP implements callbacks.BinaryCallback {
    public final int slot;
    public final Integer count;
    public final long duration;
    public final int flags;

    public ComposeLambdaP(int slot, Integer count, long duration, int flags) {
        this.slot = slot;
        this.count = count;
        this.duration = duration;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int updatedFlags = androidx.compose.runtime.d_2.d0(this.flags | 1);
        Integer count = this.count;
        long duration = this.duration;
        ComposableRouter.RangeLabel(this.slot, count, duration, (Composer) obj, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
