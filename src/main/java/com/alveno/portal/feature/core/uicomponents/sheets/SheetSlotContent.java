package com.alveno.portal.feature.core.uicomponents.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda for SheetSlot; leading and trailing slots are plain BinaryCallback while content
 * is a ComposableLambdaImpl.
 */
public final class SheetSlotContent implements Function2 {
    public final boolean visible;
    public final String title;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final boolean showHandle;
    public final boolean scrollable;
    public final boolean fullHeight;
    public final boolean showDivider;
    public final int changed;
    public final int defaults;

    public SheetSlotContent(boolean visible, String title, Function0 onDismiss, Modifier modifier, ComposableLambdaImpl content, Function2 leadingContent, Function2 trailingContent, boolean showHandle, boolean scrollable, boolean fullHeight, boolean showDivider, int changed, int defaults) {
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
        // Bit 0 is forced so the call body runs again instead of being skipped.
        int changedFlags = d_2.d0(this.changed | 1);
        ComposableLambdaImpl content = this.content;
        boolean showDivider = this.showDivider;
        int defaults = this.defaults;
        composables.SheetComposables.SheetSlot(this.visible, this.title, this.onDismiss, this.modifier, content, this.leadingContent, this.trailingContent, this.showHandle, this.scrollable, this.fullHeight, showDivider, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
