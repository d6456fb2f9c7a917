/*
 * Maps a raw approval entry to the domain approval model, turning the role and action strings into
 * domain enums and defaulting missing text fields.
 */
package com.alveno.portal.data.vacations.data.remote.model

import app.vacations.approval.ApprovalRecord
import com.alveno.portal.domain.model.vacations.approval.ApprovalActionDomainEnum
import com.alveno.portal.domain.model.vacations.approval.ApproverRoleDomainEnum
import com.alveno.portal.feature.core.extensions.parseDate

// Returns null when the role is missing or not a known approver role.
fun ApprovalApiModel.toDataModel(): ApprovalRecord? {
    // Only the role can cause a record to be dropped; a missing date, action or comment still
    // yields a model with null in that field.
    return role?.let {
        ApproverRoleDomainEnum.fromApiValue(role)?.let { roleEnum ->
            ApprovalRecord(
                role = roleEnum,
                fullName = fullName ?: "",
                employeeId = employeeId ?: "",
                date = date?.parseDate("yyyy-MM-dd"),
                action = action?.let { action ->
                    ApprovalActionDomainEnum.fromApiValue(action)
                },
                comment = comment
            )
        }
    }
}
