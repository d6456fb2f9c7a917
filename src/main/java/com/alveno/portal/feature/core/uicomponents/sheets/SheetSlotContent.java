/*
 * Captures the arguments of a SheetComposables.SheetSlot call and replays them when the composer
 * invokes it. Those are visibility, title, dismiss callback, modifier, a main content lambda,
 * leading and trailing slot callbacks, four layout booleans and the flag masks. The composer's own
 * int is unboxed and ignored, and the stored changed value drives the flags.
 */
package com.alveno.portal.feature.core.uicomponents.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import core.Unit;

import functions.ActionCallback;
import functions.BinaryCallback;

public final class SheetSlotContent implements BinaryCallback {
    public final boolean visible;
    public final String title;
    public final ActionCallback onDismiss;
    public final androidx.compose.ui.o_2 modifier;
    /**
     * Must be a ComposableLambdaImpl, while the leading and trailing slots accept any
     * BinaryCallback.
     */
    public final ComposableLambdaImpl content;
    public final BinaryCallback leadingContent;
    public final BinaryCallback trailingContent;
    public final boolean showHandle;
    public final boolean scrollable;
    public final boolean fullHeight;
    public final boolean showDivider;
    public final int changed;
    public final int defaults;

    public SheetSlotContent(boolean visible, String title, ActionCallback onDismiss, androidx.compose.ui.o_2 modifier, ComposableLambdaImpl content, BinaryCallback leadingContent, BinaryCallback trailingContent, boolean showHandle, boolean scrollable, boolean fullHeight, boolean showDivider, int changed, int defaults) {
        this.visible = visible;
        this.title = title;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.content = content;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.showHandle = showHandle;
        this.scrollable = scrollable;
        this.fullHeight = fullHeight;
        this.showDivider = showDivider;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.BinaryCallback
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed with its lowest bit forced on, for example 2 becomes 3, then passed through
        // d_2.d0; defaults goes on unchanged.
        int changedFlags = d_2.d0(this.changed | 1);
        ComposableLambdaImpl content = this.content;
        boolean showDivider = this.showDivider;
        int defaults = this.defaults;
        // showHandle, scrollable, fullHeight and showDivider share one type, so their order must
        // match SheetSlot's parameters exactly.
        composables.SheetComposables.SheetSlot(this.visible, this.title, this.onDismiss, this.modifier, content, this.leadingContent, this.trailingContent, this.showHandle, this.scrollable, this.fullHeight, showDivider, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
