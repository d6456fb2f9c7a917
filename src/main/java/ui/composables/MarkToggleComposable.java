package ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.i_2;

import app.support.DimensionUtils;
import app.ui.card.StateUpdater;

import com.alveno.portal.feature.core.model.MarkUIModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that renders MarkDetailsForm with a remembered StateUpdater in the confirm
 * position.
 */
public final class MarkToggleComposable implements Function2 {
    public final List items;
    public final Function1 onSelect;
    public final MarkUIModel model;
    public final String title;
    public final boolean checked;
    public final Function1 onToggle;
    public final boolean expanded;
    public final Function0 onDismiss;
    public final MutableState state;

    public MarkToggleComposable(MarkUIModel model, List items, Function1 onSelect, String title, boolean checked, Function1 onToggle, boolean expanded, Function0 onDismiss, MutableState state) {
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
        // Same skip rule as the status text: low bits equal to 2 plus B() returning true means
        // nothing is drawn.
        if ((((Number) changedObject).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // The fixed number passed to U must stay the same across compositions, and p(false) below
        // must follow it, so this block stays paired.
        composerImpl2.startReplaceGroup(1124782004);
        // Reuse the remembered updater; create and store it on first composition.
        Object remembered = composerImpl2.rememberedValue();
        if (remembered == i_2.a) {
            // The updater is built only when the slot is empty, so it keeps the state it was first
            // given. A different state passed later is not picked up.
            remembered = new StateUpdater(this.state, 1);
            composerImpl2.updateRememberedValue(remembered);
        }
        composerImpl2.endReplaceGroup();
        // The fixed flag value 100663296 is passed whatever the incoming changed mask was, and the
        // slot after the updater is null.
        DimensionUtils.MarkDetailsForm(this.model, this.items, this.onSelect, this.title, this.checked, this.onToggle, this.expanded, this.onDismiss, (Function1) remembered, null, composer, 100663296);
        return Unit.INSTANCE;
    }
}
