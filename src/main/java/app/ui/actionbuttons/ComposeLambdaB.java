/*
 * Stores one set of ActionButtons.TextButton arguments so the button can be emitted again each
 * time invoke is called with a Composer and a Number. The number is read and dropped. Title,
 * content, modifier, enabled, checked, count, duration and variant pass through untouched, and
 * only flags changes, with its lowest bit set before it goes through d_2.d0.
 */
package app.ui.actionbuttons;

import androidx.compose.runtime.Composer;

import core.UnitValue;

public final class ComposeLambdaB implements callbacks.BinaryCallback {
    public final String title;
    public final callbacks.ActionCallback content;
    public final androidx.compose.ui.o_2 modifier;
    public final boolean enabled;
    public final boolean checked;
    public final Integer count;
    public final long duration;
    public final int flags;
    public final int variant;

    public ComposeLambdaB(String title, callbacks.ActionCallback content, androidx.compose.ui.o_2 modifier, boolean enabled, boolean checked, Integer count, long duration, int flags, int variant) {
        this.title = title;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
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
        ActionButtons.TextButton(this.title, this.content, this.modifier, this.enabled, this.checked, this.count, duration, (Composer) obj, updatedFlags, variant);
        // Returns UnitValue.INSTANCE because the callback has no result of its own.
        return UnitValue.INSTANCE;
    }
}
