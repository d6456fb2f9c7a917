package com.alveno.portal.feature.core.uicomponents.list;

import kotlin.Unit;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.c_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda for the paged list composable; it replays the call with every captured argument
 * together with two changed masks and a defaults mask.
 */
public final class PagedListContent implements Function2 {
    public final boolean enabled;
    public final c_2 lazyPagingItems;
    public final Function1 onRefresh;
    public final ComposableLambda topBar;
    public final ComposableLambda bottomBar;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final ComposableLambda emptyContent;
    public final boolean refreshing;
    public final Function0 onItemClick;
    public final ScrollStateValue itemContent;
    public final Function1 onLoadMore;
    public final Function0 footer;
    public final f_2 padding;
    public final int changed;
    public final int changed2;
    public final int defaults;

    public PagedListContent(boolean isEnabled, c_2 lazyPagingItems, Function1 onRefresh, ComposableLambda topBar, ComposableLambda bottomBar, Function0 onRetry, Modifier modifier, ComposableLambda emptyContent, boolean isRefreshing, Function0 onItemClick, ScrollStateValue itemContent, Function1 onLoadMore, Function0 footer, f_2 padding, int setChanged, int setChanged2, int defaults) {
        enabled = isEnabled;
        this.lazyPagingItems = lazyPagingItems;
        this.onRefresh = onRefresh;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.emptyContent = emptyContent;
        refreshing = isRefreshing;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
        this.onLoadMore = onLoadMore;
        this.footer = footer;
        this.padding = padding;
        changed = setChanged;
        changed2 = setChanged2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;

        // As with the other restart lambdas, bit 1 is set on the first mask only, and the second
        // mask and defaults are forwarded as they are.
        int i = changed | 1;
        int nextChangedFlags = d_2.d0(changed2);
        // Several neighbouring parameters share a type (ActionCallback, a_2, OneArgFunction), so
        // reordering them would still compile but would bind them wrongly.
        com.bumptech.glide.c_2.e(enabled, lazyPagingItems, onRefresh, topBar, bottomBar, onRetry, modifier, emptyContent, refreshing, onItemClick, itemContent, onLoadMore, footer, padding, composer, d_2.d0(i), nextChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
