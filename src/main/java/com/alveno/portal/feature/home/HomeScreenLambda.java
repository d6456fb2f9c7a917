package com.alveno.portal.feature.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.l;

import screens.MarkMapper;

/**
 * Replays HomeScreen with the captured callbacks, modifier and view model; changed is taken but
 * not stored.
 */
public final class HomeScreenLambda implements mc.e_2 {
    public final mc.a_2 onBack;
    public final mc.c_2 onSelect;
    public final mc.a_2 onClose;
    public final mc.c_2 onRetry;
    public final mc.c_2 onLogout;
    public final mc.a_2 onOpen;
    public final mc.c_2 onRefresh;
    public final mc.a_2 onSettings;
    public final mc.c_2 onSearch;
    public final mc.c_2 onDismiss;
    public final l modifier;
    public final HomeViewModel viewState;

    public HomeScreenLambda(mc.a_2 onBack,
                            mc.c_2 onSelect,
                            mc.a_2 onClose,
                            mc.c_2 onRetry,
                            mc.c_2 onLogout,
                            mc.a_2 onOpen,
                            mc.c_2 onRefresh,
                            mc.a_2 onSettings,
                            mc.c_2 onSearch,
                            mc.c_2 onDismiss,
                            l modifier,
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
        // Flags are rebuilt from just the force bit, so every argument is compared again on this
        // call.
        int changedFlags = androidx.compose.runtime.d_2.d0(1);
        MarkMapper.HomeScreen(this.onBack, this.onSelect, this.onClose, this.onRetry, this.onLogout, this.onOpen, this.onRefresh, this.onSettings, this.onSearch, this.onDismiss, this.modifier, this.viewState, composer, changedFlags);
        return Zb.l.a;
    }
}
