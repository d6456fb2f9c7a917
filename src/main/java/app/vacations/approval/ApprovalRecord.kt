/*
 * Immutable approval entry holding an approver's role and identity, plus an optional date, action
 * and comment; equality and copy come from the data class.
 */
package app.vacations.approval

import com.alveno.portal.domain.model.vacations.approval.ApprovalActionDomainEnum
import com.alveno.portal.domain.model.vacations.approval.ApproverRoleDomainEnum
import java.util.Date

data class ApprovalRecord(
    val role: ApproverRoleDomainEnum,
    val fullName: String,
    val employeeId: String,
    val date: Date?,
    val action: ApprovalActionDomainEnum?,
    val comment: String?,
) {
    /**
     * Overrides the generated toString to print the label Approval instead of ApprovalRecord,
     * keeping the constructor's field order.
     */
    override fun toString(): String =
        "Approval(role=$role, fullName=$fullName, employeeId=$employeeId, date=$date, action=$action, comment=$comment)"
}
