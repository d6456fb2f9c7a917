package com.alveno.portal.feature.home;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.o_2;

import screens.MarkMapper;

import java.util.List;

/**
 * Replays HomeContent with fifteen captured arguments and two saved flag words; the arguments take
 * two flag ints because one int cannot hold the bits for all of them.
 */
public final class HomeScreenSwitchLambda implements mc.e_2 {
    public final List services;
    public final List notices;
    public final mc.c_2 onServiceClick;
    public final mc.a_2 onRefresh;
    public final List tabs;
    public final mc.e_2 tabContent;
    public final mc.a_2 onBack;
    public final mc.e_2 footerContent;
    public final mc.c_2 onSelect;
    public final mc.a_2 onOpen;
    public final mc.c_2 onShow;
    public final mc.a_2 onHide;
    public final mc.c_2 onPageChange;
    public final mc.c_2 onEvent;
    public final o_2 modifier;
    public final int changedFlags;
    public final int changedFlags2;
    public final int kind;

    public HomeScreenSwitchLambda(List services,
                                  List notices,
                                  mc.c_2 onServiceClick,
                                  mc.a_2 onRefresh,
                                  List tabs,
                                  mc.e_2 tabContent,
                                  mc.a_2 onBack,
                                  mc.e_2 footerContent,
                                  mc.c_2 onSelect,
                                  mc.a_2 onOpen,
                                  mc.c_2 onShow,
                                  mc.a_2 onHide,
                                  mc.c_2 onPageChange,
                                  mc.c_2 onEvent,
                                  o_2 modifier,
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

    /**
     * Every kind value runs the same call, so kind has no effect on the output here.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int flags;
        switch (this.kind) {
        default:                 {
            Composer composerArg = (Composer)object;
            int changed = ((Number)object2).intValue();
            // The incoming changed value is overwritten; only the saved first flag word is used,
            // with bit 0 forced on to trigger recomposition.
            changed = androidx.compose.runtime.d_2.d0(this.changedFlags | 1);
            // The second flag word is re-encoded without forcing bit 0, because that bit is set
            // only once, in the first word.
            int changed2 = androidx.compose.runtime.d_2.d0(this.changedFlags2);
            List services = this.services;
            List notices = this.notices;
            mc.c_2 onServiceClick = this.onServiceClick;
            mc.a_2 onRefresh = this.onRefresh;
            List tabs = this.tabs;
            mc.e_2 tabContent = this.tabContent;
            mc.a_2 onBack = this.onBack;
            mc.e_2 footerContent = this.footerContent;
            mc.c_2 onSelect = this.onSelect;
            mc.a_2 onOpen = this.onOpen;
            mc.c_2 onShow = this.onShow;
            mc.a_2 onHide = this.onHide;
            mc.c_2 onPageChange = this.onPageChange;
            Composer composer = composerArg;
            mc.c_2 onEvent = this.onEvent;
            flags = changed;
            int flags2 = changed2;
            o_2 modifier = this.modifier;
            MarkMapper.HomeContent(services, notices, onServiceClick, onRefresh, tabs, tabContent, onBack, footerContent, onSelect, onOpen, onShow, onHide, onPageChange, onEvent, modifier, composer, flags, flags2);
            return l.a;
        }
        // Same body as the default branch; any change to the call must be made in both places to
        // keep kinds consistent.
        case 0:  {
            Composer composerArg = (Composer)object;
            int changed = ((Number)object2).intValue();
            changed = androidx.compose.runtime.d_2.d0(this.changedFlags | 1);
            int changed2 = androidx.compose.runtime.d_2.d0(this.changedFlags2);
            List services = this.services;
            List notices = this.notices;
            mc.c_2 onServiceClick = this.onServiceClick;
            mc.a_2 onRefresh = this.onRefresh;
            List tabs = this.tabs;
            mc.e_2 tabContent = this.tabContent;
            mc.a_2 onBack = this.onBack;
            mc.e_2 footerContent = this.footerContent;
            mc.c_2 onSelect = this.onSelect;
            mc.a_2 onOpen = this.onOpen;
            mc.c_2 onShow = this.onShow;
            mc.a_2 onHide = this.onHide;
            mc.c_2 onPageChange = this.onPageChange;
            Composer composer = composerArg;
            mc.c_2 onEvent = this.onEvent;
            flags = changed;
            int flags2 = changed2;
            o_2 modifier = this.modifier;
            MarkMapper.HomeContent(services, notices, onServiceClick, onRefresh, tabs, tabContent, onBack, footerContent, onSelect, onOpen, onShow, onHide, onPageChange, onEvent, modifier, composer, flags, flags2);
            return l.a;
        }
        }
    }
}
