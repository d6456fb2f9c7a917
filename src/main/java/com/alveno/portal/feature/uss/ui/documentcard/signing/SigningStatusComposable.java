/*
 * Composable lambda that renders SigningSubtitle with the captured flag.
 */
package com.alveno.portal.feature.uss.ui.documentcard.signing;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SigningStatusComposable implements Function2 {
    public final boolean subtitleFlag;

    /**
     * The changed argument is accepted but not stored; invoke passes flags from
     * updateChangedFlags(1) instead of its own changed argument.
     */
    public SigningStatusComposable(int changed, boolean subtitleFlag) {
        this.subtitleFlag = subtitleFlag;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int updateChangedFlags = androidx.compose.runtime.d_2.updateChangedFlags(1);
        SigningSheets.SigningSubtitle(this.subtitleFlag, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
