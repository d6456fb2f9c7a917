/*
 * Stores the arguments of a SubordinatesSection call and re-runs it when Compose invokes this
 * lambda with a Composer. The flags come from d_2.d0(1), and Modifier.Companion is always passed
 * as the modifier, because this variant keeps no modifier of its own.
 */
package app.vacations.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import app.util.ui.DrawableResolver;

import java.util.List;

public final class BooleanContentLambda implements mc.e_2 {
    public final boolean isVisible;
    public final List items;
    public final mc.c_2 onItemClick;
    public final mc.a_2 onDismiss;
    public final boolean isEnabled;
    public final mc.c_2 onToggle;

    /**
     * $changed is accepted but not stored. invoke computes its own flags.
     */
    public BooleanContentLambda(boolean isVisible, List items, mc.c_2 onItemClick, mc.a_2 onDismiss, boolean isEnabled, mc.c_2 onToggle, int $changed) {
        this.isVisible = isVisible;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.isEnabled = isEnabled;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int updatedFlags = d_2.d0(1);
        // The plain Modifier.Companion is passed in the modifier slot, so the section draws with
        // no added modifier.
        Modifier.Companion companion = Modifier.Companion;
        DrawableResolver.SubordinatesSection(this.isVisible, this.items, this.onItemClick, this.onDismiss, this.isEnabled, this.onToggle, companion, composer, updatedFlags);
        return Zb.l.a;
    }
}
