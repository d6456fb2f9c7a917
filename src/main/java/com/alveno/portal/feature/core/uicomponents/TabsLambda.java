/*
 * Repeats a TabsScreen call with the captured tab list, selected index, selection callback,
 * modifier, scroll and divider options, and content. The composer supplied at invoke time is used,
 * and the Integer argument is only type-checked.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class TabsLambda implements mc.e_2 {

    public final List tabs;
    public final int selectedIndex;
    public final mc.c_2 onTabSelected;
    public final Modifier modifier;
    public final boolean scrollable;
    public final boolean showDivider;
    public final androidx.compose.runtime.internal.a_2 content;
    public final int changed;
    public final int defaultFlags;

    public TabsLambda(List tabs, int selectedIndex, mc.c_2 onTabSelected, Modifier modifier, boolean scrollable, boolean showDivider, androidx.compose.runtime.internal.a_2 content, int changed, int defaultFlags) {
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.onTabSelected = onTabSelected;
        this.modifier = modifier;
        this.scrollable = scrollable;
        this.showDivider = showDivider;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 1 is set on the captured changed word before d0, so 10 becomes 11; defaultFlags is
        // passed on unchanged.
        int updatedChanged = androidx.compose.runtime.d_2.d0(this.changed | 1);
        androidx.compose.runtime.internal.a_2 content = this.content;
        int defaultFlags = this.defaultFlags;
        // The composer goes after content and before the two int words, and the two booleans
        // scrollable and showDivider must stay in that order because the compiler cannot tell them
        // apart.
        CoreUiComponents.TabsScreen(this.tabs, this.selectedIndex, this.onTabSelected, this.modifier, this.scrollable, this.showDivider, content, composer, updatedChanged, defaultFlags);
        return Zb.l.a;
    }
}
