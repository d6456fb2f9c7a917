/*
 * Holds every display value for one task's details view as an immutable data class, with status,
 * urgency and rating in UI model form.
 */
package app.itservice.model2

import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.itservice.domain.model.TaskType
import com.alveno.portal.feature.itservice.ui.model.UrgencyUIModel
import com.alveno.portal.feature.itservice.ui.tasks.details.model.TaskStatusUIModel

/**
 * Contact, place and time fields may be null; title, description, service, offering and resolution
 * are always present.
 */
data class TaskDetailsUIModel (
    val id: String,
    val status: TaskStatusUIModel,
    val taskType: TaskType,
    val siteId: String?,
    val initiator: String?,
    val affectedPerson: String?,
    val city: String?,
    val address: String?,
    val room: String?,
    val phone: String?,
    val email: String?,
    val createdAt: String?,
    val completedAt: String?,
    val urgency: UrgencyUIModel,
    val title: String,
    val description: String,
    val service: String,
    val offering: String,
    val resolution: String,
    val evaluationValue: MarkUIModel?,
    val evaluationComment: String?,
)
