/*
 * Limits a date picker to days up to the local today and to years up to the current one.
 */
package com.alveno.portal.feature.uss.ui.search.filters;

import androidx.compose.material3.SelectableDates;

import com.alveno.portal.feature.core.uicomponents.textfields.TextFieldsKt;

import java.util.Date;
import java.util.TimeZone;

public final class DatePickerSelectableDates implements SelectableDates {
    @Override // androidx.compose.material3.SelectableDates
    public boolean isSelectableDate(long utcTimeMillis) {
        // UTC millis from the picker are compared with now shifted by the local offset. For
        // example, at UTC+2 and 23:00 UTC the limit falls at 01:00 of the next day, so the local
        // date stays selectable.
        long now = System.currentTimeMillis();
        return utcTimeMillis <= now + TimeZone.getDefault().getOffset(now);
    }

    @Override // androidx.compose.material3.SelectableDates
    public boolean isSelectableYear(int existingYear) {
        return existingYear <= TextFieldsKt.toYear(new Date()).year;
    }
}
