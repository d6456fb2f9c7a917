/*
 * Captures every argument of one ReferenceFilterSheet call so that, run later with a composer, it
 * repeats that call with the same values. The map, dates and callbacks are held as given, and the
 * two changed ints are reworked at each run.
 */
package com.alveno.portal.feature.uss.ui.search.filters;

import androidx.compose.runtime.Composer;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import mc.ActionCallback;
import mc.BinaryCallback;
import mc.OneArgFunction;

public final class DateFilterContent implements BinaryCallback {
    public final boolean isDateFilter;
    /**
     * Raw map stored by reference, so the owner's later changes show up at the next run.
     */
    public final Map filterValues;
    public final BinaryCallback onFilterValueChange;
    public final Date dateReceivedStart;
    public final Date dateReceivedEnd;
    public final BinaryCallback onDateReceivedChange;
    public final Date signatureDateStart;
    public final Date signatureDateEnd;
    public final BinaryCallback onSignatureDateChange;
    public final OneArgFunction onVisibilityChange;
    public final boolean applyEnabled;
    public final ActionCallback onApply;
    public final ActionCallback onDismiss;
    public final boolean resetEnabled;
    public final ActionCallback onReset;
    public final Locale locale;
    /**
     * This modifier has type l, unlike the o_2 modifier in SearchScreenContent, so the two holders
     * cannot swap modifiers.
     */
    public final androidx.compose.ui.l modifier;
    /**
     * Flags kept as given and only reworked inside invoke.
     */
    public final int changed;
    public final int changed1;

    public DateFilterContent(boolean isDateFilter, Map filterValues, BinaryCallback onFilterValueChange, Date dateReceivedStart, Date dateReceivedEnd, BinaryCallback onDateReceivedChange, Date signatureDateStart, Date signatureDateEnd, BinaryCallback onSignatureDateChange, OneArgFunction onVisibilityChange, boolean applyEnabled, ActionCallback onApply, ActionCallback onDismiss, boolean resetEnabled, ActionCallback onReset, Locale locale, androidx.compose.ui.l modifier, int changed, int changed1) {
        this.isDateFilter = isDateFilter;
        this.filterValues = filterValues;
        this.onFilterValueChange = onFilterValueChange;
        this.dateReceivedStart = dateReceivedStart;
        this.dateReceivedEnd = dateReceivedEnd;
        this.onDateReceivedChange = onDateReceivedChange;
        this.signatureDateStart = signatureDateStart;
        this.signatureDateEnd = signatureDateEnd;
        this.onSignatureDateChange = onSignatureDateChange;
        this.onVisibilityChange = onVisibilityChange;
        this.applyEnabled = applyEnabled;
        this.onApply = onApply;
        this.onDismiss = onDismiss;
        this.resetEnabled = resetEnabled;
        this.onReset = onReset;
        this.locale = locale;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Casts the first argument to Composer. The second argument must be an Integer, but its value
     * is ignored.
     */
    @Override // mc.BinaryCallback
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).intValue();
        // changed gets its lowest bit set before d_2.d0, so 8 becomes 9, while changed1 goes
        // through d_2.d0 unchanged. The argument order mirrors this class's own fields, so keep
        // the call and the fields in step when either one changes.
        FilterBottomSheetKt.ReferenceFilterSheet(this.isDateFilter, this.filterValues, this.onFilterValueChange, this.dateReceivedStart, this.dateReceivedEnd, this.onDateReceivedChange, this.signatureDateStart, this.signatureDateEnd, this.onSignatureDateChange, this.onVisibilityChange, this.applyEnabled, this.onApply, this.onDismiss, this.resetEnabled, this.onReset, this.locale, this.modifier, composer, androidx.compose.runtime.d_2.d0(this.changed | 1), androidx.compose.runtime.d_2.d0(this.changed1));
        return Unit.INSTANCE;
    }
}
