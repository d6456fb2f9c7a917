package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that recomposes the item list with the exact arguments it captured from the
 * original call.
 */
public final class ListLayoutContent implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final float spacing;
    public final Function1 onSelect;
    public final ComposableLambda content;
    public final int changedFlags;
    public final int flags;

    public ListLayoutContent(List items, Modifier modifier, float spacing, Function1 onSelect,
            ComposableLambda content, int changedFlags, int flags) {
        this.items = items;
        this.modifier = modifier;
        this.spacing = spacing;
        this.onSelect = onSelect;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 forces the restarted call to recompose instead of skipping; d0 then
        // converts the captured changed flags for the restart.
        int $changed = androidx.compose.runtime.d_2.d0(changedFlags | 1);
        ComposableLambda content = this.content;
        // The default mask is passed unchanged so parameters that were defaulted on the first call
        // stay defaulted.
        int $default = this.flags;
        CoreUiComponents.ItemList(
                items,
                modifier,
                spacing,
                onSelect,
                content,
                composer,
                $changed,
                $default);
        return Unit.INSTANCE;
    }
}
