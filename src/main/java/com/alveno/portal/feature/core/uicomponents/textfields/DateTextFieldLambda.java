/*
 * Stores the arguments of TextFieldsKt.DateTextField, including the startDate and endDate bounds
 * and the option flag, and passes them back whenever invoke runs with a j_2 composer. Only the two
 * masks change: changed has its lowest bit set, changed1 stays as stored, and both go through
 * d_2.d0; defaults is passed directly. Unlike DatePickerFieldLambda, it carries no
 * ValidationResult or Locale.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.o_2;
import java.util.Date;
import mc.c_2;
import mc.e_2;

public final class DateTextFieldLambda implements e_2 {
    public final Date date;
    public final c_2 onDateChange;
    public final String label;
    public final o_2 modifier;
    public final boolean enabled;
    public final String placeholder;
    public final Date startDate;
    public final Date endDate;
    public final boolean option;
    public final c_2 onResult;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DateTextFieldLambda(Date date, c_2 onDateChange, String label, o_2 modifier, boolean enabled, String placeholder, Date startDate, Date endDate, boolean option, c_2 onResult, int changed, int changed1, int defaults) {
        this.date = date;
        this.onDateChange = onDateChange;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.startDate = startDate;
        this.endDate = endDate;
        this.option = option;
        this.onResult = onResult;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).getClass();
        // changed 2 becomes 3 here; the | 1 is applied to changed only, not to changed1.
        int updatedChanged = d_2.d0(this.changed | 1);
        int updatedChanged1 = d_2.d0(this.changed1);
        c_2 onResult = this.onResult;
        int defaults = this.defaults;
        TextFieldsKt.DateTextField(this.date, this.onDateChange, this.label, this.modifier, this.enabled, this.placeholder, this.startDate, this.endDate, this.option, onResult, composer, updatedChanged, updatedChanged1, defaults);
        return Zb.l.a;
    }
}
