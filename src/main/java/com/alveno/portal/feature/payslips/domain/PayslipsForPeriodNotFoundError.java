/*
 * PayslipsException subtype with no state, built by passing null to its parent constructor.
 */
package com.alveno.portal.feature.payslips.domain;

public final class PayslipsForPeriodNotFoundError extends PayslipsException {
    public PayslipsForPeriodNotFoundError() {
        super(null);
    }
}
