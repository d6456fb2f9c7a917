package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Date;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart lambda for DateTextField, holding every argument of the first call so the restarted call
 * matches it.
 */
public final class DateTextFieldLambda implements Function2 {
    public final Date date;
    public final Function1 onDateChange;
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final String placeholder;
    public final Date startDate;
    public final Date endDate;
    public final boolean option;
    public final Function1 onResult;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DateTextFieldLambda(Date date, Function1 onDateChange, String label, Modifier modifier, boolean enabled, String placeholder, Date startDate, Date endDate, boolean option, Function1 onResult, int changed, int changed1, int defaults) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forces the restarted call; changed1 only passes through d_2.d0.
        int updatedChanged = d_2.d0(this.changed | 1);
        int updatedChanged1 = d_2.d0(this.changed1);
        Function1 onResult = this.onResult;
        int defaults = this.defaults;
        TextFieldsKt.DateTextField(this.date, this.onDateChange, this.label, this.modifier, this.enabled, this.placeholder, this.startDate, this.endDate, this.option, onResult, composer, updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
