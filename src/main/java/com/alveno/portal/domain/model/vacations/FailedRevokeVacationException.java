/*
 * Checked exception signalling a failed vacation revoke, carrying no extra data.
 */
package com.alveno.portal.domain.model.vacations;

public final class FailedRevokeVacationException extends Exception {}
