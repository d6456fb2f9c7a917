/*
 * Carries the full set of flags and callbacks for the main screen and, when invoked with a
 * composer, passes them to MainScreenKt.MainScreenContent. By their names, the values cover the
 * top bar, bottom bar, logout dialog, CSI sheet, logout timer, drawer and related clicks. All of
 * them are copied at construction and read only in invoke. Along with these, invoke passes three
 * flag values: one from d0(1), and two from d0 applied to the stored changed1 and changed2.
 */
package com.alveno.portal.ui.main;

import androidx.compose.runtime.Composer;
import com.alveno.portal.ui.activity.ComposableSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainScreenComposable implements Function2 {
    public final boolean showTopBar;
    public final BottomBarItem selectedItem;
    public final mc.c_2 onItemSelected;
    public final String title;
    public final boolean showNavigationIcon;
    public final boolean showSearch;
    public final boolean showNotifications;
    public final boolean showProfile;
    public final boolean showMenu;
    /**
     * This is boxed, so it may be null, and it is passed on unchanged.
     */
    public final Boolean hasUnreadNotifications;
    public final Function0 onNavigationClick;
    public final boolean showActions;
    public final boolean isBusy;
    public final boolean showBottomBar;
    public final Function0 onSearchClick;
    public final Function0 onNotificationsClick;
    /**
     * This untyped Function2 is handed on as it is; this class does not call it.
     */
    public final Function2 content;
    public final boolean showLogoutDialog;
    /**
     * Neither title nor subtitle is checked for null here, so MainScreenContent receives them
     * exactly as given.
     */
    public final String subtitle;
    public final boolean showCsiSheet;
    public final boolean showLogoutTimer;
    public final boolean showDrawer;
    public final Function0 onProfileClick;
    public final Function0 onMenuClick;
    public final Function0 onLogoutClick;
    public final Function0 onLogoutConfirm;
    public final Function0 onLogoutDismiss;
    public final Function0 onCsiSubmit;
    public final Function0 onCsiCancel;
    public final Function0 onCsiDismiss;
    public final Function0 onLogoutTimerContinue;
    public final Function0 onLogoutTimerExpired;
    public final Function0 onBusinessCardClick;
    public final Function0 onDrawerOpen;
    public final Function0 onDrawerClose;
    public final Function0 onSettingsClick;
    public final androidx.compose.ui.o_2 modifier;
    /**
     * changed1 and changed2 are kept so that invoke can run them through d0 on each call; they are
     * the only constructor flag values stored.
     */
    public final int changed1;
    public final int changed2;

    /**
     * The constructor only copies references and checks no argument, so null callbacks reach
     * MainScreenContent unchanged.
     */
    public MainScreenComposable(boolean showTopBar, BottomBarItem selectedItem, mc.c_2 onItemSelected, String title,
            boolean showNavigationIcon, boolean showSearch, boolean showNotifications, boolean showProfile,
            boolean showMenu, Boolean hasUnreadNotifications, Function0 onNavigationClick, boolean showActions,
            boolean isBusy, boolean showBottomBar, Function0 onSearchClick, Function0 onNotificationsClick,
            Function2 content, boolean showLogoutDialog, String subtitle, boolean showCsiSheet,
            boolean showLogoutTimer, boolean showDrawer, Function0 onProfileClick, Function0 onMenuClick,
            Function0 onLogoutClick, Function0 onLogoutConfirm, Function0 onLogoutDismiss, Function0 onCsiSubmit,
            Function0 onCsiCancel, Function0 onCsiDismiss, Function0 onLogoutTimerContinue,
            Function0 onLogoutTimerExpired, Function0 onBusinessCardClick, Function0 onDrawerOpen,
            Function0 onDrawerClose, Function0 onSettingsClick, androidx.compose.ui.o_2 modifier, int changed,
            int changed1, int changed2) {
        // Reading this static field makes ComposableSingletons initialize, if it has not already,
        // before the fields are assigned.
        androidx.compose.runtime.internal.a_2 composableLambda = ComposableSingletons.composableLambda;
        this.showTopBar = showTopBar;
        this.selectedItem = selectedItem;
        this.onItemSelected = onItemSelected;
        this.title = title;
        this.showNavigationIcon = showNavigationIcon;
        this.showSearch = showSearch;
        this.showNotifications = showNotifications;
        this.showProfile = showProfile;
        this.showMenu = showMenu;
        this.hasUnreadNotifications = hasUnreadNotifications;
        this.onNavigationClick = onNavigationClick;
        this.showActions = showActions;
        this.isBusy = isBusy;
        this.showBottomBar = showBottomBar;
        this.onSearchClick = onSearchClick;
        this.onNotificationsClick = onNotificationsClick;
        this.content = content;
        this.showLogoutDialog = showLogoutDialog;
        this.subtitle = subtitle;
        this.showCsiSheet = showCsiSheet;
        this.showLogoutTimer = showLogoutTimer;
        this.showDrawer = showDrawer;
        this.onProfileClick = onProfileClick;
        this.onMenuClick = onMenuClick;
        this.onLogoutClick = onLogoutClick;
        this.onLogoutConfirm = onLogoutConfirm;
        this.onLogoutDismiss = onLogoutDismiss;
        this.onCsiSubmit = onCsiSubmit;
        this.onCsiCancel = onCsiCancel;
        this.onCsiDismiss = onCsiDismiss;
        this.onLogoutTimerContinue = onLogoutTimerContinue;
        this.onLogoutTimerExpired = onLogoutTimerExpired;
        this.onBusinessCardClick = onBusinessCardClick;
        this.onDrawerOpen = onDrawerOpen;
        this.onDrawerClose = onDrawerClose;
        this.onSettingsClick = onSettingsClick;
        this.modifier = modifier;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer or the cast throws ClassCastException, and Unit
        // is always returned.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // All three flag values are computed fresh on every invoke, the first from the literal 1
        // and the others from the stored fields, so the composer's i is never consulted.
        int changed = androidx.compose.runtime.d_2.d0(1);
        int updatedChanged1 = androidx.compose.runtime.d_2.d0(this.changed1);
        int updatedChanged2 = androidx.compose.runtime.d_2.d0(this.changed2);
        androidx.compose.runtime.internal.a_2 composableLambda = ComposableSingletons.composableLambda;
        // The call is positional, with runs of adjacent booleans and Function0 callbacks, so field
        // order must match MainScreenContent's parameter list exactly, or flags and handlers are
        // silently swapped.
        MainScreenKt.MainScreenContent(this.showTopBar, this.selectedItem, this.onItemSelected, this.title,
                this.showNavigationIcon, this.showSearch, this.showNotifications, this.showProfile, this.showMenu,
                this.hasUnreadNotifications, this.onNavigationClick, this.showActions, this.isBusy,
                this.showBottomBar, this.onSearchClick, this.onNotificationsClick, this.content,
                this.showLogoutDialog, this.subtitle, this.showCsiSheet, this.showLogoutTimer, this.showDrawer,
                this.onProfileClick, this.onMenuClick, this.onLogoutClick, this.onLogoutConfirm,
                this.onLogoutDismiss, this.onCsiSubmit, this.onCsiCancel, this.onCsiDismiss,
                this.onLogoutTimerContinue, this.onLogoutTimerExpired, this.onBusinessCardClick, this.onDrawerOpen,
                this.onDrawerClose, this.onSettingsClick, this.modifier, composer, changed, updatedChanged1,
                updatedChanged2);
    }
}
