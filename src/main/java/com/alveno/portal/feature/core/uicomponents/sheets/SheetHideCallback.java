/*
 * A one-argument completion callback that calls onHidden only if the sheet is no longer visible
 * when it runs. Each variant performs the same check.
 */
package com.alveno.portal.feature.core.uicomponents.sheets;

import androidx.compose.material3.SheetState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetHideCallback implements Function1 {
    public final int variant;
    public final SheetState sheetState;
    public final Function0 onHidden;

    public SheetHideCallback(SheetState sheetState, Function0 onHidden, int variant) {
        this.variant = variant;
        this.sheetState = sheetState;
        this.onHidden = onHidden;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        // The argument is cast to Throwable, so it must be null or a Throwable, or a
        // ClassCastException is thrown.
        Throwable th = (Throwable) obj;
        switch (variant) {
            case 0:
                // A still-visible sheet leaves onHidden uncalled, so the caller hears about it
                // only once the sheet reports not visible.
                if (!this.sheetState.isVisible()) {
                    this.onHidden.invoke();
                }
                return unit;
            case 1:
                if (!this.sheetState.isVisible()) {
                    this.onHidden.invoke();
                }
                return unit;
            default:
                if (!this.sheetState.isVisible()) {
                    this.onHidden.invoke();
                }
                return unit;
        }
    }
}
