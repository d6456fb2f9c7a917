/*
 * Listens for lifecycle events and acts only on ON_RESUME. On resume it replaces the view model's
 * state with a copy holding fresh New, InProgress and Postponed paging flows. The write goes
 * through a compareAndSet loop, so a concurrent change causes a retry instead of being lost.
 */
package com.alveno.portal.feature.itservice.ui.tasks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alveno.portal.feature.itservice.domain.model.TasksListType;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * On resume, puts fresh new, in-progress and postponed task flows into the UI state.
 */
public final class TasksResumeObserver implements LifecycleEventObserver {
    public final TasksViewModel viewModel;

    public TasksResumeObserver(TasksViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            TasksViewModel vm = this.viewModel;
            MutableStateFlow mutableState = vm.mutableState;
            while (true) {
                Object value = mutableState.getValue();
                TasksUIState old = (TasksUIState) value;
                // pagedTasks runs three times per attempt, once for each list type, and again on
                // every retry, so a failed compareAndSet discards that attempt's flows.
                TasksUIState updated =
                        TasksUIState.copy(old, 0,
                                vm.pagedTasks(TasksListType.New),
                                false,
                                vm.pagedTasks(TasksListType.InProgress),
                                false,
                                vm.pagedTasks(TasksListType.Postponed),
                                false, 3759);
                if (mutableState.compareAndSet(value, updated)) {
                    break;
                }
            }
        }
    }
}
