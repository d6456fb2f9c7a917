/*
 * Full record of one task, covering its people, contact details, location, service, resolution and
 * evaluation data.
 */
package app.itservice.model

import com.alveno.portal.feature.itservice.domain.model.TaskStatus
import com.alveno.portal.feature.itservice.domain.model.TaskType
import com.alveno.portal.feature.itservice.domain.model.Urgency
import java.util.Date

/**
 * The id is an Int here while Task uses a String id, so mapping between the two needs a
 * conversion; only the two dates and the two evaluation fields are nullable.
 */
data class TaskDetails(
    val id: Int,
    val status: TaskStatus,
    val taskType: TaskType,
    val siteId: String,
    val initiator: String,
    val affectedPerson: String,
    val city: String,
    val address: String,
    val room: String,
    val phone: String,
    val email: String,
    val createdAt: Date?,
    val completedAt: Date?,
    val urgency: Urgency,
    val title: String,
    val description: String,
    val service: String,
    val offering: String,
    val resolution: String,
    val evaluationValue: Int?,
    val evaluationComment: String?,
)
