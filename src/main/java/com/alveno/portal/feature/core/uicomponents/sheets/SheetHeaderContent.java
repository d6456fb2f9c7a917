/*
 * Captures a SheetComposables.SheetHeader call and replays it when the composer invokes it. The
 * call takes a title id, close and back callbacks, whether to show back, and the flag masks.
 */
package com.alveno.portal.feature.core.uicomponents.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import core.Unit;

import functions.ActionCallback;
import functions.BinaryCallback;

public final class SheetHeaderContent implements BinaryCallback {
    public final ActionCallback onClose;
    public final int titleId;
    public final ActionCallback onBack;
    public final boolean showBack;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order differs from the field order, with the ints first. onClose must come
     * before onBack, since both are ActionCallback and a swap compiles.
     */
    public SheetHeaderContent(int titleId, int changed, int defaults, ActionCallback onClose, ActionCallback onBack, boolean showBack) {
        this.onClose = onClose;
        this.titleId = titleId;
        this.onBack = onBack;
        this.showBack = showBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.BinaryCallback
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed with its lowest bit forced on, so 2 becomes 3, then passed through d_2.d0.
        int changedFlags = d_2.d0(this.changed | 1);
        boolean showBack = this.showBack;
        int defaults = this.defaults;
        ActionCallback onClose = this.onClose;
        // SheetHeader takes the ints first and the composer fourth, so this order differs from the
        // constructor's.
        composables.SheetComposables.SheetHeader(this.titleId, changedFlags, defaults, composer, onClose, this.onBack, showBack);
        return Unit.INSTANCE;
    }
}
