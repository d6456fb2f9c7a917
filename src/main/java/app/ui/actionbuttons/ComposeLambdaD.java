package app.ui.actionbuttons;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Holds the arguments of one ActionButtons.SelectableButton call. The flags constructor argument
 * is not stored.
 */
public final class ComposeLambdaD implements Function2 {
    public final int slot;
    public final boolean enabled;
    public final boolean checked;
    public final Function0 content;
    public final Modifier.Companion modifier;

    public ComposeLambdaD(int slot, boolean enabled, boolean checked, Function0 content, Modifier.Companion modifier, int flags) {
        this.slot = slot;
        this.enabled = enabled;
        this.checked = checked;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // A constant 1 goes to d0, whatever flags were given to the constructor.
        int updatedFlags = androidx.compose.runtime.d_2.d0(1);
        ActionButtons.SelectableButton(this.slot, this.enabled, this.checked, this.content, this.modifier, (Composer) obj, updatedFlags);
        return Unit.INSTANCE;
    }
}
