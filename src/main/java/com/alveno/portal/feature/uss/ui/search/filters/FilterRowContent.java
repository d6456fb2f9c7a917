/*
 * Holds a count, an enabled flag and a click callback, and draws FilterFooter with them when run
 * with a composer.
 */
package com.alveno.portal.feature.uss.ui.search.filters;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import mc.ActionCallback;
import mc.BinaryCallback;

public final class FilterRowContent implements BinaryCallback {
    public final int count;
    public final boolean enabled;
    public final ActionCallback onClick;
    public final int changed;

    public FilterRowContent(boolean enabled, ActionCallback onClick, int count, int changed) {
        this.count = count;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // mc.BinaryCallback
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).intValue();
        int updatedFlags = androidx.compose.runtime.d_2.d0(this.changed | 1);
        // FilterFooter takes count, the reworked flags, the composer, onClick and then enabled, an
        // order unlike the constructor's. changed gets its lowest bit set first, so 2 becomes 3.
        FilterBottomSheetKt.FilterFooter(this.count, updatedFlags, composer, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
