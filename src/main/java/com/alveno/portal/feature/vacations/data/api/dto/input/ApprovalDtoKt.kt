/*
 * Maps an ApprovalDto to a domain Approval by matching the role and action strings against each
 * enum's apiValue and parsing the date as yyyy-MM-dd.
 */
@file:JvmName("ApprovalDtoKt")

package com.alveno.portal.feature.vacations.data.api.dto.input

import approval.Approval
import com.alveno.portal.feature.vacations.domain.model.approval.ApprovalAction
import com.alveno.portal.feature.vacations.domain.model.approval.ApproverRole
import app.input.keyevent.TaskStatusMapper

// A missing or unrecognised role yields no approval at all.
fun ApprovalDto.toDomain(): Approval? {
    val approverRole = role?.let { r -> ApproverRole.entries.find { it.apiValue == r } }
        ?: return null
    return Approval(
        approverRole,
        fullName ?: "",
        employeeId ?: "",
        date?.let { TaskStatusMapper.parseDate(it, "yyyy-MM-dd", false) },
        action?.let { a -> ApprovalAction.entries.find { it.apiValue == a } },
        comment,
    )
}
