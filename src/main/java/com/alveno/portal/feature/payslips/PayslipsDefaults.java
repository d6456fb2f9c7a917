/*
 * Exposes a flag copied, when the class initialises, from PayslipsConstants.defaultValue, which is
 * Boolean.FALSE.
 */
package com.alveno.portal.feature.payslips;

public abstract class PayslipsDefaults {
    private static final Boolean defaultFlag = PayslipsConstants.defaultValue;

    public static final Boolean getDefaultFlag() {
        return defaultFlag;
    }
}
