/*
 * Captures the callbacks, modifier and HomeViewModel for MarkMapper.HomeScreen. When invoked with
 * a Composer, it calls HomeScreen with those values in constructor order and returns
 * Unit.INSTANCE.
 */
package com.alveno.portal.feature.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import screens.MarkMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;

public final class HomeScreenLambda implements Function2 {
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final Function1 onRetry;
    public final Function1 onLogout;
    public final Function0 onOpen;
    public final Function1 onRefresh;
    public final Function0 onSettings;
    public final Function1 onSearch;
    public final Function1 onDismiss;
    /**
     * Typed as Modifier.Companion, so only the bare Modifier companion object can be stored here;
     * a chained modifier cannot pass through this class.
     */
    public final Modifier.Companion modifier;
    public final HomeViewModel viewState;

    /**
     * All ten callbacks are raw Function0 or Function1 values. The compiler accepts any two
     * callbacks of the same arity in swapped positions, so the order must keep matching
     * HomeScreen's parameters.
     */
    public HomeScreenLambda(Function0 onBack,
                            Function1 onSelect,
                            Function0 onClose,
                            Function1 onRetry,
                            Function1 onLogout,
                            Function0 onOpen,
                            Function1 onRefresh,
                            Function0 onSettings,
                            Function1 onSearch,
                            Function1 onDismiss,
                            Modifier.Companion modifier,
                            HomeViewModel viewState,
                            int changed) {
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onLogout = onLogout;
        this.onOpen = onOpen;
        this.onRefresh = onRefresh;
        this.onSettings = onSettings;
        this.onSearch = onSearch;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Flags come from ComposerKt.d0 applied to the constant 1. The second invoke argument is
        // converted to int and its value is dropped.
        int changedFlags = ComposerKt.d0(1);
        MarkMapper.HomeScreen(this.onBack, this.onSelect, this.onClose, this.onRetry, this.onLogout, this.onOpen, this.onRefresh, this.onSettings, this.onSearch, this.onDismiss, this.modifier, this.viewState, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
