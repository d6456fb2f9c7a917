/*
 * Holds one approver's row for display: role, name and the finished flag are required, while date,
 * action and comment may be null.
 */
package vacation.ui

import com.alveno.portal.feature.vacations.domain.model.approval.ApprovalAction
import com.alveno.portal.feature.vacations.domain.model.approval.ApproverRole

internal data class ApprovalUIModel(
    val role: ApproverRole,
    val fullName: String,
    val date: String?,
    val action: ApprovalAction?,
    val comment: String?,
    val isFinished: Boolean,
)
