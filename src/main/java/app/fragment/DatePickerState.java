/*
 * Combines two roles behind untyped fields: a queue of PendingAction lifecycle steps aimed at
 * FragmentCallbacks, and a month display bounded by a year range. Which types the four Object
 * fields hold depends on the constructor used, and the methods cast them as they expect. Static
 * helpers evaluate numeric and string filters into true, false or null, where null means the
 * filter was incomplete or unparsable and the result is undecided.
 */
package app.fragment;

import app.dispatch.CallbackDispatcher;
import app.measurement.MeasurementLogger;

import android.os.Bundle;

import androidx.compose.material3.a1;
import androidx.compose.material3.internal.m_2;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.i0_2;

import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.android.gms.internal.measurement.zzfn$zzd$zzb;
import com.google.android.gms.internal.measurement.zzfn$zzf$zzb;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kotlin.ranges.IntRange;

import checks.NullChecks;

public abstract class DatePickerState {
    /**
     * Holds the CallbackDispatcher that enqueue passes to applyDisplayState, or, in the date
     * constructor, the month holder that setDisplayedMonth updates.
     */
    public Object displayedMonth;
    /**
     * Holds either the IntRange of allowed years or the FragmentCallbacks that the actions call; a
     * non-null callbacks value makes enqueue run actions at once.
     */
    public Object yearRange;
    /**
     * Holds either the locale calendar that turns long values into months, or a Bundle that merges
     * every target passed to enqueue.
     */
    public Object calendarModel;
    /**
     * Holds either a LinkedList of PendingAction in call order, trimmed from its tail, or the
     * wrapped initial state from the date constructor.
     */
    public Object pendingActions;

    public abstract void applyDisplayState(CallbackDispatcher callbackDispatcher);

    public abstract int getStage();

    public abstract boolean isPending();

    public abstract boolean isReady();

    /**
     * Applies an optional negation: null stays null, otherwise the result flips when z is true, so
     * match(true, true) is false and match(true, false) is true.
     */
    public static Boolean match(Boolean bl, boolean z) {
        if (bl == null) {
            return null;
        }
        return bl != z;
    }

    /**
     * Pops from the tail while the last step is at least i: steps [0, 1, 2, 4] with i = 2 become
     * [0, 1]. It stops at the first smaller step, so [0, 4, 1] is left unchanged. pendingActions
     * must already hold a LinkedList.
     */
    public void removeActionsFrom(int i) {
        while (!((LinkedList) this.pendingActions).isEmpty() && ((PendingAction) ((LinkedList) this.pendingActions).getLast()).getStep() >= i) {
            ((LinkedList) this.pendingActions).removeLast();
        }
    }

    public DatePickerState() {
        this.displayedMonth = new CallbackDispatcher(this, 1);
    }

    /**
     * Leaves every field null, so enqueue queues actions and passes a null dispatcher to
     * applyDisplayState.
     */
    public DatePickerState(int i) {
    }

    /**
     * A given initialMonth is converted by the locale calendar, and its year must lie in
     * yearRange; a 2150 month against 1900..2100 throws IllegalArgumentException. Without
     * initialMonth, the month comes from the calendar itself and skips the range check.
     */
    public DatePickerState(Long initialMonth, IntRange yearRange, a1 initialState, Locale locale) {
        this.yearRange = yearRange;
        androidx.compose.material3.internal.j_2 calendar = androidx.compose.material3.internal.b_2.f(locale);
        this.calendarModel = calendar;
        Object policy = T_2.f;
        this.pendingActions = androidx.compose.runtime.d_2.O(initialState, policy);
        m_2 month;
        if (initialMonth != null) {
            month = calendar.f(initialMonth);
            int i = month.a;
            if (!yearRange.contains(i)) {
                throw new IllegalArgumentException(("The initial display month's year (" + i + ") is out of the years range of " + yearRange + ".").toString());
            }
        } else {
            month = calendar.g(calendar.h());
        }
        this.displayedMonth = androidx.compose.runtime.d_2.O(month, policy);
    }

    /**
     * Runs the action at once when callbacks exist; otherwise it appends the action, merges target
     * into the stored Bundle and lets the subclass refresh through applyDisplayState.
     */
    public void enqueue(Bundle target, PendingAction pendingAction) {
        if (((FragmentCallbacks) this.yearRange) != null) {
            pendingAction.execute();
            return;
        }
        if (((LinkedList) this.pendingActions) == null) {
            this.pendingActions = new LinkedList();
        }
        ((LinkedList) this.pendingActions).add(pendingAction);
        if (target != null) {
            Bundle state = (Bundle) this.calendarModel;
            if (state == null) {
                // The first target is cloned so that later putAll calls never write into the
                // caller's Bundle; later targets overwrite matching keys.
                this.calendarModel = (Bundle) target.clone();
            } else {
                state.putAll(target);
            }
        }
        applyDisplayState((CallbackDispatcher) this.displayedMonth);
    }
    /**
     * Uses the same year check as the constructor, against the stored range; only a month that
     * passes replaces the displayed one.
     */
    public void setDisplayedMonth(long j) {
        m_2 month = ((androidx.compose.material3.internal.j_2) this.calendarModel).f(j);
        IntRange range = (IntRange) this.yearRange;
        int i = month.a;
        if (!range.contains(i)) {
            throw new IllegalArgumentException(("The display month's year (" + i + ") is out of the years range of " + range + ".").toString());
        }
        ((i0_2) this.displayedMonth).setValue(month);
    }

    /**
     * Delegates with zero tolerance, so EQUAL needs an exact match.
     */
    public static Boolean matchLong(long j, v0_2 filter) {
        try {
            return matchNumber(new BigDecimal(j), filter, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Returns null unless the filter names a known comparison whose operands are present, pass
     * c_2.n0 and parse as decimals. compareTo ignores scale, so 2.0 equals 2.00.
     */
    public static Boolean matchNumber(BigDecimal bigDecimal, v0_2 filter, double d) {
        NullChecks.checkNotNull(filter);
        if (!filter.v() || filter.p() == zzfn$zzd$zzb.UNKNOWN_COMPARISON_TYPE) {
            return null;
        }
        if (filter.p() == zzfn$zzd$zzb.BETWEEN) {
            if (!filter.z() || !filter.y()) {
                return null;
            }
        } else if (!filter.w()) {
            return null;
        }
        zzfn$zzd$zzb comparisonType = filter.p();
        BigDecimal lowerBound = null;
        BigDecimal upperBound = null;
        BigDecimal operand = null;
        if (filter.p() == zzfn$zzd$zzb.BETWEEN) {
            if (!com.google.android.gms.measurement.internal.c_2.n0(filter.t()) || !com.google.android.gms.measurement.internal.c_2.n0(filter.s())) {
                return null;
            }
            try {
                lowerBound = new BigDecimal(filter.t());
                upperBound = new BigDecimal(filter.s());
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            if (!com.google.android.gms.measurement.internal.c_2.n0(filter.r())) {
                return null;
            }
            try {
                operand = new BigDecimal(filter.r());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (comparisonType == zzfn$zzd$zzb.BETWEEN) {
            if (lowerBound == null) {
                return null;
            }
        } else if (operand == null) {
            return null;
        }
        switch (comparisonType) {
            // Both bounds are inclusive: 5 matches bounds 1 and 5, while 5.01 does not.
            case BETWEEN:
                if (lowerBound == null) {
                    return null;
                }
                return Boolean.valueOf(bigDecimal.compareTo(lowerBound) >= 0 && bigDecimal.compareTo(upperBound) <= 0);
            case LESS_THAN:
                if (operand == null) {
                    return null;
                }
                return Boolean.valueOf(bigDecimal.compareTo(operand) < 0);
            case GREATER_THAN:
                if (operand == null) {
                    return null;
                }
                return Boolean.valueOf(bigDecimal.compareTo(operand) > 0);
            // With operand 10 and d = 0.5, the value 9.5 or 10.9 matches but 9 or 11 does not,
            // since both ends are exclusive.
            case EQUAL:
                if (operand == null) {
                    return null;
                }
                // with a tolerance, the value must lie strictly within twice the tolerance around the operand
                if (d != 0.0d) {
                    return Boolean.valueOf(bigDecimal.compareTo(operand.subtract(new BigDecimal(d).multiply(new BigDecimal(2)))) > 0 && bigDecimal.compareTo(operand.add(new BigDecimal(d).multiply(new BigDecimal(2)))) < 0);
                }
                return Boolean.valueOf(bigDecimal.compareTo(operand) == 0);
            default:
                return null;
        }
    }

    /**
     * Returns null for a null input, a missing or unknown match type, or missing operands; IN_LIST
     * is checked with filter.p() and the other types with filter.w().
     */
    public static Boolean matchString(String str, y0_2 filter, MeasurementLogger logger) {
        String expected;
        NullChecks.checkNotNull(filter);
        if (str == null || !filter.x() || filter.q() == zzfn$zzf$zzb.UNKNOWN_MATCH_TYPE) {
            return null;
        }
        if (filter.q() == zzfn$zzf$zzb.IN_LIST ? filter.p() == 0 : !filter.w()) {
            return null;
        }
        zzfn$zzf$zzb matchType = filter.q();
        boolean caseSensitive = filter.u();
        // Case-insensitive checks uppercase both sides with Locale.ENGLISH so the outcome doesn't
        // vary with the device locale; REGEXP keeps the raw text and uses pattern flags instead.
        if (caseSensitive || matchType == zzfn$zzf$zzb.REGEXP || matchType == zzfn$zzf$zzb.IN_LIST) {
            expected = filter.s();
        } else {
            expected = filter.s().toUpperCase(Locale.ENGLISH);
        }
        List list;
        if (filter.p() == 0) {
            list = null;
        } else {
            list = filter.t();
            // List items get the same uppercasing as the value: list [a, B] and input "b" compare
            // as [A, B] and "B", which matches.
            if (!caseSensitive) {
                ArrayList upperList = new ArrayList<>(list.size());
                for (String item : (List<String>) list) {
                    upperList.add(item.toUpperCase(Locale.ENGLISH));
                }
                list = Collections.unmodifiableList(upperList);
            }
        }
        zzfn$zzf$zzb regexpType = zzfn$zzf$zzb.REGEXP;
        String regex = matchType == regexpType ? expected : null;
        if ((matchType == zzfn$zzf$zzb.IN_LIST) ? (list == null || list.isEmpty()) : expected == null) {
            return null;
        }
        // A case-insensitive BEGINS_WITH "ab" against "Abc" compares "ABC" with "AB" and returns
        // true.
        String value = (caseSensitive || matchType == regexpType) ? str : str.toUpperCase(Locale.ENGLISH);
        switch (matchType) {
            case REGEXP:
                if (regex == null) {
                    return null;
                }
                try {
                    // 66 = CASE_INSENSITIVE | UNICODE_CASE
                    return Boolean.valueOf(Pattern.compile(regex, caseSensitive ? 0 : 66).matcher(value).matches());
                } catch (PatternSyntaxException e) {
                    // An invalid pattern is logged and yields null rather than false, so it never
                    // counts as a plain non-match.
                    logger.error.log(regex, "Invalid regular expression in REGEXP audience filter. expression");
                    return null;
                }
            case BEGINS_WITH:
                return Boolean.valueOf(value.startsWith(expected));
            case ENDS_WITH:
                return Boolean.valueOf(value.endsWith(expected));
            case PARTIAL:
                return Boolean.valueOf(value.contains(expected));
            case EXACT:
                return Boolean.valueOf(value.equals(expected));
            case IN_LIST:
                if (list == null) {
                    return null;
                }
                return Boolean.valueOf(list.contains(value));
            default:
                return null;
        }
    }
}
