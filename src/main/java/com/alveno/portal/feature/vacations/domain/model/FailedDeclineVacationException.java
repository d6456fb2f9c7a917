/*
 * Checked exception carrying no message or cause, set apart from its siblings only by type.
 */
package com.alveno.portal.feature.vacations.domain.model;

public final class FailedDeclineVacationException extends Exception {
    public FailedDeclineVacationException() {
    }
}
