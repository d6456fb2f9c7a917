/*
 * Composable body that renders SigningSubtitle with a captured flag; unlike
 * SigningStatusComposable, it can skip drawing.
 */
package com.alveno.portal.feature.uss.ui.documentcard.signing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SigningStatusPreview implements Function2 {
    public final boolean subtitleFlag;

    public SigningStatusPreview(boolean subtitleFlag) {
        this.subtitleFlag = subtitleFlag;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // When the low two bits of changed equal 2 and the composer is skipping, it jumps to the
        // group end; otherwise SigningSubtitle runs with 0 as its changed flags.
        if ((((Number) changed).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        SigningSheets.SigningSubtitle(this.subtitleFlag, composer, 0);
        return Unit.INSTANCE;
    }
}
