/*
 * Holds every argument of TextFieldsKt.ValidatedDateTextField and forwards them on each invoke,
 * with the j_2 first argument as the composer. The second argument must be a non-null Integer but
 * is not read. Before the call, changed has its lowest bit set and, like changed1, is passed
 * through d_2.d0; defaults is forwarded as stored.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.o_2;
import java.util.Date;
import java.util.Locale;
import mc.c_2;
import mc.e_2;

public final class DatePickerFieldLambda implements e_2 {
    public final Date date;
    public final Locale locale;
    public final c_2 onDateChange;
    public final String label;
    public final ValidationResult validationResult;
    public final o_2 modifier;
    public final boolean enabled;
    public final Date limitDate;
    public final c_2 callback;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DatePickerFieldLambda(Date date, Locale locale, c_2 onDateChange, String label, ValidationResult validationResult, o_2 modifier, boolean enabled, Date limitDate, c_2 callback, int changed, int changed1, int defaults) {
        this.date = date;
        this.locale = locale;
        this.onDateChange = onDateChange;
        this.label = label;
        this.validationResult = validationResult;
        this.modifier = modifier;
        this.enabled = enabled;
        this.limitDate = limitDate;
        this.callback = callback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).getClass();
        // A stored changed of 0 reaches d_2.d0 as 1, while an odd value such as 3 is unchanged.
        int updatedChanged = d_2.d0(this.changed | 1);
        int updatedChanged1 = d_2.d0(this.changed1);
        c_2 callback = this.callback;
        int defaults = this.defaults;
        TextFieldsKt.ValidatedDateTextField(this.date, this.locale, this.onDateChange, this.label, this.validationResult, this.modifier, this.enabled, this.limitDate, callback, composer, updatedChanged, updatedChanged1, defaults);
        return Zb.l.a;
    }
}
