/*
 * Captures the arguments of an AppHorizontalPager call so it can run again with the same page
 * count, initial page, callbacks, spacing, padding, pager state and content. Each call of invoke
 * type-checks the Integer argument and ignores its value. It then derives one flag word from
 * changed and passes defaultFlags through untouched, before returning the unit value.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PagerContentLambda implements mc.e_2 {

    public final int pageCount;
    public final int initialPage;
    public final mc.c_2 onPageChange;
    public final Modifier modifier;
    public final mc.c_2 pageContent;
    public final int spacing;
    public final androidx.compose.foundation.layout.a0_2 contentPadding;
    public final androidx.compose.foundation.pager.h_2 pagerState;
    public final androidx.compose.runtime.internal.a_2 content;
    /**
     * This flag word comes from the original call; invoke sets its lowest bit and applies d0
     * before forwarding it.
     */
    public final int changed;
    /**
     * Forwarded to AppHorizontalPager without change on every call.
     */
    public final int defaultFlags;

    public PagerContentLambda(int pageCount, int initialPage, mc.c_2 onPageChange, Modifier modifier, mc.c_2 pageContent, int spacing, androidx.compose.foundation.layout.a0_2 contentPadding, androidx.compose.foundation.pager.h_2 pagerState, androidx.compose.runtime.internal.a_2 content, int changed, int defaultFlags) {
        this.pageCount = pageCount;
        this.initialPage = initialPage;
        this.onPageChange = onPageChange;
        this.modifier = modifier;
        this.pageContent = pageContent;
        this.spacing = spacing;
        this.contentPadding = contentPadding;
        this.pagerState = pagerState;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Setting bit 1 turns a captured value of 8 into 9 before d0 is applied.
        int updatedChanged = androidx.compose.runtime.d_2.d0(this.changed | 1);
        androidx.compose.foundation.layout.a0_2 contentPadding = this.contentPadding;
        androidx.compose.runtime.internal.a_2 content = this.content;
        int defaultFlags = this.defaultFlags;
        // The composer sits between content and the two int words, matching AppHorizontalPager's
        // parameter order; pageCount, initialPage and spacing are all ints, so their order has to
        // be kept by hand.
        PagerComponents.AppHorizontalPager(this.pageCount, this.initialPage, this.onPageChange, this.modifier, this.pageContent, this.spacing, contentPadding, this.pagerState, content, composer, updatedChanged, defaultFlags);
        return Zb.l.a;
    }
}
