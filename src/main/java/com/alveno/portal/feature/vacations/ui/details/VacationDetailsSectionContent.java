/*
 * Two composable bodies for an expanded flag and an item list, chosen by variant. Variant 0 passes
 * them to FontLoadCallback.ItemsSection, and any other value passes them to d_2.c with the
 * remaining arguments fixed. Both skip and call O() when the low two flag bits equal 2 and B()
 * returns true.
 */
package com.alveno.portal.feature.vacations.ui.details;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import sections.FontLoadCallback;

public final class VacationDetailsSectionContent implements mc.e_2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final List $items;
    public final boolean $isExpanded;

    public VacationDetailsSectionContent(boolean isExpanded, List items, int i) {
        this.variant = i;
        this.$isExpanded = isExpanded;
        this.$items = items;
    }

    @Override // mc.e_2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // Only 0 takes the first branch; every other value, negatives included, takes the default.
        switch (i) {
            case 0:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).B()) {
                    FontLoadCallback.ItemsSection(this.$isExpanded, this.$items, null, composer, 0);
                    return l.a;
                }
                ((ComposerImpl) composer).O();
                return l.a;
            default:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Apart from the flag, the list and the composer, every argument is the same
                    // constant on each call.
                    com.bumptech.glide.d_2.c(this.$isExpanded, this.$items, null, false, null, null, null, null, composer, 0, 252);
                    return l.a;
                }
                ((ComposerImpl) composer).O();
                return l.a;
        }
    }
}
