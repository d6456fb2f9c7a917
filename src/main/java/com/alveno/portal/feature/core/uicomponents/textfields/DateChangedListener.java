/*
 * Turns DatePicker date changes into MonthYear or Year values for one Function1 callback, with
 * classId choosing which; the day argument is never read.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import android.widget.DatePicker;
import kotlin.jvm.functions.Function1;

public final class DateChangedListener implements DatePicker.OnDateChangedListener {
    public final int classId;
    public final Function1 onDateChange;

    public DateChangedListener(Function1 onDateChange, int i) {
        this.classId = i;
        this.onDateChange = onDateChange;
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int i, int i2, int i3) {
        switch (this.classId) {
            // Under the Android listener contract i is the year and i2 the month, so i2 = 0 is
            // sent as MonthYear(1, i).
            case 0: {
                // DatePicker months are zero-based
                MonthYear monthYear = new MonthYear(i2 + 1, i);
                this.onDateChange.invoke(monthYear);
                return;
            }
            default: {
                // Any classId other than 0 reports only the year and drops the month.
                Year year = new Year(i);
                this.onDateChange.invoke(year);
                return;
            }
        }
    }
}
