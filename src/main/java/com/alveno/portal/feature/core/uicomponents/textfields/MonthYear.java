/*
 * An immutable pair of month and year with value equality; month is stored as given, with no range
 * check.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

public final class MonthYear {
    public final int month;
    public final int year;

    public MonthYear(int i, int i2) {
        this.month = i;
        this.year = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthYear)) {
            return false;
        }
        MonthYear monthYear = (MonthYear) obj;
        if (this.month != monthYear.month) {
            return false;
        }
        return this.year == monthYear.year;
    }

    @Override
    public final int hashCode() {
        // Combines as year + 31 × month, so month 2 and year 5 give 5 + 62 = 67, in line with
        // equals comparing both fields.
        return Integer.hashCode(this.year) + (Integer.hashCode(this.month) * 31);
    }

    @Override
    public final String toString() {
        return "MonthYear(month=" + this.month + ", year=" + this.year + ")";
    }
}
