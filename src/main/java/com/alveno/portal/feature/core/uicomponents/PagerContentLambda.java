package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Restart lambda for the horizontal pager: it replays AppHorizontalPager with the captured count,
 * initial page, callbacks, padding, state and content.
 */
public final class PagerContentLambda implements Function2 {

    public final int pageCount;
    public final int initialPage;
    public final Function1 onPageChange;
    public final Modifier modifier;
    public final Function1 pageContent;
    public final int spacing;
    public final PaddingValues contentPadding;
    public final androidx.compose.foundation.pager.h_2 pagerState;
    public final ComposableLambda content;
    public final int changed;
    public final int defaultFlags;

    public PagerContentLambda(int pageCount, int initialPage, Function1 onPageChange, Modifier modifier, Function1 pageContent, int spacing, PaddingValues contentPadding, androidx.compose.foundation.pager.h_2 pagerState, ComposableLambda content, int changed, int defaultFlags) {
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
        // Bit 1 is forced into the changed mask; defaultFlags passes unchanged so defaulted
        // parameters, possibly including pagerState, keep their defaults on restart.
        int updatedChanged = androidx.compose.runtime.d_2.d0(this.changed | 1);
        PaddingValues contentPadding = this.contentPadding;
        ComposableLambda content = this.content;
        int defaultFlags = this.defaultFlags;
        // pageCount, initialPage and spacing are all ints, so a reorder here would compile but
        // pass wrong values.
        PagerComponents.AppHorizontalPager(this.pageCount, this.initialPage, this.onPageChange, this.modifier, this.pageContent, this.spacing, contentPadding, this.pagerState, content, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
