/*
 * Bundles the arguments for one of two filter composables and forwards them on invocation. Kind 0
 * calls ReferenceDetailsScreenKt.ContentSurface with callbacks and two view models. Kind 1 calls
 * FilterBottomSheetKt.FilterDetailsList with a filter map, dates, a locale and callbacks. Fields
 * are typed Object or a common supertype so that both argument sets fit, and each branch casts
 * them back to the types its own constructor stored.
 */
package com.alveno.portal.feature.references.ui.details;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.o_2;

import app.globalstate.GlobalEventsViewModel;

import com.alveno.portal.feature.uss.ui.search.filters.FilterBottomSheetKt;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

// Two merged lambdas share these fields; kind selects which call they feed.
public final class SearchFiltersLambda implements mc.e_2 {
    public final Object $dateFrom;
    public final Object $dateTo;
    /**
     * Assigned an mc.c_2 in kind 0 and an mc.e_2 in kind 1, so both types must be assignable to
     * Zb.b_2. Each branch casts the value back to its own type.
     */
    public final Zb.b_2 $onDateSelectionFrom;
    /**
     * In kind 0 this holds the ReferenceDetailsViewModel and $onApply holds the
     * GlobalEventsViewModel; the names describe what kind 1 stores.
     */
    public final Object $locale;
    public final Object $onApply;
    public final o_2 $modifier;
    public final Object $dateSelectionFrom;
    public final Object $dateSelectionTo;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Arguments follow the first constructor's order, with $modifier before the
                // ReferenceDetailsViewModel, and d_2.d0 receives the fixed 134217729.
                ReferenceDetailsScreenKt.ContentSurface(
                        (mc.a_2) $filters,
                        $onFilterChange,
                        (mc.a_2) $onFilterReset,
                        (mc.a_2) $dateFrom,
                        (mc.c_2) $dateTo,
                        (mc.c_2) $onDateSelectionFrom,
                        (mc.c_2) $dateSelectionFrom,
                        (mc.c_2) $dateSelectionTo,
                        (GlobalEventsViewModel) $onApply,
                        $modifier,
                        (ReferenceDetailsViewModel) $locale,
                        composer,
                        d_2.d0(134217729));
                return l.a;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Arguments follow the second constructor's order, ending with the Locale, the
                // modifier, the composer and d_2.d0(1).
                FilterBottomSheetKt.FilterDetailsList(this.$onFilterChange, (Map) this.$filters, (mc.e_2) this.$onFilterReset, (Date) this.$dateFrom, (Date) this.$dateTo, (mc.e_2) this.$onDateSelectionFrom, (Date) this.$dateSelectionFrom, (Date) this.$dateSelectionTo, (mc.e_2) this.$onApply, (Locale) this.$locale, this.$modifier, composer2, d_2.d0(1));
                return l.a;
            }
        }
    }
    public final int kind;
    public final Object $filters;
    public final mc.c_2 $onFilterChange;

    /**
     * Sets kind 0 and does not store the final int. Here $filters, $dateFrom and $dateTo receive
     * callback objects rather than a map or dates.
     */
    public SearchFiltersLambda(mc.a_2 filters, mc.c_2 onFilterChange, mc.a_2 onFilterReset,
        mc.a_2 dateFrom, mc.c_2 dateTo, mc.c_2 onDateSelectionFrom, mc.c_2 dateSelectionFrom, mc.c_2 dateSelectionTo,
        GlobalEventsViewModel globalEventsViewModel,
        o_2 modifier,
        ReferenceDetailsViewModel referenceDetailsViewModel, int unused) {
        this.kind = 0;
        this.$filters = filters;
        this.$onFilterChange = onFilterChange;
        this.$onFilterReset = onFilterReset;
        this.$dateFrom = dateFrom;
        this.$dateTo = dateTo;
        this.$onDateSelectionFrom = onDateSelectionFrom;
        this.$dateSelectionFrom = dateSelectionFrom;
        this.$dateSelectionTo = dateSelectionTo;
        this.$onApply = globalEventsViewModel;
        this.$modifier = modifier;
        this.$locale = referenceDetailsViewModel;
    }

    /**
     * Sets kind 1. Each Object field gets the value its name describes, and the default branch
     * casts the Map and Date values back.
     */
    public SearchFiltersLambda(mc.c_2 onFilterChange,
        Map filters,
        mc.e_2 onFilterReset,
        Date dateFrom,
        Date dateTo,
        mc.e_2 onDateSelectionFrom,
        Date dateSelectionFrom,
        Date dateSelectionTo,
        mc.e_2 onApply,
        Locale locale,
        o_2 modifier,
        int unused) {
        this.kind = 1;
        this.$onFilterChange = onFilterChange;
        this.$filters = filters;
        this.$onFilterReset = onFilterReset;
        this.$dateFrom = dateFrom;
        this.$dateTo = dateTo;
        this.$onDateSelectionFrom = onDateSelectionFrom;
        this.$dateSelectionFrom = dateSelectionFrom;
        this.$dateSelectionTo = dateSelectionTo;
        this.$onApply = onApply;
        this.$locale = locale;
        this.$modifier = modifier;
    }
    public final Zb.b_2 $onFilterReset;
}
