/*
 * Redraws a list composable with a stored flag, items and modifier. A classId of 0 calls
 * FontLoadCallback.ListSection, and any other value calls ComposableRouter.ListContent. Both pass
 * changedBits | 1 through updateChangedFlags and return Unit.INSTANCE.
 */
package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.l;

import actionbuttons.ComposableRouter;
import base.Unit;
import callbacks.BinaryCallback;
import fonts.FontLoadCallback;

import java.util.List;

public final class ListComposable implements BinaryCallback {
    public final int classId;
    public final boolean flag;
    public final List items;
    public final l modifier;
    public final int changedBits;

    public ListComposable(boolean flag, List items, l modifier, int changedBits, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.items = items;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts run before the switch, so a wrongly typed argument fails in both branches
        // alike.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        switch(classId) {
            case 0:
                FontLoadCallback.ListSection(flag, items, modifier, composer, d_2.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            default:
                ComposableRouter.ListContent(flag, items, modifier, composer, d_2.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
