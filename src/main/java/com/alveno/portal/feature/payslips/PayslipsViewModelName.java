/*
 * Returns a fixed, fully qualified class name as a plain string literal.
 */
package com.alveno.portal.feature.payslips;

public abstract class PayslipsViewModelName {
    public static String viewModelClassName() {
        return "com.alveno.portal.feature.payslips.PayslipsViewModel";
    }
}
