/*
 * Composable callback that replays one call to PayslipsScreenKt.PayslipsFilters with twenty values
 * captured at construction and the Composer given to invoke. The captured values are the loading
 * and refreshing flags, the payslip list, the selected year and index, the MonthYear search field
 * and its enabled flag, a from and to Date pair with a Locale, year-selected and date-change
 * callbacks, picker visibility with dismiss and confirm actions, the snackbar state and a
 * modifier.
 */
package com.alveno.portal.feature.payslips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.o_2;

import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class PayslipsContentComposable implements mc.e_2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean isSearchEnabled;
    public final List payslips;
    public final Integer selectedIndex;
    public final Integer selectedYear;
    public final boolean showPicker;
    public final Date toDate;
    public final Date fromDate;
    public final MonthYear searchField;
    public final Locale locale;
    public final mc.c_2 onYearSelected;
    public final mc.a_2 onDismiss;
    public final mc.a_2 onConfirm;
    public final t6.c_2 snackbarState;
    public final o_2 modifier;
    public final mc.c_2 onDateChange;

    /**
     * Constructor order matches the PayslipsFilters argument order, with the Composer placed just
     * before the three ints. A new parameter must therefore go in the same position in both
     * places, and same-typed neighbours such as the two Dates, the two Integers and the mc.a_2
     * pair must not be swapped.
     */
    public PayslipsContentComposable(boolean z, List list, Integer num, mc.c_2 oneArgFunction, MonthYear monthYear, boolean z2, Date date, Date date2, Locale locale, mc.c_2 oneArgFunction2, boolean z3, mc.a_2 actionCallback, boolean z4, mc.a_2 actionCallback2, t6.c_2 snackbarData, Integer num2, o_2 modifier, int i, int i2, int i3) {
        this.isLoading = z;
        this.payslips = list;
        this.selectedYear = num;
        this.onYearSelected = oneArgFunction;
        this.searchField = monthYear;
        this.isSearchEnabled = z2;
        // The first Date parameter becomes fromDate and the second toDate, and they reach
        // PayslipsFilters in that same order.
        this.fromDate = date;
        this.toDate = date2;
        this.locale = locale;
        this.onDateChange = oneArgFunction2;
        this.showPicker = z3;
        this.onDismiss = actionCallback;
        this.isRefreshing = z4;
        this.onConfirm = actionCallback2;
        this.snackbarState = snackbarData;
        this.selectedIndex = num2;
        this.modifier = modifier;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $$changed has bit 0 forced on before d_2.d0, so a stored 0 becomes 1. $$changed1 goes to
        // d_2.d0 as stored, and $$default is passed on unchanged.
        int d0 = d_2.d0(this.$$changed | 1);
        int d02 = d_2.d0(this.$$changed1);
        MonthYear monthYear = this.searchField;
        Date date = this.fromDate;
        Date date2 = this.toDate;
        Locale locale = this.locale;
        o_2 modifier = this.modifier;
        int i = this.$$default;
        PayslipsScreenKt.PayslipsFilters(this.isLoading, this.payslips, this.selectedYear, this.onYearSelected, monthYear, this.isSearchEnabled, date, date2, locale, this.onDateChange, this.showPicker, this.onDismiss, this.isRefreshing, this.onConfirm, this.snackbarState, this.selectedIndex, modifier, composer, d0, d02, i);
        return Zb.l.a;
    }
}
