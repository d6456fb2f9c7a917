/*
 * Immutable month-and-year pair with value equality. The constructor does no range check, so zero,
 * negative or out-of-range months are kept as given.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

/**
 * Отображает месяц и год
 */
public final class MonthYearValue {
    public static final int $stable;
    private final int month;
    private final int year;

    static {
        $stable = 0;
    }

    public MonthYearValue(int month, int year) {
        this.month = month;
        this.year = year;
    }

    public final int getMonth() {
        return month;
    }

    public final int getYear() {
        return year;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MonthYearValue)) {
            return false;
        }
        MonthYearValue other = (MonthYearValue) o;
        if (month != other.month) {
            return false;
        }
        return year == other.year;
    }

    @Override
    public int hashCode() {
        // Example: month 2 and year 10 give 2 * 31 + 10 = 72. Equal pairs always hash alike, and
        // int overflow only wraps without breaking that.
        return month * 31 + year;
    }

    @Override
    public String toString() {
        return "MonthYear(month=" + month + ", year=" + year + ")";
    }
}
