package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart lambda that re-invokes ValidatedDateTextField with the arguments captured from the first
 * call, so a recomposition reproduces it exactly.
 */
public final class DatePickerFieldLambda implements Function2 {
    public final Date date;
    public final Locale locale;
    public final Function1 onDateChange;
    public final String label;
    public final ValidationResult validationResult;
    public final Modifier modifier;
    public final boolean enabled;
    public final Date limitDate;
    public final Function1 callback;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DatePickerFieldLambda(Date date, Locale locale, Function1 onDateChange, String label, ValidationResult validationResult, Modifier modifier, boolean enabled, Date limitDate, Function1 callback, int changed, int changed1, int defaults) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set only on the first changed mask to force the restart; the second mask goes
        // through unchanged.
        int updatedChanged = d_2.d0(this.changed | 1);
        int updatedChanged1 = d_2.d0(this.changed1);
        Function1 callback = this.callback;
        int defaults = this.defaults;
        TextFieldsKt.ValidatedDateTextField(this.date, this.locale, this.onDateChange, this.label, this.validationResult, this.modifier, this.enabled, this.limitDate, callback, composer, updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
