/*
 * Carries the compact per-task values for a list entry; only the title may be null.
 */
package app.itservice.model2

import com.alveno.portal.feature.itservice.domain.model.TaskType
import com.alveno.portal.feature.itservice.ui.model.UrgencyUIModel
import com.alveno.portal.feature.itservice.ui.tasks.details.model.TaskStatusUIModel

data class TaskUIModel (
    val id: String,
    val title: String?,
    val status: TaskStatusUIModel,
    val urgency: UrgencyUIModel,
    val taskType: TaskType
)
