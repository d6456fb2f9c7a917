/*
 * Maps a domain Task to TaskUIModel: id, title and taskType copy straight across, while status and
 * urgency first go through their own toUIModel conversions.
 */
package com.alveno.portal.feature.itservice.ui.tasks

import com.alveno.portal.feature.itservice.ui.model.toUIModel
import com.alveno.portal.feature.itservice.ui.tasks.details.model.toUIModel
import app.itservice.model.Task
import app.itservice.model2.TaskUIModel

internal fun Task.toTaskUiModel(): TaskUIModel {
    val statusUiModel = status.toUIModel()
    val urgencyUiModel = urgency.toUIModel()

    return TaskUIModel(
        id = id,
        title = title,
        status = statusUiModel,
        taskType = taskType,
        urgency = urgencyUiModel
    )
}
