/*
 * Checked exception signalling a failed vacation approval, carrying no extra data.
 */
package com.alveno.portal.domain.model.vacations;

public final class FailedApproveVacationException extends Exception {}
