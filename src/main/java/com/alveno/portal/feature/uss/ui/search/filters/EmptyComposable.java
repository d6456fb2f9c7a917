/*
 * Draws nothing, and callers share the single INSTANCE. When the low two bits of the flags equal 2
 * and the composer is skipping, it skips to the group end; otherwise it simply returns Unit.
 */
package com.alveno.portal.feature.uss.ui.search.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import mc.BinaryCallback;

public final class EmptyComposable implements BinaryCallback {
    public static final EmptyComposable INSTANCE = new EmptyComposable();

    public EmptyComposable() {
    }

    @Override // mc.BinaryCallback
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer2 = (Composer) composerValue;
        if ((((Number) flagsValue).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
