/*
 * Holds shared Boolean constants, where defaultValue is the very same Boolean.FALSE object as
 * falseValue.
 */
package com.alveno.portal.feature.payslips;

public abstract class PayslipsConstants {
    public static final Boolean trueValue = Boolean.TRUE;
    public static final Boolean falseValue = Boolean.FALSE;
    public static final Boolean defaultValue = falseValue;
}
