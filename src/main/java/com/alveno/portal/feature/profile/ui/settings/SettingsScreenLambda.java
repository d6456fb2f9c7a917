package com.alveno.portal.feature.profile.ui.settings;

import androidx.compose.material3.q0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.y;

import com.alveno.portal.domain.utils.locale.AppLocale;

import actions.EmptyActionLambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import com.alveno.portal.feature.payslips.ui.PayslipsSwitchFunction;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.ui.Modifier;

/**
 * Composable body shared by two singletons; variant 0 draws an icon, any other value renders the
 * settings content with fixed sample arguments.
 */
public final class SettingsScreenLambda implements Function2 {

    public static final SettingsScreenLambda iconContent = new SettingsScreenLambda(0);

    public static final SettingsScreenLambda localeContent = new SettingsScreenLambda(1);

    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the changed mask equal 2 only when nothing changed; then, if
                // the composer allows skipping, the body is skipped via O().
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Draws the drawable resource with a null content description, padded by 12 on
                    // one axis and tinted with y.i.
                    q0_2.a(com.bumptech.glide.c_2.J(2131231009, composer, 0), null, PaddingKt.t(Modifier.Companion.a, 0.0F, 12, 1), y.i, composer, 3504, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // Fixed inputs: UA locale, version "2.1.1", and both boolean flags true, so
                    // the output does not depend on real state.
                    AppLocale appLocale = AppLocale.UA;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // Group keys passed to U and to the remembered-value helper must stay stable,
                    // or the remembered callbacks are recreated on recomposition.
                    composerImpl.startReplaceGroup(1829225593);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // K() returns the empty marker on first composition only; the created callback
                    // is stored with e0 and reused afterwards.
                    if (objRememberedValue == Companion.a) {
                        objRememberedValue = new EmptyActionLambda(6);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    Function0 actionCallback = (Function0) objRememberedValue;
                    Object rememberedFunction = com.datadog.android.core.internal.net.info.d_2.i(composerImpl, false, 1829231193);
                    if (rememberedFunction == Companion.a) {
                        rememberedFunction = new PayslipsSwitchFunction(8);
                        composerImpl.updateRememberedValue(rememberedFunction);
                    }
                    Function1 oneArgFunction = (Function1) rememberedFunction;
                    Object rememberedAction = com.datadog.android.core.internal.net.info.d_2.i(composerImpl, false, 1829229977);
                    if (rememberedAction == Companion.a) {
                        rememberedAction = new EmptyActionLambda(6);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    // Closes the group opened by U; removing it unbalances the composer's group
                    // stack.
                    composerImpl.endReplaceGroup();
                    SettingsScreenKt.settingsContent(actionCallback, appLocale, "2.1.1", true, oneArgFunction, (Function0) rememberedAction, true, null, composerImpl, 1797558, 128);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public SettingsScreenLambda(int i) {
        this.variant = i;
    }
}
