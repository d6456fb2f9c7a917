/*
 * Draws the main top bar only when showTopBar is set, by passing the stored flags and callbacks to
 * MainScreenKt.MainTopBar. Unlike ActionButtonComposable it also keeps the selected bottom-bar
 * item, so a null title can be replaced by that item's title resource, and it calls MainTopBar
 * with a null modifier and a changed value of 0. When showTopBar is false, invoke calls nothing
 * after the skip check.
 */
package com.alveno.portal.ui.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalContentComposable implements Function2 {
    public final boolean showTopBar;
    public final String title;
    /**
     * This is read only when showTopBar is true and title is null, and it must be non-null then,
     * or reading titleRes throws NullPointerException.
     */
    public final BottomBarItem selectedItem;
    public final Function0 onNavigationClick;
    public final boolean showNavigationIcon;
    public final boolean showSearch;
    public final boolean showNotifications;
    public final boolean showProfile;
    public final boolean showMenu;
    public final boolean showLogo;
    public final Boolean hasUnreadNotifications;
    public final Function0 onNotificationsClick;
    public final boolean showActions;
    public final boolean isBusy;
    public final Function0 onMenuClick;
    public final Function2 actions;

    public ConditionalContentComposable(boolean showTopBar, String title, BottomBarItem selectedItem,
            Function0 onNavigationClick, boolean showNavigationIcon, boolean showSearch, boolean showNotifications,
            boolean showProfile, boolean showMenu, boolean showLogo, Boolean hasUnreadNotifications,
            Function0 onNotificationsClick, boolean showActions, boolean isBusy, Function0 onMenuClick,
            Function2 actions) {
        this.showTopBar = showTopBar;
        this.title = title;
        this.selectedItem = selectedItem;
        this.onNavigationClick = onNavigationClick;
        this.showNavigationIcon = showNavigationIcon;
        this.showSearch = showSearch;
        this.showNotifications = showNotifications;
        this.showProfile = showProfile;
        this.showMenu = showMenu;
        this.showLogo = showLogo;
        this.hasUnreadNotifications = hasUnreadNotifications;
        this.onNotificationsClick = onNotificationsClick;
        this.showActions = showActions;
        this.isBusy = isBusy;
        this.onMenuClick = onMenuClick;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted as the second argument and truncated with intValue; a first
        // argument that is not a Composer throws ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        // When this is false, nothing below runs and no top bar is produced.
        if (this.showTopBar) {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.U(-271958787);
            String str = this.title;
            // An empty string is not null and is shown as it is; only null triggers the resource
            // lookup.
            if (str == null) {
                // Fall back to the selected item's title resource
                str = com.bumptech.glide.d_2.H(composerImpl2, this.selectedItem.titleRes);
            }
            composerImpl2.p(false);
            // The modifier is passed as null and changed as 0, unlike ActionButtonComposable,
            // which forwards its stored modifier and a flag value computed from d0.
            MainScreenKt.MainTopBar(str, this.onNavigationClick, this.showNavigationIcon, this.showSearch,
                    this.showNotifications, this.showProfile, this.showMenu, this.showLogo,
                    this.hasUnreadNotifications, this.onNotificationsClick, this.showActions, this.isBusy,
                    this.onMenuClick, this.actions, null, composerImpl2, 0);
        }
    }
}
