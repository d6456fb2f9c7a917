package com.alveno.portal.feature.itservice.ui.tasks

import android.support.v4.media.session.a_2
import app.input.keyevent.TaskStatusMapper
import app.itservice.model.Task
import app.itservice.model2.TaskUIModel

internal fun Task.toTaskUiModel(): TaskUIModel {
    val statusUiModel = TaskStatusMapper.toUiModel(status)
    // Urgency is mapped separately from status; both are converted before the model is built.
    val urgencyUiModel = a_2.A(urgency)

    return TaskUIModel(
        id = id,
        title = title,
        status = statusUiModel,
        taskType = taskType,
        urgency = urgencyUiModel
    )
}
