/*
 * Sets the page size in the tasks view model's state flow whenever invoked with an Integer. It
 * reads mutableState, builds a TasksUIState copy carrying that size and commits the copy with
 * compareAndSet, looping until no concurrent write intervenes, and then returns Unit.
 */
package com.alveno.portal.feature.itservice.ui.tasks;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

/**
 * Stores the given page size in the tasks UI state.
 */
public final class TasksPageSizeHandler implements Function1 {
    public final TasksViewModel viewModel;

    public TasksPageSizeHandler(TasksViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object pageSizeObj) {
        // A null or non-Integer argument fails here, before the state is read or written.
        int pageSize = (Integer) pageSizeObj;
        Unit unit;
        while (true) {
            MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
            Object oldValue = mutableStateFlow.getValue();
            TasksUIState oldState = (TasksUIState) oldValue;
            TasksUIState newState = TasksUIState.copy(
                    oldState,
                    pageSize,
                    null,
                    false,
                    null,
                    false,
                    null,
                    false,
                    4093
            );
            // On failure, the next pass starts from the newer value, so updates by other writers
            // are kept rather than overwritten.
            if (mutableStateFlow.compareAndSet(oldValue, newState)) {
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
