package com.alveno.portal.feature.core.uicomponents.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetHeaderContent implements Function2 {
    public final Function0 onClose;
    public final int titleId;
    public final Function0 onBack;
    public final boolean showBack;
    public final int changed;
    public final int defaults;

    /**
     * Constructor order (titleId, changed, defaults, callbacks) matches the SheetHeader call
     * order, not the field order.
     */
    public SheetHeaderContent(int titleId, int changed, int defaults, Function0 onClose, Function0 onBack, boolean showBack) {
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
        int changedFlags = d_2.d0(this.changed | 1);
        boolean showBack = this.showBack;
        int defaults = this.defaults;
        Function0 onClose = this.onClose;
        // The composer is passed in the middle of the argument list, following the callee's
        // signature.
        composables.SheetComposables.SheetHeader(this.titleId, changedFlags, defaults, composer, onClose, this.onBack, showBack);
        return Unit.INSTANCE;
    }
}
