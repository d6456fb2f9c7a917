/*
 * Turns domain approval records into the UI models the approvals tab draws. The list function
 * converts each record in order with the same locale. The single-record function formats the date
 * under that locale and passes role, name, action and comment through unchanged, keeping the
 * domain enums. The enum functions translate domain action and role values one-to-one into their
 * UI counterparts.
 */
package com.alveno.portal.feature.vacations.details.approvals

import app.vacations.approval.ApprovalRecord
import com.alveno.portal.domain.model.vacations.ApprovalUIModel
import com.alveno.portal.domain.model.vacations.approval.ApprovalActionDomainEnum
import com.alveno.portal.domain.model.vacations.approval.ApproverRoleDomainEnum
import com.alveno.portal.feature.core.extensions.formatDate
import java.util.Locale

// An approval counts as completed once it has a date
internal fun ApprovalRecord.toVacationApproval(locale: Locale): ApprovalUIModel = ApprovalUIModel(
    role = role,
    fullName = fullName,
    date = date?.let { formatDate(it, locale) },
    action = action,
    comment = comment,
    isFinished = date != null
)

/**
 * The when is used as an expression, so it must cover every constant. Adding a domain action will
 * not compile until a mapping is added here.
 */
internal fun ApprovalActionDomainEnum.toActionUiModel(): ApprovalActionUIModel =
    when (this) {
        ApprovalActionDomainEnum.Save -> ApprovalActionUIModel.Save
        ApprovalActionDomainEnum.SendToApproval -> ApprovalActionUIModel.SendToApproval
        ApprovalActionDomainEnum.OnApproval -> ApprovalActionUIModel.OnApproval
        ApprovalActionDomainEnum.Approve -> ApprovalActionUIModel.Approve
        ApprovalActionDomainEnum.Decline -> ApprovalActionUIModel.Decline
        ApprovalActionDomainEnum.Revoke -> ApprovalActionUIModel.Revoke
        ApprovalActionDomainEnum.AcceptedForWork -> ApprovalActionUIModel.AcceptedForWork
        ApprovalActionDomainEnum.AddedOrder -> ApprovalActionUIModel.AddedOrder
        ApprovalActionDomainEnum.SentToSap -> ApprovalActionUIModel.SentToSap
        ApprovalActionDomainEnum.SignedOrder -> ApprovalActionUIModel.SignedOrder
        ApprovalActionDomainEnum.DeclinedOrder -> ApprovalActionUIModel.DeclinedOrder
        ApprovalActionDomainEnum.Skip -> ApprovalActionUIModel.Skip
    }

/**
 * The mapping covers four roles and is exhaustive, in the same way as the action mapper.
 */
internal fun ApproverRoleDomainEnum.toRoleUiModel(): ApproverRoleUIModel =
    when (this) {
        ApproverRoleDomainEnum.Initiator -> ApproverRoleUIModel.Initiator
        ApproverRoleDomainEnum.LinerManager -> ApproverRoleUIModel.LinerManager
        ApproverRoleDomainEnum.SeniorManager -> ApproverRoleUIModel.SeniorManager
        ApproverRoleDomainEnum.HR -> ApproverRoleUIModel.HR
    }

/**
 * Each call returns a non-null model, so the result has the same size and order as the input, and
 * an empty list gives an empty list.
 */
internal fun List<ApprovalRecord>.toVacationApprovals(locale: Locale): List<ApprovalUIModel> =
    mapNotNull { it.toVacationApproval(locale) }
