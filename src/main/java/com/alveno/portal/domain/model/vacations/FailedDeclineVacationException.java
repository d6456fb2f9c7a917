/*
 * Checked exception signalling a failed vacation decline, carrying no extra data.
 */
package com.alveno.portal.domain.model.vacations;

public final class FailedDeclineVacationException extends Exception {}
