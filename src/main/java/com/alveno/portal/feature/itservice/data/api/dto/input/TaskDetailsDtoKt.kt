@file:JvmName("TaskDetailsDtoKt")

package com.alveno.portal.feature.itservice.data.api.dto.input

import app.itservice.model.TaskDetails
import com.alveno.portal.feature.itservice.domain.model.TaskStatus
import com.alveno.portal.feature.itservice.domain.model.TaskType
import com.alveno.portal.feature.itservice.domain.model.Urgency
import java.util.Date

/**
 * Absent or unmatched text falls back to ASSIGNED, WORK_ORDER and MEDIUM, so a missing status
 * reads as assigned. Strings default to "", while dates and evaluation stay null. Fields are
 * renamed: siteId to companyCode, room to details, service to segment, offering to solution.
 */
fun TaskDetailsDto.toDomain(): TaskDetails {
    // Dates are built as Date(millis), so 0 maps to the epoch, not to null.
    return TaskDetails(
        id = id,
        status = status?.let { TaskStatus.findByTitle(it) } ?: TaskStatus.ASSIGNED,
        taskType = taskType?.let { TaskType.findByTitle(it) } ?: TaskType.WORK_ORDER,
        companyCode = siteId ?: "",
        initiator = initiator ?: "",
        affectedPerson = affectedPerson ?: "",
        location = address ?: "",
        city = city ?: "",
        details = room ?: "",
        phone = phone ?: "",
        email = email ?: "",
        dateCreated = createdAt?.let { Date(it) },
        dateCompleted = completedAt?.let { Date(it) },
        priority = urgency?.let { Urgency.findByTitle(it) } ?: Urgency.MEDIUM,
        shortDescription = title ?: "",
        detailedDescription = description ?: "",
        segment = service ?: "",
        solution = offering ?: "",
        resolution = resolution ?: "",
        evaluationValue = evaluationValue,
        evaluationComment = evaluationComment
    )
}
