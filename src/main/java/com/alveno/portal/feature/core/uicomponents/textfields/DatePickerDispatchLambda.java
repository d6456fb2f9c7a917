/*
 * Stores the full argument list of a month-year or year field and forwards it each time invoke is
 * called with a j_2 composer. invoke requires its second argument to be an Integer and runs both
 * changed masks through d_2.d0. Everything else, including defaults, is passed on unchanged.
 * classId 0 calls TextFieldsKt.MonthYearTextField, and every other value calls
 * TextFieldsKt.YearTextField.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.o_2;
import java.util.Date;
import java.util.Locale;
import mc.c_2;
import mc.e_2;

public final class DatePickerDispatchLambda implements e_2 {
    public final int classId;
    /**
     * Typed Object because it carries a MonthYear for classId 0 and a Year otherwise; invoke casts
     * it and throws ClassCastException when the type does not match the branch.
     */
    public final Object selection;
    public final Locale locale;
    public final c_2 onChange;
    public final String label;
    public final o_2 modifier;
    public final String placeholder;
    public final Date startDate;
    public final Date endDate;
    public final boolean option;
    public final String hint;
    public final c_2 onResult;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DatePickerDispatchLambda(Object selection, Locale locale, c_2 onChange, String label, o_2 modifier, String placeholder, Date startDate, Date endDate, boolean option, String hint, c_2 onResult, int changed, int changed1, int defaults, int classId) {
        this.classId = classId;
        this.selection = selection;
        this.locale = locale;
        this.onChange = onChange;
        this.label = label;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.startDate = startDate;
        this.endDate = endDate;
        this.option = option;
        this.hint = hint;
        this.onResult = onResult;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        j_2 composer = (j_2) obj;
        switch (classId) {
            case 0: {
                ((Integer) obj2).getClass();
                // Only changed gets its lowest bit set before d_2.d0, so 8 becomes 9. changed1
                // goes in as stored, and defaults skips d_2.d0 entirely.
                int updatedChanged = d_2.d0(this.changed | 1);
                int updatedChanged1 = d_2.d0(this.changed1);
                c_2 onResult = this.onResult;
                int defaults = this.defaults;
                TextFieldsKt.MonthYearTextField((MonthYear) this.selection, this.locale, this.onChange, this.label, this.modifier, this.placeholder, this.startDate, this.endDate, this.option, this.hint, onResult, composer, updatedChanged, updatedChanged1, defaults);
                return Zb.l.a;
            }
            default: {
                ((Integer) obj2).getClass();
                int updatedChanged = d_2.d0(this.changed | 1);
                int updatedChanged1 = d_2.d0(this.changed1);
                c_2 onResult = this.onResult;
                int defaults = this.defaults;
                TextFieldsKt.YearTextField((Year) this.selection, this.locale, this.onChange, this.label, this.modifier, this.placeholder, this.startDate, this.endDate, this.option, this.hint, onResult, composer, updatedChanged, updatedChanged1, defaults);
                return Zb.l.a;
            }
        }
    }
}
