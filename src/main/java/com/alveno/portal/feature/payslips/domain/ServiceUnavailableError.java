/*
 * PayslipsException subtype without fields, built by handing null to its parent constructor.
 */
package com.alveno.portal.feature.payslips.domain;

public final class ServiceUnavailableError extends PayslipsException {
    public ServiceUnavailableError() {
        super(null);
    }
}
