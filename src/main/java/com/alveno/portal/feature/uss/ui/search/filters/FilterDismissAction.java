/*
 * Calls one of two callbacks when run: for a date filter it passes null for both arguments of
 * onDateRangeChange, and otherwise it passes true to onVisibilityChange. Unit is returned in both
 * cases.
 */
package com.alveno.portal.feature.uss.ui.search.filters;

import kotlin.Unit;
import mc.ActionCallback;
import mc.BinaryCallback;
import mc.OneArgFunction;

public final class FilterDismissAction implements ActionCallback {
    public final boolean isDateFilter;
    public final BinaryCallback onDateRangeChange;
    public final OneArgFunction onVisibilityChange;

    public FilterDismissAction(boolean isDateFilter, BinaryCallback onDateRangeChange, OneArgFunction onVisibilityChange) {
        this.isDateFilter = isDateFilter;
        this.onDateRangeChange = onDateRangeChange;
        this.onVisibilityChange = onVisibilityChange;
    }

    @Override // mc.ActionCallback
    public final Object invoke() {
        boolean z = this.isDateFilter;
        BinaryCallback binaryCallback = this.onDateRangeChange;
        // Only the callback on the chosen branch is touched, so a null callback on the other
        // branch is never reached.
        if (z) {
            binaryCallback.invoke(null, null);
        } else {
            Boolean bool = Boolean.TRUE;
            this.onVisibilityChange.invoke(bool);
        }
        return Unit.INSTANCE;
    }
}
