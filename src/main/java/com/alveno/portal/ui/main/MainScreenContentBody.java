/*
 * Renders the main screen body as a composable lambda. It builds one modifier from the caller's
 * modifier, a background color and optional window-insets padding, then hands it to V0_2.a with
 * three slot lambdas built from this object's fields and a MainScreenSlots content lambda. The
 * top-bar slot receives the title, visibility flags and callbacks, and the bottom-bar slot
 * receives onTabSelected, state and applyInsetsPadding. The snackbar slot and a message effect
 * share one n1_2 instance. Every input comes from the final fields set in the constructor.
 */
package com.alveno.portal.ui.main;

import androidx.compose.foundation.layout.P_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.material3.V0_2;
import androidx.compose.material3.n1_2;
import androidx.compose.runtime.T_2;
import androidx.compose.ui.graphics.I_2;
import androidx.compose.ui.platform.d0_2;

import com.alveno.portal.feature.core.uicomponents.UiComponentLambdas;

import java.util.WeakHashMap;

/**
 * Implements the two-argument invoke of mc.e_2: the first argument is cast to
 * androidx.compose.runtime.j_2 and then to n_2, and the second to Number, so other argument types
 * fail with ClassCastException.
 */
public final class MainScreenContentBody implements mc.e_2 {
    public final androidx.compose.ui.o_2 modifier;
    public final boolean applyInsetsPadding;
    public final String message;
    public final boolean showTitle;
    public final String title;
    public final MainScreenState state;
    public final mc.a_2 onTitleClick;
    public final boolean showMenu;
    public final boolean showSearch;
    public final boolean showFilter;
    public final boolean showNotifications;
    public final boolean showProfile;
    public final boolean showSettings;
    /**
     * Boxed, so it may be null; it is never unboxed here and is passed unchanged to
     * MainScreenTopBar.
     */
    public final Boolean hasUnread;
    public final mc.a_2 onActionClick;
    public final boolean actionEnabled;
    public final boolean actionVisible;
    public final mc.a_2 onNavigate;
    public final mc.e_2 onAction;
    public final mc.c_2 onTabSelected;

    /**
     * Stores every argument exactly as given, with no null checks on the lambdas, state or
     * strings.
     */
    public MainScreenContentBody(androidx.compose.ui.o_2 modifier, boolean applyInsetsPadding, String message,
            boolean showTitle, String title, MainScreenState state, mc.a_2 onTitleClick, boolean showMenu,
            boolean showSearch, boolean showFilter, boolean showNotifications, boolean showProfile,
            boolean showSettings, Boolean hasUnread, mc.a_2 onActionClick, boolean actionEnabled,
            boolean actionVisible, mc.a_2 onNavigate, mc.e_2 onAction, mc.c_2 onTabSelected) {
        androidx.compose.runtime.internal.a_2 singleton = com.alveno.portal.ui.activity.ActivityComposables.defaultContent;
        this.modifier = modifier;
        this.applyInsetsPadding = applyInsetsPadding;
        this.message = message;
        this.showTitle = showTitle;
        this.title = title;
        this.state = state;
        this.onTitleClick = onTitleClick;
        this.showMenu = showMenu;
        this.showSearch = showSearch;
        this.showFilter = showFilter;
        this.showNotifications = showNotifications;
        this.showProfile = showProfile;
        this.showSettings = showSettings;
        this.hasUnread = hasUnread;
        this.onActionClick = onActionClick;
        this.actionEnabled = actionEnabled;
        this.actionVisible = actionVisible;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        androidx.compose.runtime.n_2 skippingComposer;
        // Only the low two bits of changedArg decide the skip. For 6, 6 & 3 is 2, and if B() also
        // returns true the body is bypassed through O(). For 7, 7 & 3 is 3, so the content is
        // always built.
        if ((((Number) changedArg).intValue() & 3) == 2
                && (skippingComposer = (androidx.compose.runtime.n_2) composer).B()) {
            skippingComposer.O();
        } else {
            androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
            composerImpl.U(1524019969);
            // The n1_2 is created and passed to e0 only when K() yields the i_2.a sentinel. The
            // same local then goes both to UiComponentLambdas and to the message effect, so the
            // two share one instance.
            Object remembered = composerImpl.K();
            T_2 empty = androidx.compose.runtime.i_2.a;
            if (remembered == empty) {
                remembered = new n1_2();
                composerImpl.e0(remembered);
            }
            n1_2 snackbarHostState = (n1_2) remembered;
            composerImpl.p(false);
            // The background color is field n of the material3.y value read through k(A_2.a); it
            // is applied with shape I_2.a to the caller's modifier through d_2.e.
            long backgroundColor = ((androidx.compose.material3.y) composerImpl.k(androidx.compose.material3.A_2.a)).n;
            V8.x_2 shape = I_2.a;
            androidx.compose.ui.o_2 backgroundModifier = androidx.compose.foundation.d_2.e(modifier, backgroundColor, shape);
            composerImpl.U(1524072181);
            // insetsModifier starts as l.a. Only when applyInsetsPadding is true does it gain a
            // P_2 built from field e of the insets returned by o_2.f and the density read through
            // k(d0_2.f); with false it stays l.a.
            androidx.compose.ui.o_2 insetsModifier = androidx.compose.ui.l.a;
            boolean applyInsetsPadding = this.applyInsetsPadding;
            if (applyInsetsPadding) {
                WeakHashMap insetsCache = p0_2.v;
                p0_2 windowInsets = androidx.compose.foundation.layout.o_2.f(composerImpl);
                Z.b_2 density = (Z.b_2) composerImpl.k(d0_2.f);
                androidx.compose.foundation.layout.c_2 insets = windowInsets.e;
                insetsModifier = androidx.compose.foundation.layout.a_2.q(insetsModifier, new P_2(insets, density));
            }
            composerImpl.p(false);
            // The combined value is the only modifier passed to V0_2.a; the MainScreenSlots
            // content lambda gets none from this method.
            androidx.compose.ui.o_2 contentModifier = backgroundModifier.h(insetsModifier);
            MainScreenState state = this.state;
            mc.a_2 onNavigate = this.onNavigate;
            mc.e_2 onAction = this.onAction;
            boolean showTitle = this.showTitle;
            String title = this.title;
            mc.a_2 onTitleClick = this.onTitleClick;
            boolean showMenu = this.showMenu;
            boolean showSearch = this.showSearch;
            boolean showFilter = this.showFilter;
            boolean showNotifications = this.showNotifications;
            boolean showProfile = this.showProfile;
            boolean showSettings = this.showSettings;
            Boolean hasUnread = this.hasUnread;
            mc.a_2 onActionClick = this.onActionClick;
            boolean actionEnabled = this.actionEnabled;
            boolean actionVisible = this.actionVisible;
            // The top bar gets every field except modifier, message, applyInsetsPadding and
            // onTabSelected. It is wrapped by b_2.c under a fixed integer key, as are the other
            // lambdas below, each with its own key.
            androidx.compose.runtime.internal.a_2 topBar = androidx.compose.runtime.internal.b_2.c(-81005672,
                    new MainScreenTopBar(showTitle, title, state, onTitleClick, showMenu, showSearch, showFilter,
                            showNotifications, showProfile, showSettings, hasUnread, onActionClick, actionEnabled,
                            actionVisible, onNavigate, onAction), composerImpl);
            mc.c_2 onTabSelected = this.onTabSelected;
            // PayslipsUiLambdas is built with variant 3 and shares state with the top bar.
            // applyInsetsPadding is passed here too, so the insets flag reaches both the outer
            // modifier and this bar.
            androidx.compose.runtime.internal.a_2 bottomBar = androidx.compose.runtime.internal.b_2.c(1344779161,
                    new com.alveno.portal.feature.payslips.ui.uielements.PayslipsUiLambdas(onTabSelected, 3, state,
                            applyInsetsPadding), composerImpl);
            // UiComponentLambdas with variant 7 receives the n1_2 instance created or fetched
            // above.
            androidx.compose.runtime.internal.a_2 snackbarHost = androidx.compose.runtime.internal.b_2.c(-1524403302,
                    new UiComponentLambdas(snackbarHostState, 7), composerImpl);
            androidx.compose.runtime.internal.a_2 singleton = com.alveno.portal.ui.activity.ActivityComposables.defaultContent;
            // V0_2.a receives the combined modifier and the top, bottom and snackbar lambdas. The
            // next five positions get null or zero values, and a MainScreenSlots(0) lambda is the
            // content; the last two integers are passed as given.
            V0_2.a(contentModifier, topBar, bottomBar, snackbarHost, null, 0, 0L, 0L, null,
                    androidx.compose.runtime.internal.b_2.c(296007779, new MainScreenSlots(0), composerImpl),
                    composerImpl, 805309872, 496);
            composerImpl.U(1524083255);
            String message = this.message;
            // The effect object is rebuilt when f(message) returns true or K() yields the
            // sentinel, capturing message, the shared n1_2 and a null third argument; otherwise
            // the object from K() is used as it is.
            boolean messageChanged = composerImpl.f(message);
            Object effect = composerImpl.K();
            if (messageChanged || effect == empty) {
                effect = new MainScreenKt$MainScreenContent$4$5$1(message, snackbarHostState, null);
                composerImpl.e0(effect);
            }
            mc.e_2 effectBlock = (mc.e_2) effect;
            composerImpl.p(false);
            // Relaunches the effect whenever the message changes
            androidx.compose.runtime.d_2.f(composerImpl, message, effectBlock);
        }
        // Both branches return Zb.l.a, so the caller gets the same value whether the body was
        // skipped or built.
        return Zb.l.a;
    }
}
