/*
 * Composable content lambda that holds the arguments for SideSheetOffsets.renderPositionedItem and
 * passes them on, together with the given Composer, each time it is invoked. Only the Composer
 * comes from the call; every other argument is fixed at construction.
 */
package app.ui.semantics;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import T4.PositionUIModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.sidesheet.SideSheetOffsets;

public final class ContentLambda
    implements Function2 {

    public final boolean enabled, flag;
    public final float size;
    public final int flags, index;
    public final Function0 onAction;
    public final PositionUIModel state;
    public final Modifier modifier;

    public ContentLambda(PositionUIModel state, boolean enabled, Modifier modifier, float size, boolean flag, Function0 onAction, int flags, int index) {
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.size = size;
        this.flag = flag;
        this.onAction = onAction;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The low bit of the captured flags is set before d_2.d0 is applied, so the value passed
        // on always starts from flags with bit 0 set.
        int i = d_2.d0(this.flags | 0x1);
        SideSheetOffsets.renderPositionedItem(this.state, this.enabled, this.modifier, this.size, this.flag, this.onAction, composer, i, this.index);
        return Unit.INSTANCE;
    }
}
