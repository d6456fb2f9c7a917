/*
 * Captures the arguments of one paged-list call and replays them on invoke, forwarding them with
 * the Composer to c_2.e. It carries two change words and a defaults word. changed gets bit 0 set
 * before d_2.d0, changed2 goes through d_2.d0 unaltered, and defaults is passed as is.
 */
package com.alveno.portal.feature.core.uicomponents.list;

import lang.Unit;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.ui.o_2;
import androidx.paging.compose.c_2;
import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;

public final class PagedListContent implements BinaryCallback {
    public final boolean enabled;
    public final c_2 lazyPagingItems;
    public final OneArgFunction onRefresh;
    public final a_2 topBar;
    public final a_2 bottomBar;
    public final ActionCallback onRetry;
    public final o_2 modifier;
    public final a_2 emptyContent;
    public final boolean refreshing;
    public final ActionCallback onItemClick;
    /**
     * Despite its name this is a ScrollStateValue, a first-visible index and offset pair rather
     * than a composable, and it is forwarded unchanged.
     */
    public final ScrollStateValue itemContent;
    public final OneArgFunction onLoadMore;
    public final ActionCallback footer;
    public final f_2 padding;
    public final int changed;
    public final int changed2;
    public final int defaults;

    public PagedListContent(boolean isEnabled, c_2 lazyPagingItems, OneArgFunction onRefresh, a_2 topBar, a_2 bottomBar, ActionCallback onRetry, o_2 modifier, a_2 emptyContent, boolean isRefreshing, ActionCallback onItemClick, ScrollStateValue itemContent, OneArgFunction onLoadMore, ActionCallback footer, f_2 padding, int setChanged, int setChanged2, int defaults) {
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

        // Example: changed 0x10 becomes 0x11 before d_2.d0, whereas changed2 0x10 reaches d_2.d0
        // as 0x10.
        int i = changed | 1;
        int nextChangedFlags = d_2.d0(changed2);
        // The argument order must match c_2.e exactly. The composer follows padding, then come the
        // two derived change values and defaults.
        com.bumptech.glide.c_2.e(enabled, lazyPagingItems, onRefresh, topBar, bottomBar, onRetry, modifier, emptyContent, refreshing, onItemClick, itemContent, onLoadMore, footer, padding, composer, d_2.d0(i), nextChangedFlags, defaults);
        return Unit.a;
    }
}
