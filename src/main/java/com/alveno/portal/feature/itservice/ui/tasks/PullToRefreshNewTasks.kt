/*
 * Runs a new-tasks pull-to-refresh: it turns the loader on, waits one second, then puts in a fresh
 * New list.
 */
package com.alveno.portal.feature.itservice.ui.tasks

import com.alveno.portal.feature.itservice.domain.model.TasksListType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun TasksViewModel.pullToRefreshNewTasks() {
    mutableState.update {
        it.copy(
            showNewPullToRefreshLoader = true
        )
    }
    delay(1000)
    // The list swap and the loader reset share one update, so observers see both change together.
    mutableState.update {
        it.copy(
            newTasks = pagedTasks(type = TasksListType.New),
            showNewPullToRefreshLoader = false
        )
    }
}
