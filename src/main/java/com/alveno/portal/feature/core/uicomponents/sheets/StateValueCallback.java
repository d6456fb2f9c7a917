/*
 * A no-argument action that reads a MutableState and passes its value to callback. Variant 0 skips
 * a null value, 1 casts to Integer, 2 casts to String, and any other value passes the items of a
 * VacationsUiState.
 */
package com.alveno.portal.feature.core.uicomponents.sheets;

import androidx.compose.runtime.MutableState;

import com.alveno.portal.feature.vacations.ui.VacationsUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateValueCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final MutableState state;

    public StateValueCallback(Function1 callback, MutableState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Object value = this.state.getValue();
                if (value != null) {
                    this.callback.invoke(value);
                }
                return Unit.INSTANCE;
            case 1:
                // Variants 1 and 2 pass the value even when it is null, since casting null
                // succeeds.
                this.callback.invoke((Integer) this.state.getValue());
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke((String) this.state.getValue());
                return Unit.INSTANCE;
            default:
                // A null state throws here, because items is read from the value directly.
                this.callback.invoke(((VacationsUiState) this.state.getValue()).items);
                return Unit.INSTANCE;
        }
    }
}
