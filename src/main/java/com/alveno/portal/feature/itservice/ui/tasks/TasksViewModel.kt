package com.alveno.portal.feature.itservice.ui.tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.alveno.portal.feature.itservice.domain.model.TasksListType
import com.alveno.portal.feature.itservice.domain.usecase.ItServiceTaskDeps as GetTasksUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.analytics.AppLogger
import kotlinx.coroutines.flow.emptyFlow

class TasksViewModel(
    private val getTasksList: GetTasksUseCase,
    appLogger: AppLogger
): ViewModel() {
    private val mutableState = MutableStateFlow(
        TasksUIState(
            currentTabIndex = 0,
            successPopupTextResId = null,
            warningPopupTextResId = null,
            newTasks = emptyFlow(),
            showNewPullToRefreshLoader = false,
            inProgressTasks = emptyFlow(),
            showInProgressPullToRefreshLoader = false,
            postponedTasks = emptyFlow(),
            showPostponedPullToRefreshLoader = false,
            nonfatalErrorMessageResId = null,
        )
    )
    val uiState = mutableState.asStateFlow()

    init {
        // Logged once per ViewModel instance, not per recomposition.
        appLogger.logScreen("ITservices2LSTasks", null)
        appLogger.logEvent("itservice_view")
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a configuration change reuses them instead
     * of reloading; each call builds a new cached flow.
     */
    fun pagedTasks(type: TasksListType) = getTasksList.execute(type)
        .cachedIn(viewModelScope)

    fun resetState() {
        // Clears the pull-to-refresh loader and in-progress tasks together so the next screen
        // entry starts without stale progress.
        mutableState.update {
            it.copy(
                showNewPullToRefreshLoader = false,
                inProgressTasks = emptyFlow(),
            )
        }
    }

}
