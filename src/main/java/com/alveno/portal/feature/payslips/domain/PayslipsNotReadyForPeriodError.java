/*
 * Field-less PayslipsException subtype whose only constructor passes null to its parent.
 */
package com.alveno.portal.feature.payslips.domain;

public final class PayslipsNotReadyForPeriodError extends PayslipsException {
    public PayslipsNotReadyForPeriodError() {
        super(null);
    }
}
