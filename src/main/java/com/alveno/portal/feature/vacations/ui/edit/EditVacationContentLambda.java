/*
 * Captures the full argument list of EditVacationScreenKt.EditVacationScreenContent and replays it
 * whenever invoke is called with a Composer. Only the three changed masks are adjusted before the
 * call. Both kind branches run the same code, so kind does not change the result. The second
 * invoke argument must be a non-null Integer: it is cast and otherwise ignored.
 */
package com.alveno.portal.feature.vacations.ui.edit;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class EditVacationContentLambda implements mc.e_2 {
    /**
     * Chooses the switch branch in invoke. Because both branches are identical, any int produces
     * the same call.
     */
    public final int kind;
    public final boolean enabled;
    public final List types;
    public final Integer selectedTypeId;
    public final mc.c_2 onTypeSelected;
    public final List subtypes;
    public final com.alveno.portal.feature.vacations.ui.VacationTypeUiModel vacation;
    public final mc.c_2 onVacationChanged;
    public final Locale locale;
    /**
     * Six Date fields and five mc.c_2 callbacks sit side by side and are passed by position.
     * Swapping two of the same type still compiles but feeds the wrong date or handler to the
     * screen.
     */
    public final Date startDate;
    public final Date endDate;
    public final Date minDate;
    public final mc.c_2 onDateChanged;
    public final Date maxDate;
    public final Date selectedDate;
    public final Date today;
    public final mc.c_2 onReasonChanged;
    public final String title;
    public final String subtitle;
    public final String note;
    public final String label;
    public final mc.c_2 onSubmit;
    /**
     * minDays and maxDays are boxed Integers that may be null. They are forwarded without a check.
     */
    public final Integer minDays;
    public final Integer maxDays;
    public final androidx.compose.ui.o_2 modifier;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int defaultFlags;

    /**
     * The fourth int parameter, changedFlags4, is stored as defaultFlags, and kind is the last
     * parameter. Every other parameter is stored under its own name.
     */
    public EditVacationContentLambda(boolean enabled, List types, Integer selectedTypeId, mc.c_2 onTypeSelected,
            List subtypes, com.alveno.portal.feature.vacations.ui.VacationTypeUiModel vacation, mc.c_2 onVacationChanged,
            Locale locale, Date startDate, Date endDate, Date minDate,
            mc.c_2 onDateChanged, Date maxDate, Date selectedDate, Date today,
            mc.c_2 onReasonChanged, String title, String subtitle, String note, String label,
            mc.c_2 onSubmit, Integer minDays, Integer maxDays, androidx.compose.ui.o_2 modifier, int changedFlags,
            int changedFlags2, int changedFlags3, int changedFlags4,
            int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.types = types;
        this.selectedTypeId = selectedTypeId;
        this.onTypeSelected = onTypeSelected;
        this.subtypes = subtypes;
        this.vacation = vacation;
        this.onVacationChanged = onVacationChanged;
        this.locale = locale;
        this.startDate = startDate;
        this.endDate = endDate;
        this.minDate = minDate;
        this.onDateChanged = onDateChanged;
        this.maxDate = maxDate;
        this.selectedDate = selectedDate;
        this.today = today;
        this.onReasonChanged = onReasonChanged;
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
        this.label = label;
        this.onSubmit = onSubmit;
        this.minDays = minDays;
        this.maxDays = maxDays;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.defaultFlags = changedFlags4;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kindValue = kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        switch (kindValue) {
            case 0:
                {
                    ((Integer) o2).getClass();
                    // Only the first mask gets bit 1 set, so 0 becomes 1 and 6 becomes 7. The
                    // other two masks go through d0 as stored.
                    int changed = androidx.compose.runtime.d_2.d0(changedFlags | 1);
                    int changed2 = androidx.compose.runtime.d_2.d0(changedFlags2);
                    int changed3 = androidx.compose.runtime.d_2.d0(changedFlags3);
                    Locale locale = this.locale;
                    String title = this.title;
                    String subtitle = this.subtitle;
                    String label = this.label;
                    // The fields are copied to locals and passed in the callee's exact order. The
                    // composer goes in after the modifier, and the three masks and defaultFlags go
                    // at the end.
                    androidx.compose.ui.o_2 modifierValue = modifier;
                    int defaultFlags = this.defaultFlags;
                    EditVacationScreenKt.EditVacationScreenContent(enabled, types, selectedTypeId, onTypeSelected, subtypes, vacation, onVacationChanged, locale, startDate, endDate, minDate, onDateChanged, maxDate, selectedDate, today, onReasonChanged, title, subtitle, note, label, onSubmit, minDays, maxDays, modifierValue, composer, changed, changed2, changed3,
                            defaultFlags);
                    return Zb.l.a;
                }
            // Any kind other than 0 lands here and makes the same call as case 0.
            default:
                {
                    ((Integer) o2).getClass();
                    int changed = androidx.compose.runtime.d_2.d0(changedFlags | 1);
                    int changed2 = androidx.compose.runtime.d_2.d0(changedFlags2);
                    int changed3 = androidx.compose.runtime.d_2.d0(changedFlags3);
                    Locale locale = this.locale;
                    String title = this.title;
                    String subtitle = this.subtitle;
                    String label = this.label;
                    androidx.compose.ui.o_2 modifierValue = modifier;
                    int defaultFlags = this.defaultFlags;
                    EditVacationScreenKt.EditVacationScreenContent(enabled, types, selectedTypeId, onTypeSelected, subtypes, vacation, onVacationChanged, locale, startDate, endDate, minDate, onDateChanged, maxDate, selectedDate, today, onReasonChanged, title, subtitle, note, label, onSubmit, minDays, maxDays, modifierValue, composer, changed, changed2, changed3,
                            defaultFlags);
                    return Zb.l.a;
                }
        }
    }
}
