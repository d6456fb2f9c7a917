package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.ui.card.StateUpdater;
import kotlin.Unit;

import java.util.Date;

/**
 * Dialog body holding the picker: kind 0 shows a month-year picker, any other kind a year picker,
 * bounded by the given start and end dates.
 */
public final class DateRangeFieldContent implements Function2 {
    public final int kind;
    public final Date startDate;
    public final Date endDate;
    public final MutableState state;

    public DateRangeFieldContent(
            Date startDate,
            Date endDate,
            MutableState state,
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
                // Skips recomposition when no argument changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    MutableState state = this.state;
                    MonthYear monthYear = (MonthYear) state.getValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1120932027);
                    Object objK = composerImpl.rememberedValue();
                    // The updater is only created once per slot, since it depends only on state,
                    // which never changes for this instance.
                    if (objK == androidx.compose.runtime.i_2.a) {
                        // The second argument selects the StateUpdater behaviour; 3 is used with
                        // the month-year state here and 4 with the year state below.
                        objK = new StateUpdater(state, 3);
                        composerImpl.updateRememberedValue(objK);
                    }
                    Function1 onChange = (Function1) objK;
                    // Ends the group opened by U; removing either half breaks slot table
                    // structure.
                    composerImpl.endReplaceGroup();
                    TextFieldsKt.MonthYearPicker(monthYear, startDate, endDate, onChange, null, composerImpl, 3072);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    MutableState state2 = this.state;
                    Year year = (Year) state2.getValue();
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.startReplaceGroup(-1569230408);
                    Object objK2 = composerImpl2.rememberedValue();
                    if (objK2 == androidx.compose.runtime.i_2.a) {
                        objK2 = new StateUpdater(state2, 4);
                        composerImpl2.updateRememberedValue(objK2);
                    }
                    Function1 onChange2 = (Function1) objK2;
                    composerImpl2.endReplaceGroup();
                    TextFieldsKt.YearPicker(year, startDate, endDate, onChange2, null, composerImpl2, 3072);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
