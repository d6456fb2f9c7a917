/*
 * Repeats a CoreUiComponents.ItemList call with the stored items, modifier, spacing, onSelect and
 * content, using the Composer given to invoke. Two int values are kept: changedFlags is adjusted
 * before use, while flags goes unchanged into the final argument.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class ListLayoutContent implements mc.e_2 {
    /**
     * Raw List, handed to ItemList as it is; nothing here copies or checks it.
     */
    public final List items;
    public final androidx.compose.ui.o_2 modifier;
    public final float spacing;
    public final mc.c_2 onSelect;
    public final androidx.compose.runtime.internal.a_2 content;
    public final int changedFlags;
    public final int flags;

    public ListLayoutContent(List items, androidx.compose.ui.o_2 modifier, float spacing, mc.c_2 onSelect,
            androidx.compose.runtime.internal.a_2 content, int changedFlags, int flags) {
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
        // Only changedFlags gets bit 0 ORed in, so for example 4 becomes 5; flags is passed with
        // its exact value.
        int $changed = androidx.compose.runtime.d_2.d0(changedFlags | 1);
        androidx.compose.runtime.internal.a_2 content = this.content;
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
        return Zb.l.a;
    }
}
