package app.callbacks2;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.o_2;

import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;

import java.util.Date;
import java.util.Locale;

/**
 * Compose lambda that holds every value, change callback, focus callback and validation result of
 * the date and time fields, so the same field group can be composed again with the same state.
 */
public final class DateFieldContent implements mc.e_2 {
    public final String day;
    public final mc.c_2 onDayChange;
    public final ValidationResult dayValidation;
    public final mc.c_2 onDayFocus;
    public final String month;
    public final mc.c_2 onMonthChange;
    public final ValidationResult monthValidation;
    public final mc.c_2 onMonthFocus;
    public final String year;
    public final mc.c_2 onYearChange;
    public final ValidationResult yearValidation;
    public final mc.c_2 onYearFocus;
    public final String hour;
    public final mc.c_2 onHourChange;
    public final ValidationResult hourValidation;
    public final mc.c_2 onHourFocus;
    public final String minute;
    public final mc.c_2 onMinuteChange;
    public final ValidationResult minuteValidation;
    public final mc.c_2 onMinuteFocus;
    public final String second;
    public final mc.c_2 onSecondChange;
    public final ValidationResult secondValidation;
    public final mc.c_2 onSecondFocus;
    public final String zone;
    public final mc.c_2 onZoneChange;
    public final ValidationResult zoneValidation;
    public final mc.c_2 onZoneFocus;
    public final String offset;
    public final mc.c_2 onOffsetChange;
    public final ValidationResult offsetValidation;
    public final mc.c_2 onOffsetFocus;
    public final Locale locale;
    public final Date startDate;
    public final Date endDate;
    public final mc.c_2 onStartDateChange;
    public final mc.c_2 onEndDateChange;
    public final ValidationResult startDateValidation;
    public final Date initialDate;
    public final mc.c_2 onDateChange;
    public final mc.c_2 onDateFocus;
    public final ValidationResult dateValidation;
    public final o_2 collector;

    /**
     * The changed argument is ignored; invoke always passes its own flag.
     */
    public DateFieldContent(String day, mc.c_2 onDayChange, ValidationResult dayValidation, mc.c_2 onDayFocus, String month, mc.c_2 onMonthChange, ValidationResult monthValidation, mc.c_2 onMonthFocus, String year, mc.c_2 onYearChange, ValidationResult yearValidation, mc.c_2 onYearFocus, String hour, mc.c_2 onHourChange, ValidationResult hourValidation, mc.c_2 onHourFocus, String minute, mc.c_2 onMinuteChange, ValidationResult minuteValidation, mc.c_2 onMinuteFocus, String second, mc.c_2 onSecondChange, ValidationResult secondValidation, mc.c_2 onSecondFocus, String zone, mc.c_2 onZoneChange, ValidationResult zoneValidation, mc.c_2 onZoneFocus, String offset, mc.c_2 onOffsetChange, ValidationResult offsetValidation, mc.c_2 onOffsetFocus, Locale locale, Date startDate, Date endDate, mc.c_2 onStartDateChange, mc.c_2 onEndDateChange, ValidationResult startDateValidation, Date initialDate, mc.c_2 onDateChange, mc.c_2 onDateFocus, ValidationResult dateValidation, o_2 collector, int changed) {
        this.day = day;
        this.onDayChange = onDayChange;
        this.dayValidation = dayValidation;
        this.onDayFocus = onDayFocus;
        this.month = month;
        this.onMonthChange = onMonthChange;
        this.monthValidation = monthValidation;
        this.onMonthFocus = onMonthFocus;
        this.year = year;
        this.onYearChange = onYearChange;
        this.yearValidation = yearValidation;
        this.onYearFocus = onYearFocus;
        this.hour = hour;
        this.onHourChange = onHourChange;
        this.hourValidation = hourValidation;
        this.onHourFocus = onHourFocus;
        this.minute = minute;
        this.onMinuteChange = onMinuteChange;
        this.minuteValidation = minuteValidation;
        this.onMinuteFocus = onMinuteFocus;
        this.second = second;
        this.onSecondChange = onSecondChange;
        this.secondValidation = secondValidation;
        this.onSecondFocus = onSecondFocus;
        this.zone = zone;
        this.onZoneChange = onZoneChange;
        this.zoneValidation = zoneValidation;
        this.onZoneFocus = onZoneFocus;
        this.offset = offset;
        this.onOffsetChange = onOffsetChange;
        this.offsetValidation = offsetValidation;
        this.onOffsetFocus = onOffsetFocus;
        this.locale = locale;
        this.startDate = startDate;
        this.endDate = endDate;
        this.onStartDateChange = onStartDateChange;
        this.onEndDateChange = onEndDateChange;
        this.startDateValidation = startDateValidation;
        this.initialDate = initialDate;
        this.onDateChange = onDateChange;
        this.onDateFocus = onDateFocus;
        this.dateValidation = dateValidation;
        this.collector = collector;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument holds change bits; they are unboxed and then discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Passing 1 tells the callee that no argument is known to be unchanged, so each one is
        // compared again.
        int changed = androidx.compose.runtime.d_2.d0(1);
        int i = changed;
        // The order is positional and must match the callee exactly. Many neighbouring parameters
        // share a type, so swapping two of them still compiles but connects a callback to the
        // wrong field.
        android.support.v4.media.session.a_2.c(day, onDayChange, dayValidation, onDayFocus, month, onMonthChange, monthValidation, onMonthFocus, year, onYearChange, yearValidation, onYearFocus, hour, onHourChange, hourValidation, onHourFocus, minute, onMinuteChange, minuteValidation, onMinuteFocus, second, onSecondChange, secondValidation, onSecondFocus, zone, onZoneChange, zoneValidation, onZoneFocus, offset, onOffsetChange, offsetValidation, onOffsetFocus, locale, startDate, endDate, onStartDateChange, onEndDateChange, startDateValidation, initialDate, onDateChange, onDateFocus, dateValidation, collector, composer, i);

        return l.a;
    }
}
