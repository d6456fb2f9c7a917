package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Restart lambda for the tabs screen: it replays TabsScreen with the captured tabs, selection,
 * callback, flags and content.
 */
public final class TabsLambda implements Function2 {

    public final List tabs;
    public final int selectedIndex;
    public final Function1 onTabSelected;
    public final Modifier modifier;
    public final boolean scrollable;
    public final boolean showDivider;
    public final ComposableLambda content;
    public final int changed;
    public final int defaultFlags;

    public TabsLambda(List tabs, int selectedIndex, Function1 onTabSelected, Modifier modifier, boolean scrollable, boolean showDivider, ComposableLambda content, int changed, int defaultFlags) {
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
        // Bit 1 is forced into the changed mask before the call.
        int updatedChanged = androidx.compose.runtime.d_2.d0(this.changed | 1);
        ComposableLambda content = this.content;
        int defaultFlags = this.defaultFlags;
        // defaultFlags goes through unchanged, so defaulted parameters keep their default values
        // on restart.
        CoreUiComponents.TabsScreen(this.tabs, this.selectedIndex, this.onTabSelected, this.modifier, this.scrollable, this.showDivider, content, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
