/*
 * One class serves two composables, told apart by a kind that only the chosen constructor sets.
 * The constructor taking content first sets kind 0, and invoke then calls
 * ActionButtons.OutlinedActionButton. The one taking enabled first sets kind 1, and invoke then
 * calls RadioButtonUtils.RadioIndicator. Both calls take the same argument order: the flags with
 * bit 1 forced and passed through d_2.d0, then the Composer, modifier, content and enabled.
 */
package app.ui.actionbuttons;

import androidx.compose.runtime.Composer;

import core.UnitValue;

public final class ComposeLambdaE implements callbacks.BinaryCallback {
    /**
     * This is only ever 0 or 1, and kind 1 is the case that reaches the default branch.
     */
    public final int kind;
    public final callbacks.ActionCallback content;
    public final androidx.compose.ui.l modifier;
    public final boolean enabled;
    public final int flags;

    public ComposeLambdaE(callbacks.ActionCallback content, androidx.compose.ui.l modifier, boolean enabled, int flags) {
        kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    ((Number) obj2).intValue();
                    int updatedFlags = androidx.compose.runtime.d_2.d0(this.flags | 1);
                    androidx.compose.ui.l modifier = this.modifier;
                    boolean enabled = this.enabled;
                    ActionButtons.OutlinedActionButton(updatedFlags, (Composer) obj, modifier, this.content, enabled);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ((Number) obj2).intValue();
                    int updatedFlags = androidx.compose.runtime.d_2.d0(this.flags | 1);
                    callbacks.ActionCallback content = this.content;
                    app.radiobutton.RadioButtonUtils.RadioIndicator(updatedFlags, (Composer) obj, this.modifier, content, this.enabled);
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * The field types match the first constructor, so only the parameter order tells the two
     * overloads apart, and reordering either one changes which composable runs.
     */
    public ComposeLambdaE(boolean enabled, callbacks.ActionCallback content, androidx.compose.ui.l modifier, int flags) {
        kind = 1;
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }
}
