/*
 * Two-argument composable body that calls SettingsScreenKt.signingMethodList with the stored
 * SigningMethodViewModel. It ignores the incoming int and passes ComposerKt.d0(1) as the flags.
 */
package com.alveno.portal.feature.profile.ui.settings;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;

public final class SettingsPreviewLambda implements Function2 {

    /**
     * Passed unchanged to signingMethodList on every invoke.
     */
    public final SigningMethodViewModel $state;

    // The int argument is not used.
    public SettingsPreviewLambda(SigningMethodViewModel signingMethodViewModel, int i) {
        this.$state = signingMethodViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        SettingsScreenKt.signingMethodList(this.$state, composer, ComposerKt.d0(1));
        return Unit.INSTANCE;
    }
}
