/*
 * Holds three public static int ids, grouped under the payslips package.
 */
package com.alveno.portal.feature.payslips;

public abstract class PayslipsDrawableIds {
    public static int payslipsDrawableA = 2131231032;
    public static int payslipsDrawableB = 2131231052;
    public static int payslipsDrawableC = 2131231072;
}
