/*
 * Maps approver role strings from the API to enum constants; unknown strings yield null.
 */
package com.alveno.portal.domain.model.vacations.approval

/** ApproverRoleDomainEnum lists who can do action in a flow */
enum class ApproverRoleDomainEnum(val apiValue: String) {
	Initiator("Initiator"),
	LinerManager("LinerManager"),
	SeniorManager("SeniorManager"),
	/**
	 * The API spells this role "Hr", so lookups must use that exact text.
	 */
	HR("Hr");

	companion object {
		fun fromApiValue(apiValue: String) = entries.firstOrNull { it.apiValue == apiValue }
	}
}
