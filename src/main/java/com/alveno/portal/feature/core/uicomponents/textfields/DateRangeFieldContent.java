/*
 * Supplies the body of either a month-and-year picker or a year picker, chosen by kind. invoke
 * reads the current selection from the shared state object and gets an onChange callback bound to
 * that same state, building it or taking the one K() returns. It hands both, with the start and
 * end dates, to TextFieldsKt.MonthYearPicker or TextFieldsKt.YearPicker. The state therefore feeds
 * the picker's value and receives changes back through the StateUpdater. Its stored value must
 * match the branch: MonthYear for kind 0, Year for any other kind.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b0;
import functions.BinaryCallback;
import functions.OneArgFunction;
import app.ui.card.StateUpdater;
import lang.Unit;

import java.util.Date;

public final class DateRangeFieldContent implements BinaryCallback {
    /**
     * Selects the branch in invoke: 0 calls the month-year picker, and every other value calls the
     * year picker.
     */
    public final int kind;
    public final Date startDate;
    public final Date endDate;
    /**
     * Read for the picker's current value and also captured by the StateUpdater, so one object
     * both supplies and receives the selection.
     */
    public final b0 state;

    public DateRangeFieldContent(
            Date startDate,
            Date endDate,
            b0 state,
            int i) {
        this.kind = i;
        this.startDate = startDate;
        this.endDate = endDate;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the second argument equal 2 (2 or 6, but not 3) and B()
                // returns true, only O() is called and no picker is built. Any other combination
                // runs the else branch.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).O();
                } else {
                    b0 state = this.state;
                    // The cast requires a state holding a MonthYear for kind 0; any other value
                    // type throws ClassCastException here.
                    MonthYear monthYear = (MonthYear) state.getValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(-1120932027);
                    Object objK = composerImpl.K();
                    // A new StateUpdater is made and passed to e0 only when K() returns i_2.a;
                    // otherwise the object K() returned is used as the callback.
                    if (objK == androidx.compose.runtime.i_2.a) {
                        objK = new StateUpdater(state, 3);
                        composerImpl.e0(objK);
                    }
                    OneArgFunction onChange = (OneArgFunction) objK;
                    // Pairs with the U call above; both must stay around the callback lookup.
                    composerImpl.p(false);
                    TextFieldsKt.MonthYearPicker(monthYear, startDate, endDate, onChange, null, composerImpl, 3072);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).B()) {
                    ((ComposerImpl) composer2).O();
                } else {
                    b0 state2 = this.state;
                    // Same flow as kind 0, but the state must hold a Year and the updater is built
                    // with code 4 instead of 3.
                    Year year = (Year) state2.getValue();
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.U(-1569230408);
                    Object objK2 = composerImpl2.K();
                    if (objK2 == androidx.compose.runtime.i_2.a) {
                        objK2 = new StateUpdater(state2, 4);
                        composerImpl2.e0(objK2);
                    }
                    OneArgFunction onChange2 = (OneArgFunction) objK2;
                    composerImpl2.p(false);
                    TextFieldsKt.YearPicker(year, startDate, endDate, onChange2, null, composerImpl2, 3072);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
