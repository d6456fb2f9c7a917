/*
 * Holds the inputs of a date-time form and draws them on demand: invoke casts its first argument
 * to a Compose Composer and hands all 43 stored values to a_2.c, followed by the composer and a
 * flag computed from the constant 1 with d_2.d0. The constructor only copies its arguments into
 * final fields, so each instance is a fixed snapshot that is passed on unchanged. The fields fall
 * into eight per-part groups, a start/end range, and a whole-date group. All of them keep the
 * order of the constructor parameters, which is also the order of the a_2.c call.
 */
package app.callbacks2;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;

import java.util.Date;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateFieldContent implements Function2 {
    /**
     * Each of the eight parts (day, month, year, hour, minute, second, zone, offset) is a group in
     * the order string, change callback, ValidationResult, focus callback. This differs from
     * BankTypeFormContent, which puts the change callback first and the validation last.
     */
    public final String day;
    public final Function1 onDayChange;
    public final ValidationResult dayValidation;
    public final Function1 onDayFocus;
    public final String month;
    public final Function1 onMonthChange;
    public final ValidationResult monthValidation;
    public final Function1 onMonthFocus;
    public final String year;
    public final Function1 onYearChange;
    public final ValidationResult yearValidation;
    public final Function1 onYearFocus;
    public final String hour;
    public final Function1 onHourChange;
    public final ValidationResult hourValidation;
    public final Function1 onHourFocus;
    public final String minute;
    public final Function1 onMinuteChange;
    public final ValidationResult minuteValidation;
    public final Function1 onMinuteFocus;
    public final String second;
    public final Function1 onSecondChange;
    public final ValidationResult secondValidation;
    public final Function1 onSecondFocus;
    public final String zone;
    public final Function1 onZoneChange;
    public final ValidationResult zoneValidation;
    public final Function1 onZoneFocus;
    public final String offset;
    public final Function1 onOffsetChange;
    public final ValidationResult offsetValidation;
    public final Function1 onOffsetFocus;
    /**
     * The locale is only passed on; this class does not format or parse any of the part strings
     * itself.
     */
    public final Locale locale;
    /**
     * startDate and endDate are mutable java.util.Date objects held by reference, so changes the
     * caller makes to them after construction are seen when invoke runs.
     */
    public final Date startDate;
    public final Date endDate;
    public final Function1 onStartDateChange;
    public final Function1 onEndDateChange;
    /**
     * Only the start of the range has a ValidationResult; the end carries its date and change
     * callback but no validation field.
     */
    public final ValidationResult startDateValidation;
    /**
     * initialDate, onDateChange, onDateFocus and dateValidation form a separate whole-date group
     * that sits beside the per-part fields.
     */
    public final Date initialDate;
    public final Function1 onDateChange;
    public final Function1 onDateFocus;
    public final ValidationResult dateValidation;
    /**
     * The last stored value, placed just before the composer in the a_2.c call.
     */
    public final Modifier collector;

    /**
     * Nulls and values are stored exactly as given, with no checks.
     */
    public DateFieldContent(String day, Function1 onDayChange, ValidationResult dayValidation, Function1 onDayFocus, String month, Function1 onMonthChange, ValidationResult monthValidation, Function1 onMonthFocus, String year, Function1 onYearChange, ValidationResult yearValidation, Function1 onYearFocus, String hour, Function1 onHourChange, ValidationResult hourValidation, Function1 onHourFocus, String minute, Function1 onMinuteChange, ValidationResult minuteValidation, Function1 onMinuteFocus, String second, Function1 onSecondChange, ValidationResult secondValidation, Function1 onSecondFocus, String zone, Function1 onZoneChange, ValidationResult zoneValidation, Function1 onZoneFocus, String offset, Function1 onOffsetChange, ValidationResult offsetValidation, Function1 onOffsetFocus, Locale locale, Date startDate, Date endDate, Function1 onStartDateChange, Function1 onEndDateChange, ValidationResult startDateValidation, Date initialDate, Function1 onDateChange, Function1 onDateFocus, ValidationResult dateValidation, Modifier collector, int changed) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag is computed from the literal 1 on every call, so it never depends on the
        // instance's state.
        int changed = androidx.compose.runtime.d_2.d0(1);
        int i = changed;
        // The 43 values go out in constructor order. Adding or moving a field means changing the
        // fields, the constructor and this call together.
        android.support.v4.media.session.a_2.c(day, onDayChange, dayValidation, onDayFocus, month, onMonthChange, monthValidation, onMonthFocus, year, onYearChange, yearValidation, onYearFocus, hour, onHourChange, hourValidation, onHourFocus, minute, onMinuteChange, minuteValidation, onMinuteFocus, second, onSecondChange, secondValidation, onSecondFocus, zone, onZoneChange, zoneValidation, onZoneFocus, offset, onOffsetChange, offsetValidation, onOffsetFocus, locale, startDate, endDate, onStartDateChange, onEndDateChange, startDateValidation, initialDate, onDateChange, onDateFocus, dateValidation, collector, composer, i);

        // The return value of a_2.c is not used, and l.a is returned instead.
        return l.a;
    }
}
