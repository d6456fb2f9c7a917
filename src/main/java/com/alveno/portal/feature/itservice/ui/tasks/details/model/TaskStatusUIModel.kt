package com.alveno.portal.feature.itservice.ui.tasks.details.model

import androidx.compose.ui.graphics.Color
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.itservice.domain.model.TaskStatus

/**
 * A support task's status as the screens show it: its title and its colour (missing in the first
 * commit; written from TaskUIModel, TaskDetailsUIModel and the task rows' mapper).
 */
enum class TaskStatusUIModel(val titleResId: Int, val color: Color) {
    ASSIGNED(R.string.it_status_new, AppColorPalette.pendingColor),
    IN_PROGRESS(R.string.it_status_in_progress, AppColorPalette.pendingColor),
    POSTPONED(R.string.it_status_postponed, AppColorPalette.inactiveColor),
    COMPLETED(R.string.it_status_resolved, AppColorPalette.successColor),
    REJECTED(R.string.it_status_rejected, AppColorPalette.errorColor);
}

fun TaskStatus.toUIModel(): TaskStatusUIModel = TaskStatusUIModel.valueOf(name)
