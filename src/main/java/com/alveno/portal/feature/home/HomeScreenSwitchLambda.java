/*
 * Replays one call to MarkMapper.HomeContent with stored lists, callbacks, two content lambdas and
 * a modifier when invoked with a Composer, returning Unit.INSTANCE. Two flag ints kept from
 * construction become the two trailing flag arguments of HomeContent. invoke switches on kind, but
 * the 0 case and the default branch run identical code, so every kind value leads to the same
 * call.
 */
package com.alveno.portal.feature.home;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import screens.MarkMapper;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;

public final class HomeScreenSwitchLambda implements Function2 {
    public final List services;
    public final List notices;
    public final Function1 onServiceClick;
    public final Function0 onRefresh;
    public final List tabs;
    /**
     * tabContent and footerContent are Function2 values, the same interface this class implements,
     * so a composable body of this shape fits either slot. Both are forwarded to HomeContent
     * without being called here.
     */
    public final Function2 tabContent;
    public final Function0 onBack;
    public final Function2 footerContent;
    public final Function1 onSelect;
    public final Function0 onOpen;
    public final Function1 onShow;
    public final Function0 onHide;
    public final Function1 onPageChange;
    public final Function1 onEvent;
    public final Modifier modifier;
    /**
     * The two flag ints are kept apart because HomeContent takes two flag arguments after the
     * composer. In invoke only the first one gets bit 1 set.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int kind;

    /**
     * Parameter order mirrors HomeContent's. Many neighbouring parameters share a raw type; for
     * example, onRefresh, onBack, onOpen and onHide are all Function0. Swapped arguments therefore
     * compile silently.
     */
    public HomeScreenSwitchLambda(List services,
                                  List notices,
                                  Function1 onServiceClick,
                                  Function0 onRefresh,
                                  List tabs,
                                  Function2 tabContent,
                                  Function0 onBack,
                                  Function2 footerContent,
                                  Function1 onSelect,
                                  Function0 onOpen,
                                  Function1 onShow,
                                  Function0 onHide,
                                  Function1 onPageChange,
                                  Function1 onEvent,
                                  Modifier modifier,
                                  int changedFlags,
                                  int changedFlags2,
                                  int kind) {
        this.services = services;
        this.notices = notices;
        this.onServiceClick = onServiceClick;
        this.onRefresh = onRefresh;
        this.tabs = tabs;
        this.tabContent = tabContent;
        this.onBack = onBack;
        this.footerContent = footerContent;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onPageChange = onPageChange;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // flags is shared by both branches, and each branch assigns it just before its HomeContent
        // call.
        int flags;
        switch (this.kind) {
        default:                 {
            Composer composerArg = (Composer)object;
            // The int read from the second argument is overwritten on the next line, so the
            // caller's value has no effect on the flags.
            int changed = ((Number)object2).intValue();
            // Example: a stored changedFlags of 6 becomes 6 | 1 = 7 before going to d0.
            // changedFlags2 goes to d0 without that bit, so a stored 4 enters as 4.
            changed = ComposerKt.d0(this.changedFlags | 1);
            int changed2 = ComposerKt.d0(this.changedFlags2);
            List services = this.services;
            List notices = this.notices;
            Function1 onServiceClick = this.onServiceClick;
            Function0 onRefresh = this.onRefresh;
            List tabs = this.tabs;
            Function2 tabContent = this.tabContent;
            Function0 onBack = this.onBack;
            Function2 footerContent = this.footerContent;
            Function1 onSelect = this.onSelect;
            Function0 onOpen = this.onOpen;
            Function1 onShow = this.onShow;
            Function0 onHide = this.onHide;
            Function1 onPageChange = this.onPageChange;
            Composer composer = composerArg;
            Function1 onEvent = this.onEvent;
            flags = changed;
            int flags2 = changed2;
            Modifier modifier = this.modifier;
            MarkMapper.HomeContent(services, notices, onServiceClick, onRefresh, tabs, tabContent, onBack, footerContent, onSelect, onOpen, onShow, onHide, onPageChange, onEvent, modifier, composer, flags, flags2);
            return Unit.INSTANCE;
        }
        // Same body as the default branch. A change to one branch needs the same change here, or
        // kind 0 and the other kinds will start to behave differently.
        case 0:  {
            Composer composerArg = (Composer)object;
            int changed = ((Number)object2).intValue();
            changed = ComposerKt.d0(this.changedFlags | 1);
            int changed2 = ComposerKt.d0(this.changedFlags2);
            List services = this.services;
            List notices = this.notices;
            Function1 onServiceClick = this.onServiceClick;
            Function0 onRefresh = this.onRefresh;
            List tabs = this.tabs;
            Function2 tabContent = this.tabContent;
            Function0 onBack = this.onBack;
            Function2 footerContent = this.footerContent;
            Function1 onSelect = this.onSelect;
            Function0 onOpen = this.onOpen;
            Function1 onShow = this.onShow;
            Function0 onHide = this.onHide;
            Function1 onPageChange = this.onPageChange;
            Composer composer = composerArg;
            Function1 onEvent = this.onEvent;
            flags = changed;
            int flags2 = changed2;
            Modifier modifier = this.modifier;
            MarkMapper.HomeContent(services, notices, onServiceClick, onRefresh, tabs, tabContent, onBack, footerContent, onSelect, onOpen, onShow, onHide, onPageChange, onEvent, modifier, composer, flags, flags2);
            return Unit.INSTANCE;
        }
        }
    }
}
