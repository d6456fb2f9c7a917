/*
 * Two composable-body singletons chosen by variant. Variant 0 passes an image built from
 * com.bumptech.glide.c_2.J to q0_2.a, along with a modifier from a_2.t. Any other value calls
 * settingsContent with fixed inputs. In that branch each of the three callbacks is first read from
 * the composer, and only when the value read equals the sentinel androidx.compose.runtime.i_2.a is
 * a new object created and handed to composerImpl.e0.
 */
package com.alveno.portal.feature.profile.ui.settings;

import androidx.compose.material3.q0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.y;

import com.alveno.portal.domain.utils.locale.AppLocale;

import actions.EmptyActionLambda;
import common.Unit;

import callbacks.ActionCallback;
import callbacks.BinaryCallback;
import callbacks.OneArgFunction;

import com.alveno.portal.feature.payslips.ui.PayslipsSwitchFunction;

public final class SettingsScreenLambda implements BinaryCallback {

    /**
     * The variant 0 instance, which SettingsComposables wraps into iconLambda.
     */
    public static final SettingsScreenLambda iconContent = new SettingsScreenLambda(0);

    /**
     * The variant 1 instance, also wrapped by SettingsComposables.
     */
    public static final SettingsScreenLambda localeContent = new SettingsScreenLambda(1);

    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless the low two bits of the second argument equal 2 and
                // composerImpl.B() returns true; in that case only O() is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    q0_2.a(com.bumptech.glide.c_2.J(2131231009, composer, 0), null, androidx.compose.foundation.layout.a_2.t(androidx.compose.ui.l.a, 0.0F, 12, 1), y.i, composer, 3504, 0);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).B()) {
                    // The inputs are fixed: locale UA, a literal version string, and true for both
                    // boolean arguments.
                    AppLocale appLocale = AppLocale.UA;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    composerImpl.U(1829225593);
                    Object objRememberedValue = composerImpl.K();
                    // A new EmptyActionLambda(6) is built only when the value read is the
                    // sentinel, and that new object is then passed to e0.
                    if (objRememberedValue == androidx.compose.runtime.i_2.a) {
                        objRememberedValue = new EmptyActionLambda(6);
                        composerImpl.e0(objRememberedValue);
                    }
                    ActionCallback actionCallback = (ActionCallback) objRememberedValue;
                    Object rememberedFunction = com.datadog.android.core.internal.net.info.d_2.i(composerImpl, false, 1829231193);
                    if (rememberedFunction == androidx.compose.runtime.i_2.a) {
                        // Same sentinel check, but the fallback is a PayslipsSwitchFunction(8),
                        // used as the locale handler.
                        rememberedFunction = new PayslipsSwitchFunction(8);
                        composerImpl.e0(rememberedFunction);
                    }
                    OneArgFunction oneArgFunction = (OneArgFunction) rememberedFunction;
                    Object rememberedAction = com.datadog.android.core.internal.net.info.d_2.i(composerImpl, false, 1829229977);
                    if (rememberedAction == androidx.compose.runtime.i_2.a) {
                        rememberedAction = new EmptyActionLambda(6);
                        composerImpl.e0(rememberedAction);
                    }
                    composerImpl.p(false);
                    // The arguments follow settingsContent's order from SettingsContentWrapper:
                    // action, locale, version, show flag, locale handler, second callback, enable
                    // flag, then null in the Modifier slot, followed by literal flags 1797558 and
                    // mask 128.
                    SettingsScreenKt.settingsContent(actionCallback, appLocale, "2.1.1", true, oneArgFunction, (ActionCallback) rememberedAction, true, null, composerImpl, 1797558, 128);
                } else {
                    ((ComposerImpl) composer2).O();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Any int is accepted, and every value other than 0 takes the settings-content branch.
     */
    public SettingsScreenLambda(int i) {
        this.variant = i;
    }
}
