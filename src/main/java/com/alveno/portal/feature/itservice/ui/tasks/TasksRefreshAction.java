/*
 * Packs the tasks screen's no-argument actions into one Function0 keyed by actionId. Ids 0 to 2
 * hand a pullToRefresh block for one task list, plus the view model's scope, to BuildersKt.v. Id 3
 * rewrites mutableState in a compareAndSet loop, and any other id forwards to owner. Each branch
 * casts owner without a check, so its runtime type must suit the id.
 */
package com.alveno.portal.feature.itservice.ui.tasks;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

/**
 * Actions of the tasks screen, chosen by actionId:
 * 0, 1 and 2 refresh the new, in-progress and postponed tasks,
 * 3 resets the page size in the UI state to 0, any other id calls the wrapped Function0.
 */
public final class TasksRefreshAction implements Function0 {
    public final int actionId;
    /**
     * For ids 0 to 3 this must be a TasksViewModel; for any other id it must be a Function0, whose
     * result is dropped because invoke always returns Unit.
     */
    public final Object owner;

    public TasksRefreshAction(Object owner, int actionId) {
        this.actionId = actionId;
        this.owner    = owner;
    }

    @Override
    public final Object invoke() {
        int id = actionId;
        Unit unit;
        switch (id) {
            case 0: {
                TasksViewModel vm = (TasksViewModel) owner;
                // Each refresh block is built with the view model and a null second argument; the
                // three refresh cases differ only in which block class they create.
                BuildersKt.v(ViewModelKt.getViewModelScope(vm), null, null,
                        new TasksViewModel$pullToRefreshNewTasks$1(vm, null), 3);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                TasksViewModel vm = (TasksViewModel) owner;
                BuildersKt.v(ViewModelKt.getViewModelScope(vm), null, null,
                        new TasksViewModel$pullToRefreshInProgressTasks$1(vm, null), 3);
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                TasksViewModel vm = (TasksViewModel) owner;
                BuildersKt.v(ViewModelKt.getViewModelScope(vm), null, null,
                        new TasksViewModel$pullToRefreshPostponedTasks$1(vm, null), 3);
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                TasksViewModel vm = (TasksViewModel) owner;
                MutableStateFlow mutableState = vm.mutableState;
                for (;;) {
                    Object oldVal = mutableState.getValue();
                    TasksUIState old = (TasksUIState) oldVal;
                    // The copy gets page size 0, null and false in the other slots, and 2047 last,
                    // where TasksPageSizeHandler passes 4093. If compareAndSet loses a race, the
                    // loop retries on the fresh value.
                    TasksUIState updated = TasksUIState.copy(old, 0, null, false, null, false, null, false, 2047);
                    if (mutableState.compareAndSet(oldVal, updated)) {
                        break;
                    }
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                // Any other id wraps another action and calls it
                ((Function0) owner).invoke();
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
