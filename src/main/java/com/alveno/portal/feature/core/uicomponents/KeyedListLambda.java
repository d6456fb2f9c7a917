/*
 * Captures every argument of one keyedList call so the same call can be repeated later. invoke
 * ignores its Integer argument apart from a type check, derives the two flag words from the
 * captured ones, and passes everything to CoreUiComponents.keyedList along with the current
 * composer. It then returns the shared unit value.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class KeyedListLambda implements mc.e_2 {

    public final List items;
    public final mc.c_2 itemKey;
    public final Modifier modifier;
    public final androidx.compose.foundation.layout.a0_2 contentPadding;
    public final androidx.compose.foundation.layout.g_2 arrangement;
    public final boolean reverseLayout;
    public final androidx.compose.foundation.D_2 indication;
    public final boolean showDividers;
    public final String title;
    public final androidx.compose.runtime.internal.a_2 headerAction;
    public final androidx.compose.runtime.internal.a_2 footerAction;
    public final boolean expanded;
    public final boolean visible;
    public final androidx.compose.runtime.internal.a_2 content;
    /**
     * This is the first flag word from the original call; invoke sets bit 1 before forwarding it.
     */
    public final int changed;
    /**
     * The second flag word is forwarded through d0 with no bit added.
     */
    public final int changed2;
    /**
     * Handed to keyedList as-is on every call of invoke.
     */
    public final int defaultFlags;

    public KeyedListLambda(List items, mc.c_2 itemKey, Modifier modifier, androidx.compose.foundation.layout.a0_2 contentPadding, androidx.compose.foundation.layout.g_2 arrangement, boolean reverseLayout, androidx.compose.foundation.D_2 indication, boolean showDividers, String title, androidx.compose.runtime.internal.a_2 headerAction, androidx.compose.runtime.internal.a_2 footerAction, boolean expanded, boolean visible, androidx.compose.runtime.internal.a_2 content, int changed, int changed2, int defaultFlags) {
        this.items = items;
        this.itemKey = itemKey;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.reverseLayout = reverseLayout;
        this.indication = indication;
        this.showDividers = showDividers;
        this.title = title;
        this.headerAction = headerAction;
        this.footerAction = footerAction;
        this.expanded = expanded;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // ORing with 1 makes an even word odd, so 4 becomes 5, and leaves an odd word unchanged;
        // d0 is then applied.
        int updatedChanged = androidx.compose.runtime.d_2.d0(this.changed | 1);
        int updatedChanged2 = androidx.compose.runtime.d_2.d0(this.changed2);
        androidx.compose.runtime.internal.a_2 content = this.content;
        int defaultFlags = this.defaultFlags;
        // The parameter order must match keyedList exactly, with the composer placed after
        // content. The booleans and the two a_2 actions are interchangeable by type, so a swap
        // would not be caught by the compiler.
        CoreUiComponents.keyedList(this.items, this.itemKey, this.modifier, this.contentPadding, this.arrangement, this.reverseLayout, this.indication, this.showDividers, this.title, this.headerAction, this.footerAction, this.expanded, this.visible, content, composer, updatedChanged, updatedChanged2, defaultFlags);
        return Zb.l.a;
    }
}
