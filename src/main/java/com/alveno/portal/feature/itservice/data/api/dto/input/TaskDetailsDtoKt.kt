/*
 * Maps the nullable API record of one task onto the TaskDetails domain model. Missing text is
 * replaced with defaults, and status, type and urgency titles become TaskStatus, TaskType and
 * Urgency values. The JvmName annotation fixes the Java-visible class name for this top-level
 * function.
 */
@file:JvmName("TaskDetailsDtoKt")

package com.alveno.portal.feature.itservice.data.api.dto.input

import app.itservice.model.TaskDetails
import com.alveno.portal.feature.itservice.domain.model.TaskStatus
import com.alveno.portal.feature.itservice.domain.model.TaskType
import com.alveno.portal.feature.itservice.domain.model.Urgency
import java.util.Date

/**
 * Absent or unmatched text falls back to ASSIGNED, WORK_ORDER and MEDIUM, so a missing status
 * reads as assigned. Strings default to "", while dates and evaluation stay null.
 */
fun TaskDetailsDto.toDomain(): TaskDetails {
    // java.util.Date reads each Long as milliseconds since the epoch, while id and both evaluation
    // fields are copied as they are.
    return TaskDetails(
        id = id,
        status = status?.let { TaskStatus.findByTitle(it) } ?: TaskStatus.ASSIGNED,
        taskType = taskType?.let { TaskType.findByTitle(it) } ?: TaskType.WORK_ORDER,
        siteId = siteId ?: "",
        initiator = initiator ?: "",
        affectedPerson = affectedPerson ?: "",
        address = address ?: "",
        city = city ?: "",
        room = room ?: "",
        phone = phone ?: "",
        email = email ?: "",
        createdAt = createdAt?.let { Date(it) },
        completedAt = completedAt?.let { Date(it) },
        urgency = urgency?.let { Urgency.findByTitle(it) } ?: Urgency.MEDIUM,
        title = title ?: "",
        description = description ?: "",
        service = service ?: "",
        offering = offering ?: "",
        resolution = resolution ?: "",
        evaluationValue = evaluationValue,
        evaluationComment = evaluationComment
    )
}
