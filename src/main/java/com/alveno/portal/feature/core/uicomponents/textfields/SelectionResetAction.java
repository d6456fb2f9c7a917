/*
 * Builds a no-argument action that reads the current value of state when run. It passes that value
 * to onSelected and then passes false to onValueChange, in that order. kind picks the expected
 * value type: MonthYear for 0, Year for any other value. A mismatched state value throws
 * ClassCastException at the cast.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectionResetAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Function1 onValueChange;
    public final Function1 onSelected;

    /**
     * State comes before the two callbacks. Callers passing the callbacks by position decide which
     * one receives the value and which receives false.
     */
    public SelectionResetAction(
            int i,
            MutableState state,
            Function1 onValueChange,
            Function1 onSelected) {
        this.kind = i;
        this.onValueChange = onValueChange;
        this.state = state;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {

                onSelected.invoke((MonthYear) state.getValue());
                onValueChange.invoke(Boolean.FALSE);

                return Unit.INSTANCE;
            }
            default: {

                onSelected.invoke((Year) state.getValue());
                onValueChange.invoke(Boolean.FALSE);

                return Unit.INSTANCE;
            }
        }
    }
}
