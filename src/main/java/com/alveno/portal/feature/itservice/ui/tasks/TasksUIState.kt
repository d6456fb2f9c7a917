/*
 * Holds the tasks screen state: three paged task flows with their pull-to-refresh flags, the
 * selected tab, and optional string res ids for popups and errors.
 */
package com.alveno.portal.feature.itservice.ui.tasks

import androidx.annotation.StringRes
import app.itservice.model2.TaskUIModel
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * A null res id means there is nothing to show; TasksListScreen turns non-null ids into text with
 * stringResource.
 */
data class TasksUIState(
    val showLoader: Boolean = false,
    val currentTabIndex: Int,
    @StringRes val successPopupTextResId: Int?,
    @StringRes val warningPopupTextResId: Int?,
    val newTasks: Flow<PagingData<TaskUIModel>>,
    val showNewPullToRefreshLoader: Boolean,
    val inProgressTasks: Flow<PagingData<TaskUIModel>>,
    val showInProgressPullToRefreshLoader: Boolean,
    val postponedTasks: Flow<PagingData<TaskUIModel>>,
    val showPostponedPullToRefreshLoader: Boolean,
    @StringRes val fatalErrorMessageResId: Int? = null,
    @StringRes val nonfatalErrorMessageResId: Int?
)
