/*
 * A no-argument action that tests the current state value with shouldShow. When that returns true,
 * it either sets confirmed to true (autoConfirm) or passes the value to onConfirm.
 */
package com.alveno.portal.feature.core.uicomponents.sheets;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetConfirmAction implements Function0 {
    public final Function1 shouldShow;
    public final boolean autoConfirm;
    public final Function1 onConfirm;
    public final MutableState state;
    public final MutableState confirmed;

    public SheetConfirmAction(Function1 shouldShow, boolean autoConfirm, Function1 onConfirm, MutableState state, MutableState confirmed) {
        this.shouldShow = shouldShow;
        this.autoConfirm = autoConfirm;
        this.onConfirm = onConfirm;
        this.state = state;
        this.confirmed = confirmed;
    }

    @Override
    public final Object invoke() {
        Object value = this.state.getValue();
        // shouldShow receives the value even when it is null, and must return a non-null Boolean,
        // or the unboxing throws.
        if (((Boolean) this.shouldShow.invoke(value)).booleanValue()) {
            if (this.autoConfirm) {
                Boolean boolValueOf = Boolean.TRUE;
                this.confirmed.setValue(boolValueOf);
            } else {
                // The state is read a second time rather than reusing the first read, and
                // onConfirm is skipped when this read is null.
                Object value2 = this.state.getValue();
                if (value2 != null) {
                    this.onConfirm.invoke(value2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
