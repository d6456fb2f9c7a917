package com.alveno.portal.feature.itservice.ui.tasks.details

import app.itservice.model.TaskDetails
import app.itservice.model2.TaskDetailsUIModel
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.itservice.ui.model.toUIModel
import com.alveno.portal.feature.itservice.ui.tasks.details.model.toUIModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hands a loaded task to the details screen (declared nowhere; written from its callers, GetTask,
 * which gets its result, and loadTask, which gives the listener): the task as the screen shows it.
 */
class TaskDetailsUpdater(private val updateListener: (TaskDetailsUIModel) -> Unit) : (Result<TaskDetails>) -> Unit {
    override fun invoke(result: Result<TaskDetails>) {
        result.onSuccess { updateListener(it.toUIModel()) }
    }
}

private fun Date.toUIText(): String = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(this)

/** A task's details as TaskDetailsUIModel holds them (the mapping is declared nowhere). */
fun TaskDetails.toUIModel() = TaskDetailsUIModel(
    id = id.toString(),
    status = status.toUIModel(),
    taskType = taskType,
    siteId = siteId,
    initiator = initiator,
    affectedPerson = affectedPerson,
    city = city,
    address = address,
    room = room,
    phone = phone,
    email = email,
    createdAt = createdAt?.toUIText(),
    completedAt = completedAt?.toUIText(),
    urgency = urgency.toUIModel(),
    title = title,
    description = description,
    service = service,
    offering = offering,
    resolution = resolution,
    evaluationValue = evaluationValue?.let { value -> MarkUIModel.entries.find { it.rating == value } },
    evaluationComment = evaluationComment,
)
