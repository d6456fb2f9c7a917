/*
 * Draws a mark details form through DimensionUtils.MarkDetailsForm from captured arguments, and
 * supplies a StateUpdater over the captured state as one of the form's callbacks. The updater is
 * created on the first run and stored in the composer, so later runs hand the form the same
 * instance. A run may also end early without drawing anything.
 */
package ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b0;
import androidx.compose.runtime.i_2;

import app.support.DimensionUtils;
import app.ui.card.StateUpdater;

import com.alveno.portal.feature.core.model.MarkUIModel;

import java.util.List;

public final class MarkToggleComposable implements mc.e_2 {
    public final List items;
    public final mc.c_2 onSelect;
    public final MarkUIModel model;
    public final String title;
    public final boolean checked;
    public final mc.c_2 onToggle;
    public final boolean expanded;
    public final mc.a_2 onDismiss;
    public final b0 state;

    public MarkToggleComposable(MarkUIModel model, List items, mc.c_2 onSelect, String title, boolean checked, mc.c_2 onToggle, boolean expanded, mc.a_2 onDismiss, b0 state) {
        this.model = model;
        this.items = items;
        this.onSelect = onSelect;
        this.title = title;
        this.checked = checked;
        this.onToggle = onToggle;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // An early exit needs both conditions: the low two bits of changed equal 2, and
        // composerImpl.B() returns true; O() is then called and nothing is drawn. Example: changed
        // 6 gives 6 & 3 = 2 and may exit early, while changed 1 gives 1 and always draws.
        if ((((Number) changedObject).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return Zb.l.a;
            }
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // U(...) runs before the stored-value lookup below and p(false) runs after it, so the two
        // calls bracket it.
        composerImpl2.U(1124782004);
        // Reuse the remembered updater; create and store it on first composition.
        Object remembered = composerImpl2.K();
        // Any value other than i_2.a is the updater stored on an earlier run, and it is used as it
        // is.
        if (remembered == i_2.a) {
            remembered = new StateUpdater(this.state, 1);
            composerImpl2.e0(remembered);
        }
        composerImpl2.p(false);
        // The stored updater is passed as the form's mc.c_2 callback, followed by null and a fixed
        // flag constant.
        DimensionUtils.MarkDetailsForm(this.model, this.items, this.onSelect, this.title, this.checked, this.onToggle, this.expanded, this.onDismiss, (mc.c_2) remembered, null, composer, 100663296);
        return Zb.l.a;
    }
}
