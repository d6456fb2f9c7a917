/*
 * Renders one tab of the tasks screen. The caseIndex set at construction picks the TasksListType
 * handed to TasksList, and the captured flag, paging list, Function2 and callbacks are forwarded
 * with a null modifier and the constant 518. Each branch first checks the flags and the composer,
 * so a skippable pass jumps to the end of the group without calling TasksList.
 */
package com.alveno.portal.feature.itservice.ui.tasks;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.paging.compose.LazyPagingItems;

import com.alveno.portal.feature.itservice.domain.model.TasksListType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Tab content of the tasks screen: case 0 shows the new tasks, case 1 the tasks
 * in progress, any other case the postponed tasks.
 */
public final class TasksTabContent implements Function2 {
    /**
     * 0 maps to New and 1 maps to InProgress; every other value, including negative ones and 3,
     * falls back to Postponed.
     */
    public final int caseIndex;
    public final boolean enabled;
    public final LazyPagingItems pagingItems;
    public final Function0 onRefresh;
    public final Function2 listContent;
    public final Function0 onRetry;

    public TasksTabContent(boolean enabled, LazyPagingItems pagingItems,
                           Function0 onRefresh, Function2 listContent,
                           Function0 onRetry, int caseIndex) {
        this.caseIndex   = caseIndex;
        this.enabled     = enabled;
        this.pagingItems = pagingItems;
        this.onRefresh   = onRefresh;
        this.listContent = listContent;
        this.onRetry     = onRetry;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int caseId = caseIndex;
        Unit unit;
        switch (caseId) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // The call is skipped only when flags & 3 is 2 and the composer is skipping: flags
                // 2 or 6 may skip, while flags 0, 1 or 3 always draw. The ComposerImpl cast
                // happens only after the flag test passes.
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Apart from the list type, the three branches make the same call, so any
                    // change to its arguments must be made in all three.
                    TasksListScreenKt.TasksList(
                            TasksListType.New, enabled, pagingItems, onRefresh,
                            listContent, onRetry, null, composer2, 518);
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    TasksListScreenKt.TasksList(
                            TasksListType.InProgress, enabled, pagingItems, onRefresh,
                            listContent, onRetry, null, composer2, 518);
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                Composer composer2 = (Composer) composer;
                // Postponed is the default rather than an explicit case, so an unexpected
                // caseIndex still draws a list instead of failing.
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    TasksListScreenKt.TasksList(
                            TasksListType.Postponed, enabled, pagingItems, onRefresh,
                            listContent, onRetry, null, composer2, 518);
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
