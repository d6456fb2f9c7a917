/*
 * Holds one approval step for display: who acted and in which role, optionally when, with which
 * action and comment, plus whether the step is finished.
 */
package com.alveno.portal.domain.model.vacations

import com.alveno.portal.domain.model.vacations.approval.ApprovalActionDomainEnum
import com.alveno.portal.domain.model.vacations.approval.ApproverRoleDomainEnum

data class ApprovalUIModel(
    val role: ApproverRoleDomainEnum,
    val fullName: String,
    val date: String?,
    val action: ApprovalActionDomainEnum?,
    val comment: String?,
    val isFinished: Boolean
)
