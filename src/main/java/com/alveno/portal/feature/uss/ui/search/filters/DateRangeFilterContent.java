/*
 * Captures the date-range and filter-value arguments and, when run with a composer, draws
 * FilterDetailsList with them unless the composer lets this group be skipped.
 */
package com.alveno.portal.feature.uss.ui.search.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import mc.BinaryCallback;
import mc.OneArgFunction;

public final class DateRangeFilterContent implements BinaryCallback {
    public final OneArgFunction onFilterSelected;
    public final Map filterValues;
    public final BinaryCallback onFilterValueChange;
    public final Date dateReceivedStart;
    public final Date dateReceivedEnd;
    public final BinaryCallback onDateReceivedChange;
    public final Date signatureDateStart;
    public final Date signatureDateEnd;
    public final BinaryCallback onSignatureDateChange;
    public final Locale locale;

    /**
     * Parameter order differs from field order, with the four dates and the locale first and then
     * the map and callbacks, so callers must follow this signature and not the field list.
     */
    public DateRangeFilterContent(Date dateReceivedStart, Date dateReceivedEnd, Date signatureDateStart, Date signatureDateEnd, Locale locale, Map filterValues, OneArgFunction onFilterSelected, BinaryCallback onFilterValueChange, BinaryCallback onDateReceivedChange, BinaryCallback onSignatureDateChange) {
        this.onFilterSelected = onFilterSelected;
        this.filterValues = filterValues;
        this.onFilterValueChange = onFilterValueChange;
        this.dateReceivedStart = dateReceivedStart;
        this.dateReceivedEnd = dateReceivedEnd;
        this.onDateReceivedChange = onDateReceivedChange;
        this.signatureDateStart = signatureDateStart;
        this.signatureDateEnd = signatureDateEnd;
        this.onSignatureDateChange = onSignatureDateChange;
        this.locale = locale;
    }

    @Override // mc.BinaryCallback
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        // The group is skipped only when the low two bits of the flags equal 2 and the composer
        // reports skipping. So 2 and 6 can skip, but 0, 1 and 3 never do.
        if ((((Number) flagsValue).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The modifier is fixed to l.a and the flags to 0, so no modifier or flags from the caller
        // reach FilterDetailsList.
        FilterBottomSheetKt.FilterDetailsList(this.onFilterSelected, this.filterValues, this.onFilterValueChange, this.dateReceivedStart, this.dateReceivedEnd, this.onDateReceivedChange, this.signatureDateStart, this.signatureDateEnd, this.onSignatureDateChange, this.locale, androidx.compose.ui.l.a, composer, 0);
        return Unit.INSTANCE;
    }
}
