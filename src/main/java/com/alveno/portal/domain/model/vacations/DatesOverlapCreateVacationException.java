/*
 * Checked exception signalling overlapping dates when creating a vacation.
 */
package com.alveno.portal.domain.model.vacations;

public final class DatesOverlapCreateVacationException extends Exception {}
