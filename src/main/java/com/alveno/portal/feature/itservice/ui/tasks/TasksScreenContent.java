/*
 * Stores every argument of one TasksTabs call and repeats that call each time the Compose runtime
 * invokes it with a composer, returning Unit. The paging lists, their refresh callbacks and a
 * Function2 are forwarded in the order the fields are declared. Two ints are computed with d_2.d0
 * just before the call.
 */
package com.alveno.portal.feature.itservice.ui.tasks;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.o_2;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes TasksTabs with the captured arguments.
 */
public final class TasksScreenContent implements Function2 {
    /**
     * This value goes to TasksTabs first and, unlike changedSecond, does not pass through d_2.d0.
     */
    public final int changedFlags;
    public final Function1 onRetry;
    public final boolean enabled;
    public final LazyPagingItems pagingItems;
    public final Function0 onRefresh;
    public final boolean refreshing;
    public final LazyPagingItems newPagingItems;
    public final Function0 onNewRefresh;
    public final boolean enabledSecond;
    public final LazyPagingItems inProgressPagingItems;
    public final Function0 onInProgressRefresh;
    public final Function2 tabContent;
    public final Function0 onPostponedRefresh;
    public final o_2 modifier;
    public final int changedSecond;

    /**
     * Parameter order must stay in step with the field assignments and the TasksTabs call below.
     * Swapping two Function0, boolean or LazyPagingItems parameters still compiles but sends
     * callbacks or lists to the wrong tab.
     */
    public TasksScreenContent(int changedFlags, Function1 onRetry,
                              boolean enabled, LazyPagingItems pagingItems, Function0 onRefresh,
                              boolean refreshing, LazyPagingItems newPagingItems, Function0 onNewRefresh,
                              boolean enabledSecond, LazyPagingItems inProgressPagingItems,
                              Function0 onInProgressRefresh, Function2 tabContent,
                              Function0 onPostponedRefresh, o_2 modifier,
                              int changed, int changedSecond) {
        this.changedFlags = changedFlags;
        this.onRetry = onRetry;
        this.enabled = enabled;
        this.pagingItems = pagingItems;
        this.onRefresh = onRefresh;
        this.refreshing = refreshing;
        this.newPagingItems = newPagingItems;
        this.onNewRefresh = onNewRefresh;
        this.enabledSecond = enabledSecond;
        this.inProgressPagingItems = inProgressPagingItems;
        this.onInProgressRefresh = onInProgressRefresh;
        this.tabContent = tabContent;
        this.onPostponedRefresh = onPostponedRefresh;
        this.modifier = modifier;
        this.changedSecond = changedSecond;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first int is d_2.d0 of the constant 16809985 on every call, while the second comes
        // from the stored changedSecond.
        int i = androidx.compose.runtime.d_2.d0(16809985);
        int i2 = androidx.compose.runtime.d_2.d0(changedSecond);
        // The untyped composer is cast to Composer; any other object throws a ClassCastException
        // before TasksTabs runs.
        TasksListScreenKt.TasksTabs(
                changedFlags, onRetry, enabled,
                pagingItems, onRefresh, refreshing,
                newPagingItems, onNewRefresh, enabledSecond,
                inProgressPagingItems, onInProgressRefresh, tabContent,
                onPostponedRefresh, modifier,
                (Composer) composer, i, i2);
        return Unit.INSTANCE;
    }
}
