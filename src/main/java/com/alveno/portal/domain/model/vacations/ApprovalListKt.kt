/*
 * Returns true only when two or more entries have the Initiator role with the Revoke action; a
 * single such entry gives false.
 */
package com.alveno.portal.domain.model.vacations

import com.alveno.portal.domain.model.vacations.approval.ApprovalActionDomainEnum
import com.alveno.portal.domain.model.vacations.approval.ApproverRoleDomainEnum

fun List<ApprovalUIModel>.hasMultipleRevokes(): Boolean {
    return count { it.role == ApproverRoleDomainEnum.Initiator && it.action == ApprovalActionDomainEnum.Revoke } > 1
}
