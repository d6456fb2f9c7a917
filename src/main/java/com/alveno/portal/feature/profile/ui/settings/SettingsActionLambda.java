/*
 * Zero-argument callback that runs one step of the logout flow on a stored SettingsViewModel, with
 * the step chosen by variant. Variant 0 logs "logout_initiate", then passes a toggleLogoutDialog
 * block built with true to A_2.v. Variant 1 logs "logout_confirm" and passes a signOut block the
 * same way. Any other value passes a toggleLogoutDialog block built with false and logs nothing.
 */
package com.alveno.portal.feature.profile.ui.settings;

import androidx.lifecycle.v_2;

import kotlinx.coroutines.A_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SettingsActionLambda implements Function0 {

    public final int variant;
    public final SettingsViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SettingsViewModel settingsViewModel = this.viewModel;
                // The same name is sent twice, once through logEvent with a null second argument
                // and once through logAction.
                settingsViewModel.appLogger.logEvent("logout_initiate", null);
                settingsViewModel.appLogger.logAction("logout_initiate");
                // The literal 3 and the two nulls are passed as they stand. The block gets true
                // here and false in the default branch, so these two variants form the true/false
                // pair.
                A_2.v(v_2.j(settingsViewModel), null, null, new SettingsViewModel$toggleLogoutDialog$1(settingsViewModel, true, null), 3);
                break;
            case 1:
                SettingsViewModel settingsViewModel2 = this.viewModel;
                settingsViewModel2.appLogger.logEvent("logout_confirm", null);
                settingsViewModel2.appLogger.logAction("logout_confirm");
                // The signOut block takes only the view model and a null, with no boolean.
                A_2.v(v_2.j(settingsViewModel2), null, null, new SettingsViewModel$signOut$1(settingsViewModel2, null), 3);
                break;
            default:
                SettingsViewModel settingsViewModel3 = this.viewModel;
                A_2.v(v_2.j(settingsViewModel3), null, null, new SettingsViewModel$toggleLogoutDialog$1(settingsViewModel3, false, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Argument order is view model first, variant second.
     */
    public SettingsActionLambda(SettingsViewModel settingsViewModel, int i) {
        this.variant = i;
        this.viewModel = settingsViewModel;
    }
}
