/*
 * Checked exception without message or cause; catch blocks match it by its type alone.
 */
package com.alveno.portal.feature.vacations.domain.model;

public final class FailedSendVacationForApprovalException extends Exception {
    public FailedSendVacationForApprovalException() {
    }
}
