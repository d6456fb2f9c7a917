/*
 * A checked exception with no message or cause; callers tell the failure apart only by its type.
 */
package com.alveno.portal.feature.vacations.domain.model;

public final class DatesOverlapCreateVacationException extends Exception {
    public DatesOverlapCreateVacationException() {
    }
}
