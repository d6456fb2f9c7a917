/*
 * Checked exception signalling failure to send a vacation for approval.
 */
package com.alveno.portal.domain.model.vacations;

public final class FailedSendVacationForApprovalException extends Exception {}
