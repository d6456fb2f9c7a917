/*
 * Re-emits ActionButtons.SelectableButton with a captured slot, enabled and checked states,
 * content callback and modifier. The constructor's flags argument is not stored, so every invoke
 * hands d_2.d0 the constant 1. The second invoke argument must still be a Number even though its
 * value is unused.
 */
package app.ui.actionbuttons;

import androidx.compose.runtime.Composer;

import core.UnitValue;

public final class ComposeLambdaD implements callbacks.BinaryCallback {
    public final int slot;
    public final boolean enabled;
    public final boolean checked;
    public final callbacks.ActionCallback content;
    public final androidx.compose.ui.l modifier;

    public ComposeLambdaD(int slot, boolean enabled, boolean checked, callbacks.ActionCallback content, androidx.compose.ui.l modifier, int flags) {
        this.slot = slot;
        this.enabled = enabled;
        this.checked = checked;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int updatedFlags = androidx.compose.runtime.d_2.d0(1);
        ActionButtons.SelectableButton(this.slot, this.enabled, this.checked, this.content, this.modifier, (Composer) obj, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
