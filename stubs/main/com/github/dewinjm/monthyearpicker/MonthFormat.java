/*
 * Stand-in for the month-year picker library's month-name format (com.github.dewinjm.monthyearpicker,
 * served only from JitPack, which is not reachable): the one value the app passes, short month names.
 */
package com.github.dewinjm.monthyearpicker;

public enum MonthFormat {
    SHORT
}
