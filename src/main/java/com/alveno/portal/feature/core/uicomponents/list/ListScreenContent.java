/*
 * Captures the arguments of one ApiClientFactory.ListScreen call and replays them when invoked
 * with a Composer and an int. Each invoke passes both stored change values through d_2.d0, setting
 * bit 0 only on the first. defaults is forwarded as stored.
 */
package com.alveno.portal.feature.core.uicomponents.list;

import lang.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.ui.o_2;
import api.ApiClientFactory;
import java.util.List;
import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;

public final class ListScreenContent implements BinaryCallback {
    public final boolean visible;
    public final boolean enabled;
    public final List items;
    public final OneArgFunction onRefresh;
    public final a_2 topBar;
    public final a_2 bottomBar;
    public final ActionCallback onRetry;
    public final o_2 modifier;
    public final a_2 emptyContent;
    public final boolean loading;
    public final boolean refreshing;
    /**
     * changed goes through d_2.d0 only after bit 0 is forced on, e.g. 6 becomes 7, while changed2
     * is handed to d_2.d0 without that OR.
     */
    public final int changed;
    public final int changed2;
    public final int defaults;

    public ListScreenContent(boolean isVisible, boolean isEnabled, List items, OneArgFunction onRefresh, a_2 topBar, a_2 bottomBar, ActionCallback onRetry, o_2 modifier, a_2 emptyContent, boolean isLoading, boolean isRefreshing, int setChanged, int setChanged2, int defaults) {
        visible = isVisible;
        enabled = isEnabled;
        this.items = items;
        this.onRefresh = onRefresh;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.emptyContent = emptyContent;
        loading = isLoading;
        refreshing = isRefreshing;
        changed = setChanged;
        changed2 = setChanged2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;

        int i = changed | 1;
        // This value is computed before the one for changed, but the call receives d_2.d0(i) first
        // and this value second. That order matches ListScreen's trailing composer, changed,
        // changed2, defaults parameters.
        int nextChangedFlags = d_2.d0(changed2);
        ApiClientFactory.ListScreen(visible, enabled, items, onRefresh, topBar, bottomBar, onRetry, modifier, emptyContent, loading, refreshing, composer, d_2.d0(i), nextChangedFlags, defaults);
        return Unit.a;
    }
}
