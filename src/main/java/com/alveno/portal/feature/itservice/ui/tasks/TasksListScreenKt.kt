/*
 * Compose screen that shows IT-service tasks in three tabs (new, in progress and postponed), each
 * a paged list with pull-to-refresh. TasksListScreen reads TasksUIState from the view model, turns
 * its three paging flows into lazy paging items and passes them, with each list's loader flag and
 * refresh callback, to TasksTabs, which builds one TasksList per tab; TaskItem draws each row. Tab
 * clicks and refreshes go back to the view model, while task clicks and error-500 navigation go to
 * the caller. The screen also forwards lifecycle events, passes popup texts on with the global UI
 * state view model, and shows a dialog for non-fatal errors.
 */
@file:JvmName("TasksListScreenKt")
package com.alveno.portal.feature.itservice.ui.tasks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import app.itservice.model2.TaskUIModel
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.core.uicomponents.TabItem
import com.alveno.portal.feature.itservice.domain.model.TasksListType
import com.alveno.portal.feature.itservice.domain.model.TaskType
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import androidx.paging.compose.LazyPagingItems
import com.alveno.portal.feature.core.uicomponents.theme.PageBackgroundColor
import com.alveno.portal.feature.core.uicomponents.list.LazyPagingItemsList

/**
 * Draws one task as a full-width card showing its title; tapping anywhere on the card calls
 * onClick.
 */
@Composable
internal fun TaskItem(
    task: TaskUIModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth().clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        Text(
            text = "${task.title}",
            modifier = modifier
        )
    }
}

@Composable
internal fun TasksListScreen(
    navigateToTask: (taskId: String, taskType: TaskType) -> Unit,
    navigateToError500: () -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
    modifier: Modifier = Modifier,
    viewModel: TasksViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val uiState: TasksUIState by viewModel.uiState.collectAsStateWithLifecycle()

    // All three flows are collected on every composition, whatever tab is selected, so each list
    // keeps its loaded pages while its tab is hidden.
    val newTasksLazyPaging = uiState.newTasks.collectAsLazyPagingItems()
    val inProgressTasksLazyPaging = uiState.inProgressTasks.collectAsLazyPagingItems()
    val postponedTasksLazyPaging = uiState.postponedTasks.collectAsLazyPagingItems()

    // Each refresh callback names its own list type, so pulling to refresh the Postponed tab asks
    // the view model for TasksListType.Postponed only.
    TasksTabs(
        currentTabIndex = uiState.currentTabIndex,
        onTabClick = { viewModel.onTabClick(it) },
        newRefreshing = uiState.showNewPullToRefreshLoader,
        newTasks = newTasksLazyPaging,
        onNewRefresh = { viewModel.refreshTasks(TasksListType.New) },
        inProgressRefreshing = uiState.showInProgressPullToRefreshLoader,
        inProgressTasks = inProgressTasksLazyPaging,
        onInProgressRefresh = { viewModel.refreshTasks(TasksListType.InProgress) },
        postponedRefreshing = uiState.showPostponedPullToRefreshLoader,
        postponedTasks = postponedTasksLazyPaging,
        onPostponedRefresh = { viewModel.refreshTasks(TasksListType.Postponed) },
        onTaskClick = navigateToTask,
        navigateToError500 = navigateToError500,
        modifier = modifier
    )

    val currentLifecycle = LocalLifecycleOwner.current

    // Forwards the screen's lifecycle events to the view model while the screen is shown.
    DisposableEffect(currentLifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            viewModel.onLifecycleEvent(event)
        }
        currentLifecycle.lifecycle.addObserver(observer)
        // Because the effect is keyed on the owner and removes its observer on dispose, only one
        // observer stays registered; if the owner changes, the old observer is removed before a
        // new one is added.
        onDispose {
            currentLifecycle.lifecycle.removeObserver(observer)
        }
    }

    // The text is resolved here because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine; a null res id gives null text.
    val successMessageText = uiState.successPopupTextResId?.let { stringResource(it) }
    // Keyed on the res id, so the effect runs on first composition and again only when the id
    // changes, for example from null to a message; the same id twice in a row does not start it
    // again.
    LaunchedEffect(uiState.successPopupTextResId) {
        showSuccessPopupAndReset(successMessageText, globalUIViewModel, viewModel)
    }

    // Resolved and relaunched in the same way as the success text, keyed on the warning res id.
    val warningMessageText = uiState.warningPopupTextResId?.let { stringResource(it) }
    LaunchedEffect(uiState.warningPopupTextResId) {
        showWarningPopupAndReset(warningMessageText, globalUIViewModel, viewModel)
    }

    // The dialog stays composed as long as the state holds a non-fatal res id; its OK button calls
    // resetState.
    uiState.nonfatalErrorMessageResId?.let {
        val messageText = stringResource(it)
        ErrorAlertDialog(
            text = messageText,
            onOkClick = viewModel::resetState
        )
    }
}

@Composable
private fun TasksTabs(
    currentTabIndex: Int,
    onTabClick: (Int) -> Unit,
    newRefreshing: Boolean,
    newTasks: LazyPagingItems<TaskUIModel>,
    onNewRefresh: () -> Unit,
    inProgressRefreshing: Boolean,
    inProgressTasks: LazyPagingItems<TaskUIModel>,
    onInProgressRefresh: () -> Unit,
    postponedRefreshing: Boolean,
    postponedTasks: LazyPagingItems<TaskUIModel>,
    onPostponedRefresh: () -> Unit,
    onTaskClick: (taskId: String, taskType: TaskType) -> Unit,
    navigateToError500: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // List order fixes the tab positions as New, In progress, Postponed, and currentTabIndex is
    // passed as the selected index, so an index of 1 refers to the In progress entry. Each tab
    // gets its own loader flag, paging items and refresh callback, but all tabs share the
    // task-click and error-500 handlers.
    val tabs: List<TabItem> = listOf(
        TabItem(
            title = stringResource(id = R.string.tasks_list_screen_tab_name_new),
            content = { TasksList(
                status = TasksListType.New,
                refreshing = newRefreshing,
                tasks = newTasks,
                onRefresh = onNewRefresh,
                onTaskClick = onTaskClick,
                navigateToError500 = navigateToError500
            ) }
        ),
        TabItem(
            title = stringResource(id = R.string.tasks_list_screen_tab_name_in_progress),
            content = { TasksList(
                status = TasksListType.InProgress,
                refreshing = inProgressRefreshing,
                tasks = inProgressTasks,
                onRefresh = onInProgressRefresh,
                onTaskClick = onTaskClick,
                navigateToError500 = navigateToError500
            ) }
        ),
        TabItem(
            title = stringResource(id = R.string.tasks_list_screen_tab_name_postponed),
            content = { TasksList(
                status = TasksListType.Postponed,
                refreshing = postponedRefreshing,
                tasks = postponedTasks,
                onRefresh = onPostponedRefresh,
                onTaskClick = onTaskClick,
                navigateToError500 = navigateToError500
            ) }
        )
    )

    CoreUiComponents.TabsScreen(
        tabs = tabs,
        selectedIndex = currentTabIndex,
        onTabClick = onTabClick,
        modifier = modifier
    )
}

@Composable
private fun TasksList(
    status: TasksListType,
    refreshing: Boolean,
    tasks: LazyPagingItems<TaskUIModel>,
    onRefresh: () -> Unit,
    onTaskClick: (taskId: String, taskType: TaskType) -> Unit,
    navigateToError500: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Pull-to-refresh paging list with item keys, item content and an empty-list placeholder.
    LazyPagingItemsList(
        refreshing,
        tasks,
        { task -> task.id },
        { task ->
            TaskItem(
                task = task,
                onClick = { onTaskClick(task.id, task.taskType) }
            )
        },
        {
            Text(
                text = stringResource(id = R.string.tasks_list_screen_no_tasks_message)
            )
        },
        onRefresh,
        modifier.background(color = PageBackgroundColor),
    )
}
