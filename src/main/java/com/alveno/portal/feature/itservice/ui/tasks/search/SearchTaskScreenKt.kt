/*
 * Renders the task search page: a search field on top and, once the keyword has at least three
 * characters, a paged list of matching tasks. SearchTaskScreen reads state from
 * SearchTaskViewModel and turns user actions into direct updates of its mutable state.
 * SearchTaskScreenContent holds no state of its own and takes values and callbacks as parameters.
 * Typing writes the keyword, and pull-to-refresh sets the loader flag. The view model reacts to
 * either change by building a new tasks flow, which this screen then collects.
 */
@file:JvmName("SearchTaskScreenKt")
package com.alveno.portal.feature.itservice.ui.tasks.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.alveno.portal.feature.core.uicomponents.list.LazyPagingItemsList
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.emptyStateMessage
import com.alveno.portal.feature.core.uicomponents.textfields.SearchField
import app.itservice.model.Task
import com.alveno.portal.feature.itservice.domain.model.TaskType
import com.alveno.portal.feature.itservice.ui.tasks.TaskCard

import kotlinx.coroutines.flow.update

import androidx.hilt.navigation.compose.hiltViewModel

import com.alveno.portal.feature.core.uicomponents.theme.PageBackgroundColor

@Composable
fun SearchTaskScreen(navigateToTask: (String, TaskType) -> Unit, navigateToError500: () -> Unit, modifier: Modifier = Modifier, viewModel: SearchTaskViewModel = hiltViewModel()) {
    // Lifecycle-aware collection pauses state updates while the screen is below the started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Called whatever the keyword length, so the current tasks flow is collected even while the
    // empty-state message is shown.
    val tasks = uiState.tasks.collectAsLazyPagingItems()
    // Both the keyword setter and the refresh callback write straight into the view model's
    // mutable state, and the view model's collector reacts to those writes.
    SearchTaskScreenContent(
        isLoading = uiState.showPullToRefreshLoader,
        keyword = uiState.keyword,
        setKeyword = { keyword -> viewModel.mutableUiState.update { it.copy(keyword = keyword) } },
        tasks = tasks,
        onTaskClick = { task -> navigateToTask(task.id, task.taskType) },
        onRefresh = { viewModel.mutableUiState.update { it.copy(showPullToRefreshLoader = true) } },
        modifier = modifier
    )
}

@Composable
fun SearchTaskScreenContent(isLoading: Boolean, keyword: String, setKeyword: (String) -> Unit, tasks: LazyPagingItems<Task>, onTaskClick: (Task) -> Unit, onRefresh: () -> Unit, modifier: Modifier = Modifier) {
    // Remembered so the same requester survives recomposition and stays attached to the search
    // field.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier = Modifier.background(PageBackgroundColor)) {
            SearchField(
                keyword,
                setKeyword,
                { setKeyword("") },
                focusRequester,
                Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
            )
        }
        // The search starts only from three typed characters
        if (keyword.length < 3) {
            // Also covers the empty keyword the state starts with, so the page opens on this
            // message.
            emptyStateMessage(2131887122)
        } else {
            // Items are keyed by task id, and scrolling hides the soft keyboard through a safe
            // call because the controller may be null.
            LazyPagingItemsList(
                showPullToRefreshLoader = isLoading,
                items = tasks,
                key = { task -> task.id },
                itemView = { task -> TaskCard(task, onTaskClick) },
                emptyView = EmptyStateContent.instance,
                onRefresh = onRefresh,
                onScrolled = { keyboardController?.hide() },
            )
        }
    }
    // Keyed on Unit, so focus is requested once when the content enters composition, not on every
    // keystroke.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
