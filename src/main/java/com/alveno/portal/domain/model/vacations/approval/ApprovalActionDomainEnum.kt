/*
 * Maps approval-flow action strings from the API to enum constants, with each constant carrying
 * its API spelling in apiValue.
 */
package com.alveno.portal.domain.model.vacations.approval

/** ApprovalActionDomainEnum lists the actions of an approval flow.*/
enum class ApprovalActionDomainEnum(val apiValue: String) {
	Save("Save"),
	SendToApproval("SendToApproval"),
	OnApproval("OnApproval"),
	Approve("Approve"),
	Decline("Decline"),
	Revoke("Revoke"),
	AcceptedForWork("AcceptedForWork"),

	AddedOrder("AddedOrder"),
	SentToSap("SentToSap"),
	SignedOrder("SignedOrder"),
	DeclinedOrder("DeclinedOrder"),

	Skip("Skip");

	companion object {
		/**
		 * The match is exact and case-sensitive, and any unlisted string yields null, so callers
		 * must handle unknown actions.
		 */
		fun fromApiValue(apiValue: String) = entries.firstOrNull { it.apiValue == apiValue }
	}
}
