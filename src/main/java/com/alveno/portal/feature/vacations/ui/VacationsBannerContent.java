/*
 * A two-argument callable that passes six captured values (the enabled flag, the tabs, the
 * tab-selection, back and action callbacks, and the divider flag) to
 * DrawableResolver.BannerContent, together with the composer it receives.
 */
package com.alveno.portal.feature.vacations.ui;

import widgets.DrawableResolver;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import Zb.l;

public final class VacationsBannerContent implements mc.e_2 {
    public final List $tabs;
    public final mc.a_2 $onBack;
    public final mc.c_2 $onAction;
    public final boolean $isEnabled;
    public final boolean $showDivider;
    public final mc.c_2 $onTabSelected;

    public VacationsBannerContent(boolean isEnabled, List tabs, mc.c_2 onTabSelected, mc.a_2 onBack, boolean showDivider, mc.c_2 onAction) {
        this.$isEnabled = isEnabled;
        this.$tabs = tabs;
        this.$onTabSelected = onTabSelected;
        this.$onBack = onBack;
        this.$showDivider = showDivider;
        this.$onAction = onAction;
    }

    @Override // mc.e_2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Drawing happens unless the flags' low two bits equal 2 and B() returns true, in which
        // case only O() runs. For flags 3, 3 & 3 = 3 and the content is drawn, while for flags 2
        // the outcome depends on B().
        if ((((Number) flagsArg).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
            DrawableResolver.BannerContent(this.$isEnabled, this.$tabs, this.$onTabSelected, this.$onBack, this.$showDivider, this.$onAction, null, composer, 0);
            return l.a;
        }
        ((ComposerImpl) composer).O();
        return l.a;
    }
}
