/*
 * Captures the fifteen arguments of a SheetComposables.ModalSheet call and replays them each time
 * the composer invokes it. These include three composable slots for header, body and footer, a
 * SheetStyle and four layout booleans. The two changed masks are prepared separately because the
 * call takes two flag ints, and the defaults mask follows unchanged. The composer's own int
 * argument is unboxed but not used.
 */
package com.alveno.portal.feature.core.uicomponents.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import core.Unit;

import functions.ActionCallback;
import functions.BinaryCallback;

import style.SheetStyle;

public final class ModalSheetContent implements BinaryCallback {
    public final ActionCallback onDismiss;
    public final androidx.compose.ui.o_2 modifier;
    public final boolean dismissible;
    public final String title;
    public final SheetStyle style;
    public final ComposableLambdaImpl headerContent;
    public final ComposableLambdaImpl bodyContent;
    public final ComposableLambdaImpl footerContent;
    public final boolean showHandle;
    public final boolean scrollable;
    public final boolean fullHeight;
    public final boolean showDivider;
    /**
     * First mask of changed bits; invoke sets its lowest bit before passing it on.
     */
    public final int changed;
    /**
     * Second mask; unlike changed, it goes through d_2.d0 without the lowest bit forced, so 4
     * stays 4.
     */
    public final int changed1;
    /**
     * Passed to ModalSheet without any change.
     */
    public final int defaults;

    public ModalSheetContent(ActionCallback onDismiss, androidx.compose.ui.o_2 modifier, boolean dismissible, String title, SheetStyle style, ComposableLambdaImpl headerContent, ComposableLambdaImpl bodyContent, ComposableLambdaImpl footerContent, boolean showHandle, boolean scrollable, boolean fullHeight, boolean showDivider, int changed, int changed1, int defaults) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.dismissible = dismissible;
        this.title = title;
        this.style = style;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.showHandle = showHandle;
        this.scrollable = scrollable;
        this.fullHeight = fullHeight;
        this.showDivider = showDivider;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // functions.BinaryCallback
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = d_2.d0(this.changed | 1);
        int changedFlags1 = d_2.d0(this.changed1);
        ActionCallback onDismiss = this.onDismiss;
        androidx.compose.ui.o_2 modifier = this.modifier;
        boolean showHandle = this.showHandle;
        ComposableLambdaImpl headerContent = this.headerContent;
        // showHandle, scrollable, fullHeight and showDivider share one type, so their order here
        // must match ModalSheet's parameters, or the flags swap silently.
        composables.SheetComposables.ModalSheet(onDismiss, modifier, this.dismissible, this.title, this.style, headerContent, this.bodyContent, this.footerContent, showHandle, this.scrollable, this.fullHeight, this.showDivider, composer, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
