/*
 * Maps a domain Task to TaskUIModel, converting status and urgency.
 */
package com.alveno.portal.feature.itservice.ui.tasks.search

import android.support.v4.media.session.a_2
import app.input.keyevent.TaskStatusMapper
import model.Task
import app.itservice.model2.TaskUIModel

/**
 * Status goes through TaskStatusMapper and urgency through a_2.A; other fields pass unchanged.
 */
internal fun Task.toTaskUIModel(): TaskUIModel {
    return TaskUIModel(
        id = id,
        title = title,
        taskStatus = TaskStatusMapper.toUiModel(status),
        urgency = a_2.A(urgency),
        taskType = taskType
    )
}
