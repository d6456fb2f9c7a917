/*
 * Converts API task DTOs into domain Task objects, singly or as a list.
 */
package com.alveno.portal.feature.itservice.data.api.dto.input

import app.itservice.model.Task
import com.alveno.portal.feature.itservice.domain.model.TaskStatus
import com.alveno.portal.feature.itservice.domain.model.TaskType
import com.alveno.portal.feature.itservice.domain.model.Urgency

/**
 * A null status, urgency or taskType falls back to ASSIGNED, MEDIUM or WORK_ORDER; otherwise the
 * title is looked up with findByTitle.
 */
fun TaskDto.toDomain(): Task {
    return Task(
        id = id,
        title = title,
        status = this.status?.let { TaskStatus.findByTitle(it) } ?: TaskStatus.ASSIGNED,
        urgency = this.urgency?.let { Urgency.findByTitle(it) } ?: Urgency.MEDIUM,
        taskType = this.taskType?.let { TaskType.findByTitle(it) }  ?: TaskType.WORK_ORDER
    )
}

fun List<TaskDto>.toDomainList(): List<Task> = map { it.toDomain() }
