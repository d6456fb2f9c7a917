/*
 * Checked exception with only a no-argument constructor, so it carries no message or cause.
 */
package com.alveno.portal.feature.vacations.domain.model;

public final class FailedRevokeVacationException extends Exception {
    public FailedRevokeVacationException() {
    }
}
