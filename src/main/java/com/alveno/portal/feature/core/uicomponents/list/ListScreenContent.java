package com.alveno.portal.feature.core.uicomponents.list;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import api.ApiClientFactory;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda that replays ListScreen with the captured arguments and two changed masks.
 */
public final class ListScreenContent implements Function2 {
    public final boolean visible;
    public final boolean enabled;
    public final List items;
    public final Function1 onRefresh;
    public final ComposableLambda topBar;
    public final ComposableLambda bottomBar;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final ComposableLambda emptyContent;
    public final boolean loading;
    public final boolean refreshing;
    public final int changed;
    public final int changed2;
    public final int defaults;

    public ListScreenContent(boolean isVisible, boolean isEnabled, List items, Function1 onRefresh, ComposableLambda topBar, ComposableLambda bottomBar, Function0 onRetry, Modifier modifier, ComposableLambda emptyContent, boolean isLoading, boolean isRefreshing, int setChanged, int setChanged2, int defaults) {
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

        // Only the first changed mask gets its lowest bit set; changed2 goes through d_2.d0 as it
        // stands, and defaults is passed unchanged.
        int i = changed | 1;
        int nextChangedFlags = d_2.d0(changed2);
        // The order of the arguments must follow the parameter order of ListScreen, since many of
        // the neighbouring parameters share a type.
        ApiClientFactory.ListScreen(visible, enabled, items, onRefresh, topBar, bottomBar, onRetry, modifier, emptyContent, loading, refreshing, composer, d_2.d0(i), nextChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
