/*
 * Summary of one task: id, optional title, status, urgency and type.
 */
package app.itservice.model

import com.alveno.portal.feature.itservice.domain.model.TaskStatus
import com.alveno.portal.feature.itservice.domain.model.TaskType
import com.alveno.portal.feature.itservice.domain.model.Urgency

/**
 * The id here is a String, unlike the Int id in TaskDetails.
 */
data class Task(
    val id: String,
    val title: String?,
    val status: TaskStatus,
    val urgency: Urgency,
    val taskType: TaskType
)
