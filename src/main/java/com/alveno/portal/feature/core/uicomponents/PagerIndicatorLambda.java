/*
 * Repeats a PagerIndicator call with the captured page count, current page and modifier, using the
 * composer given at the time invoke runs, and returns the unit value.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PagerIndicatorLambda implements mc.e_2 {

    public final int pageCount;
    public final int currentPage;
    public final Modifier modifier;
    public final int changed;

    public PagerIndicatorLambda(int pageCount, int currentPage, int changed, Modifier modifier) {
        this.pageCount = pageCount;
        this.currentPage = currentPage;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The captured changed word gets bit 1 set and goes through d0, so 2 becomes 3.
        int updatedChanged = androidx.compose.runtime.d_2.d0(this.changed | 1);
        int currentPage = this.currentPage;
        Modifier modifier = this.modifier;
        // PagerIndicator takes its flag word before the composer and the modifier last, unlike the
        // other calls in this package.
        PagerComponents.PagerIndicator(this.pageCount, currentPage, updatedChanged, composer, modifier);
        return Zb.l.a;
    }
}
