/*
 * PayslipsException subtype with no fields, built by passing null to its parent constructor.
 */
package com.alveno.portal.feature.payslips.domain;

public final class FailedToLoadPayslipsError extends PayslipsException {
    public FailedToLoadPayslipsError() {
        super(null);
    }
}
