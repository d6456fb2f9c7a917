/*
 * Holds the task-list screen's UI state and supplies paged, UI-mapped task lists for the new,
 * in-progress and postponed tabs. The screen reads `uiState`, while tab clicks, pull-to-refresh
 * and lifecycle events write to `mutableState`. On every resume, all three list flows are rebuilt,
 * which makes the lists reload. Refreshes run in `viewModelScope`, so they stop when the ViewModel
 * is cleared.
 */
package com.alveno.portal.feature.itservice.ui.tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.map
import com.alveno.portal.feature.itservice.domain.model.TasksListType
import com.alveno.portal.feature.itservice.domain.usecase.GetTasksUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.analytics.AppLogger
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle

class TasksViewModel(
    private val getTasksList: GetTasksUseCase,
    appLogger: AppLogger
): ViewModel() {
    /**
     * Starts on tab 0 with no popups or error, empty list flows and every loader hidden; being
     * `internal`, it can also be written from elsewhere in the module.
     */
    internal val mutableState = MutableStateFlow(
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
    /**
     * Read-only view of the same state for the screen to collect.
     */
    val uiState = mutableState.asStateFlow()

    /**
     * Logs the screen view and the `itservice_view` event once for each ViewModel instance, not
     * for each resume.
     */
    init {
        appLogger.logScreen("ITservices2LSTasks", null)
        appLogger.logEvent("itservice_view")
    }

    /**
     * Maps every item of each paging page with `toTaskUiModel` and caches the result in
     * `viewModelScope`, so it outlives recompositions; each call builds a new flow, which starts
     * paging over.
     */
    fun pagedTasks(type: TasksListType) = getTasksList.execute(type).map { page -> page.map { it.toTaskUiModel() } }
        .cachedIn(viewModelScope)

    /**
     * Hides the new-tasks loader and replaces the in-progress list with an empty flow; the other
     * fields keep their values.
     */
    fun resetState() {
        mutableState.update {
            it.copy(
                showNewPullToRefreshLoader = false,
                inProgressTasks = emptyFlow(),
            )
        }
    }

    // Written from TasksListScreen's calls; the bodies are those of the screen's compiled pieces
    // (TasksPageSizeHandler, TasksRefreshAction 0-2, TasksResumeObserver).
    fun onTabClick(index: Int) = mutableState.update { it.copy(currentTabIndex = index) }

    /**
     * Starts the refresh routine that matches the list type in a new coroutine, so the caller does
     * not wait for it.
     */
    fun refreshTasks(type: TasksListType) {
        viewModelScope.launch {
            when (type) {
                TasksListType.New -> pullToRefreshNewTasks()
                TasksListType.InProgress -> pullToRefreshInProgressTasks()
                TasksListType.Postponed -> pullToRefreshPostponedTasks()
            }
        }
    }

    /**
     * Ignores every event except `ON_RESUME`; on resume, it swaps in fresh paged flows for all
     * three tabs and hides their loaders in a single state update.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return
        mutableState.update {
            it.copy(
                newTasks = pagedTasks(TasksListType.New), showNewPullToRefreshLoader = false,
                inProgressTasks = pagedTasks(TasksListType.InProgress), showInProgressPullToRefreshLoader = false,
                postponedTasks = pagedTasks(TasksListType.Postponed), showPostponedPullToRefreshLoader = false,
            )
        }
    }
}
