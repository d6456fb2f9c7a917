/*
 * Captures every argument of one expandableList call, so the call can be repeated with identical
 * values whenever the list has to be composed again. invoke only type-checks its Integer argument
 * and otherwise ignores it. It rebuilds the two flag words from the captured ones, forwards
 * everything to CoreUiComponents.expandableList together with the composer supplied at that
 * moment, and returns the shared unit value.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class ExpandableListLambda implements mc.e_2 {

    public final List items;
    public final mc.c_2 itemKey;
    /**
     * The constructor accepts only a List, but the field is declared as Object, so invoke casts it
     * back to List before the call.
     */
    public final Object groups;
    public final mc.c_2 groupTitle;
    public final mc.c_2 groupContent;
    public final Modifier modifier;
    public final androidx.compose.foundation.layout.a0_2 contentPadding;
    public final androidx.compose.foundation.layout.g_2 arrangement;
    public final boolean reverseLayout;
    public final androidx.compose.foundation.D_2 indication;
    public final boolean showDividers;
    public final mc.a_2 onGroupClick;
    public final mc.a_2 onItemClick;
    public final String title;
    public final androidx.compose.runtime.internal.a_2 headerAction;
    public final androidx.compose.runtime.internal.a_2 footerAction;
    public final boolean expanded;
    public final boolean visible;
    public final androidx.compose.runtime.internal.a_2 content;
    /**
     * This is the first flag word from the original call; invoke sets its lowest bit before
     * passing it on.
     */
    public final int changed;
    /**
     * The second flag word goes through d0 with no bit added.
     */
    public final int changed2;
    /**
     * Passed to expandableList unchanged on every call of invoke.
     */
    public final int defaultFlags;

    public ExpandableListLambda(List items, mc.c_2 itemKey, List groups, mc.c_2 groupTitle, mc.c_2 groupContent, Modifier modifier, androidx.compose.foundation.layout.a0_2 contentPadding, androidx.compose.foundation.layout.g_2 arrangement, boolean reverseLayout, androidx.compose.foundation.D_2 indication, boolean showDividers, mc.a_2 onGroupClick, mc.a_2 onItemClick, String title, androidx.compose.runtime.internal.a_2 headerAction, androidx.compose.runtime.internal.a_2 footerAction, boolean expanded, boolean visible, androidx.compose.runtime.internal.a_2 content, int changed, int changed2, int defaultFlags) {
        this.items = items;
        this.itemKey = itemKey;
        this.groups = groups;
        this.groupTitle = groupTitle;
        this.groupContent = groupContent;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.reverseLayout = reverseLayout;
        this.indication = indication;
        this.showDividers = showDividers;
        this.onGroupClick = onGroupClick;
        this.onItemClick = onItemClick;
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
        // ORing with 1 turns 0 into 1 and 6 into 7, and leaves odd values as they are; d0 is then
        // applied to the result.
        int updatedChanged = androidx.compose.runtime.d_2.d0(this.changed | 1);
        int updatedChanged2 = androidx.compose.runtime.d_2.d0(this.changed2);
        Object groups = this.groups;
        androidx.compose.runtime.internal.a_2 content = this.content;
        int defaultFlags = this.defaultFlags;
        // The arguments must keep expandableList's exact order, with the composer after content
        // and before the three int words. Several parameters share a type (the mc.c_2 callbacks
        // and the booleans), so swapping two of them would still compile but would feed values
        // into the wrong slots.
        CoreUiComponents.expandableList(this.items, this.itemKey, (List) groups, this.groupTitle, this.groupContent, this.modifier, this.contentPadding, this.arrangement, this.reverseLayout, this.indication, this.showDividers, this.onGroupClick, this.onItemClick, this.title, this.headerAction, this.footerAction, this.expanded, this.visible, content, composer, updatedChanged, updatedChanged2, defaultFlags);
        return Zb.l.a;
    }
}
