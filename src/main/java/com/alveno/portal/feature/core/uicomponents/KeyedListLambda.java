package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Restart lambda for the keyed list: it holds every argument of the original call so the list
 * composable can run again with the same values.
 */
public final class KeyedListLambda implements Function2 {

    public final List items;
    public final Function1 itemKey;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final androidx.compose.foundation.layout.g_2 arrangement;
    public final boolean reverseLayout;
    public final androidx.compose.foundation.D_2 indication;
    public final boolean showDividers;
    public final String title;
    public final ComposableLambda headerAction;
    public final ComposableLambda footerAction;
    public final boolean expanded;
    public final boolean visible;
    public final ComposableLambda content;
    public final int changed;
    public final int changed2;
    public final int defaultFlags;

    public KeyedListLambda(List items, Function1 itemKey, Modifier modifier, PaddingValues contentPadding, androidx.compose.foundation.layout.g_2 arrangement, boolean reverseLayout, androidx.compose.foundation.D_2 indication, boolean showDividers, String title, ComposableLambda headerAction, ComposableLambda footerAction, boolean expanded, boolean visible, ComposableLambda content, int changed, int changed2, int defaultFlags) {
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
        // Bit 1 is forced into the first changed mask only; the second mask is passed through d0
        // without it.
        int updatedChanged = androidx.compose.runtime.d_2.d0(this.changed | 1);
        int updatedChanged2 = androidx.compose.runtime.d_2.d0(this.changed2);
        ComposableLambda content = this.content;
        // defaultFlags goes through unchanged, so parameters left at their defaults on the first
        // call keep their defaults on restart.
        int defaultFlags = this.defaultFlags;
        // Argument order must match the keyedList signature exactly; the three masks come after
        // the composer.
        CoreUiComponents.keyedList(this.items, this.itemKey, this.modifier, this.contentPadding, this.arrangement, this.reverseLayout, this.indication, this.showDividers, this.title, this.headerAction, this.footerAction, this.expanded, this.visible, content, composer, updatedChanged, updatedChanged2, defaultFlags);
        return Unit.INSTANCE;
    }
}
