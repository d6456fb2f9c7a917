/*
 * Captures the arguments of a mark comment sheet so it can be invoked again with a fresh composer.
 * The constructor stores the arguments, and invoke forwards them unchanged, together with the
 * composer, to DimensionUtils.MarkCommentSheet.
 */
package ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.l;

import app.support.DimensionUtils;

import com.alveno.portal.feature.core.model.MarkUIModel;

import java.util.List;

public final class MarkActionComposable implements mc.e_2 {
    public final List items;
    public final mc.c_2 onSelect;
    public final MarkUIModel model;
    public final String label;
    public final boolean selected;
    public final boolean expanded;
    public final mc.c_2 onDismiss;
    public final mc.a_2 onEdit;
    public final mc.a_2 onDelete;
    public final l modifier;

    /**
     * The arguments are stored in the order the sheet expects them, which lets invoke pass them
     * straight through.
     */
    public MarkActionComposable(MarkUIModel model, List items, mc.c_2 onSelect, String label, boolean selected, boolean expanded, mc.c_2 onDismiss, mc.a_2 onEdit, mc.a_2 onDelete, l modifier, int ignored) {
        this.model = model;
        this.items = items;
        this.onSelect = onSelect;
        this.label = label;
        this.selected = selected;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // The sheet always receives the value d0(1) produces rather than the caller's changed
        // value. A non-Integer changed argument fails the cast above before anything is drawn.
        DimensionUtils.MarkCommentSheet(this.model, this.items, this.onSelect, this.label, this.selected, this.expanded, this.onDismiss, this.onEdit, this.onDelete, this.modifier, (Composer) composerObject, androidx.compose.runtime.d_2.d0(1));
        // Zb.l.a is the single value returned on this path.
        return Zb.l.a;
    }
}
