/*
 * A checked exception with no message, whose type alone identifies the failure to a catch block.
 */
package com.alveno.portal.feature.vacations.domain.model;

public final class FailedApproveVacationException extends Exception {
    public FailedApproveVacationException() {
    }
}
