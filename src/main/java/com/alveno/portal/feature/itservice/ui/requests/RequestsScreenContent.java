/*
 * Captures the full argument list of one RequestsTabs call, including two int values, and replays
 * that call each time it is invoked with a composer. Before the call, the first int has its lowest
 * bit set and both ints pass through d_2.d0. The result is always Unit.
 */
package com.alveno.portal.feature.itservice.ui.requests;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.o_2;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes RequestsTabs with the captured arguments.
 */
public final class RequestsScreenContent implements Function2 {
    /**
     * This value is passed first to RequestsTabs exactly as stored; unlike changedSecond and
     * changedThird, it does not go through d_2.d0.
     */
    public final int changedFlags;
    public final Function1 onSelect;
    public final boolean enabled;
    public final LazyPagingItems pagingItems;
    public final Function0 onRefresh;
    public final boolean refreshing;
    public final LazyPagingItems archivePagingItems;
    public final Function0 onArchiveRefresh;
    public final Function1 onRetry;
    public final Function0 onRetryAction;
    public final Function0 onHeaderClick;
    public final o_2 modifier;
    /**
     * These two ints are read only in invoke, where they become the last two arguments of
     * RequestsTabs.
     */
    public final int changedSecond;
    public final int changedThird;

    public RequestsScreenContent(int changedFlags, Function1 onSelect,
                                 boolean enabled, LazyPagingItems pagingItems, Function0 onRefresh,
                                 boolean refreshing, LazyPagingItems archivePagingItems, Function0 onArchiveRefresh,
                                 Function1 onRetry, Function0 onRetryAction,
                                 Function0 onHeaderClick, o_2 modifier,
                                 int changedSecond, int changedThird) {
        this.changedFlags = changedFlags;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.pagingItems = pagingItems;
        this.onRefresh = onRefresh;
        this.refreshing = refreshing;
        this.archivePagingItems = archivePagingItems;
        this.onArchiveRefresh = onArchiveRefresh;
        this.onRetry = onRetry;
        this.onRetryAction = onRetryAction;
        this.onHeaderClick = onHeaderClick;
        this.modifier = modifier;
        this.changedSecond = changedSecond;
        this.changedThird = changedThird;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // OR-ing with 1 sets bit 0 whatever changedSecond held (4 becomes 5, and 5 stays 5) before
        // d_2.d0 is applied; changedThird gets no such change.
        int i = androidx.compose.runtime.d_2.d0(changedSecond | 1);
        int i2 = androidx.compose.runtime.d_2.d0(changedThird);
        // Fields go to RequestsTabs in declaration order, so reordering fields or constructor
        // parameters silently swaps arguments of the same type, such as the Function0 callbacks or
        // the two LazyPagingItems.
        RequestsListScreenKt.RequestsTabs(
                changedFlags, onSelect, enabled, pagingItems, onRefresh, refreshing,
                archivePagingItems, onArchiveRefresh, onRetry, onRetryAction,
                onHeaderClick, modifier, (Composer) composer, i, i2);
        return Unit.INSTANCE;
    }
}
