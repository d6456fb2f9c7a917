/*
 * Holds one set of top-bar settings and callbacks in final fields and, each time it is invoked
 * with a composer, passes them to MainScreenKt.MainTopBar. The constructor only copies references
 * and invoke is the only place the fields are read, so each instance stands for one fixed
 * MainTopBar call; new values need a new instance.
 */
package com.alveno.portal.ui.main;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonComposable implements Function2 {
    public final String title;
    public final Function0 onNavigationClick;
    public final boolean showNavigationIcon;
    public final boolean showSearch;
    public final boolean showNotifications;
    public final boolean showProfile;
    public final boolean showMenu;
    public final boolean showLogo;
    /**
     * This is a boxed Boolean, so null can be stored, and it reaches MainTopBar as given, unlike
     * the primitive flags around it.
     */
    public final Boolean hasUnreadNotifications;
    public final Function0 onNotificationsClick;
    public final boolean showActions;
    public final boolean isBusy;
    public final Function0 onMenuClick;
    public final Function2 actions;
    public final androidx.compose.ui.l modifier;

    public ActionButtonComposable(String title, Function0 onNavigationClick, boolean showNavigationIcon,
            boolean showSearch, boolean showNotifications, boolean showProfile, boolean showMenu, boolean showLogo,
            Boolean hasUnreadNotifications, Function0 onNotificationsClick, boolean showActions, boolean isBusy,
            Function0 onMenuClick, Function2 actions, androidx.compose.ui.l modifier, int changed) {
        this.title = title;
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
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bridge for the untyped Function2 contract: the second argument must be an Integer or the
        // cast throws ClassCastException, and the result is always Unit.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The flag value handed to MainTopBar comes from d0 applied to the literal 1, so it is the
        // same on every call and does not depend on i.
        int changed = androidx.compose.runtime.d_2.d0(1);
        // The arguments are positional and many neighbours are booleans, so a reordering here or
        // in MainTopBar still compiles but silently swaps flags; keep this order matched to
        // MainTopBar's parameter list.
        MainScreenKt.MainTopBar(this.title, this.onNavigationClick, this.showNavigationIcon, this.showSearch,
                this.showNotifications, this.showProfile, this.showMenu, this.showLogo, this.hasUnreadNotifications,
                this.onNotificationsClick, this.showActions, this.isBusy, this.onMenuClick, this.actions,
                this.modifier, composer, changed);
    }
}
