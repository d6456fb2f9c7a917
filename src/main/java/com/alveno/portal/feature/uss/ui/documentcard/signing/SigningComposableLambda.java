/*
 * Stateless singleton composable body that draws SigningInstructions.
 */
package com.alveno.portal.feature.uss.ui.documentcard.signing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SigningComposableLambda implements Function2 {
    public static final SigningComposableLambda INSTANCE = new SigningComposableLambda();

    public SigningComposableLambda() {
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // If the low two bits of changed equal 2 and the composer reports that it is skipping, the
        // call jumps to the group end and draws nothing; otherwise SigningInstructions runs with 0
        // as its changed flags.
        if ((((Number) changed).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        SigningSheets.SigningInstructions(composer, 0);
        return Unit.INSTANCE;
    }
}
