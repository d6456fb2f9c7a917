/*
 * Captures the arguments for one of two composable calls and replays them when the composer
 * invokes it. Variant 0, from the String constructor, goes to f_2.a with a list, a selection,
 * close and select callbacks, an l modifier, the enabled flag and a second OneArgFunction. Variant
 * 1, from the USSEmptyScreenType constructor, goes to FilterBottomSheetKt.FilterScaffold with
 * paging items, a list selection, an o_2 modifier and an extra ActionCallback. Fields typed Object
 * hold different types per variant, so each cast in invoke is only correct for the constructor
 * that set variant.
 */
package com.alveno.portal.feature.core.uicomponents.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.paging.compose.LazyPagingItems;

import com.alveno.portal.feature.uss.ui.USSEmptyScreenType;
import com.alveno.portal.feature.uss.ui.search.filters.FilterBottomSheetKt;

import core.Unit;

import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;

import java.util.List;

public final class UssSearchSheetContent implements BinaryCallback {
    public final int variant;
    public final Object source;
    public final Object items;
    public final Object selection;
    public final OneArgFunction onSelect;
    public final ActionCallback onClose;
    /**
     * In variant 0 a OneArgFunction, in variant 1 an o_2 modifier.
     */
    public final Object argument;
    /**
     * In variant 0 an l modifier, in variant 1 an ActionCallback; the two constructors swap which
     * of argument and otherArgument holds the modifier.
     */
    public final Object otherArgument;
    public final boolean enabled;
    public final int changed;

    /**
     * Parameter order differs from the second constructor: onClose comes before onSelect here and
     * after it there, and the modifier precedes enabled while the OneArgFunction follows it.
     */
    public UssSearchSheetContent(String source, List items, Object selection, ActionCallback onClose, OneArgFunction onSelect, androidx.compose.ui.l otherArgument, boolean enabled, OneArgFunction argument, int changed) {
        this.variant = 0;
        this.source = source;
        this.items = items;
        this.selection = selection;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.otherArgument = otherArgument;
        this.enabled = enabled;
        this.argument = argument;
        this.changed = changed;
    }

    public UssSearchSheetContent(USSEmptyScreenType source, LazyPagingItems items, List selection, OneArgFunction onSelect, ActionCallback onClose, androidx.compose.ui.o_2 argument, ActionCallback otherArgument, boolean enabled, int changed) {
        this.variant = 1;
        this.source = source;
        this.items = items;
        this.selection = selection;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.argument = argument;
        this.otherArgument = otherArgument;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // functions.BinaryCallback
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed with its lowest bit forced on, for example 0 becomes 1, then passed
                // through d_2.d0; the composer's own int is unboxed but ignored.
                int changedFlags = d_2.d0(this.changed | 1);
                String source = (String) this.source;
                Object items = this.items;
                boolean enabled = this.enabled;
                OneArgFunction argument = (OneArgFunction) this.argument;
                org.slf4j.helpers.f_2.a(source, (List) items, this.selection, this.onClose, this.onSelect, (androidx.compose.ui.l) this.otherArgument, enabled, argument, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = d_2.d0(this.changed | 1);
                ActionCallback otherArgument = (ActionCallback) this.otherArgument;
                boolean enabled2 = this.enabled;
                // Each Object field is cast back to the type the second constructor stored, so
                // using this branch with variant-0 data would throw a ClassCastException.
                FilterBottomSheetKt.FilterScaffold((USSEmptyScreenType) this.source, (LazyPagingItems) this.items, (List) this.selection, this.onSelect, this.onClose, (androidx.compose.ui.o_2) this.argument, otherArgument, enabled2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
