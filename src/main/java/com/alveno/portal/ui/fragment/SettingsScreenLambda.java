package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p1_2;
import com.alveno.portal.feature.profile.ui.settings.SettingsScreenKt;
import com.alveno.portal.feature.profile.ui.settings.SettingsUIState;
import com.alveno.portal.feature.profile.ui.settings.SettingsViewModel;
import app.ads.ui.IconButtonsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;

/**
 * Compose lambda for the settings screen; variant 2 wraps 1, which wraps 0, and the default
 * variant renders the optional top-bar logout button.
 */
public final class SettingsScreenLambda implements Function2 {
    // Selects which composable body this lambda runs
    public final int variant;
    public final SettingsFragment fragment;

    public SettingsScreenLambda(SettingsFragment settingsFragment, int i) {
        variant = i;
        fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                invoke((androidx.compose.runtime.j_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((androidx.compose.runtime.j_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                invoke((androidx.compose.runtime.j_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((androidx.compose.runtime.j_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(androidx.compose.runtime.j_2 composer, int i) {
        switch (variant) {
            case 0:
                // Skipped when nothing changed and the composer allows skipping
                if ((i & 3) != 2 || !((androidx.compose.runtime.n_2) composer).B()) {
                    androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
                    // Paired U/p(false) groups keep the remembered callbacks in fixed slots.
                    composerImpl.U(-262472812);
                    boolean changed = composerImpl.h(fragment);
                    Object remembered = composerImpl.K();
                    androidx.compose.runtime.T_2 empty = androidx.compose.runtime.i_2.a;
                    // Recreated only when the fragment instance changes or the slot is empty.
                    if (changed || remembered == empty) {
                        remembered = new SettingsFragmentCallback(fragment, 0);
                        composerImpl.e0(remembered);
                    }
                    Function0 actionCallback = (Function0) remembered;
                    composerImpl.p(false);
                    composerImpl.U(-262470247);
                    boolean changed2 = composerImpl.h(fragment);
                    Object remembered2 = composerImpl.K();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new SettingsFragmentCallback(fragment, 1);
                        composerImpl.e0(remembered2);
                    }
                    Function0 actionCallback2 = (Function0) remembered2;
                    composerImpl.p(false);
                    SettingsScreenKt.SettingsScreen(actionCallback, actionCallback2, (SettingsViewModel) fragment.settingsViewModel.getValue(), composerImpl, 512);
                    return;
                }
                break;
            case 1:
                if ((i & 3) != 2 || !((androidx.compose.runtime.n_2) composer).B()) {
                    // Full-size surface using the theme color, hosting variant 0.
                    p1_2.a(androidx.compose.foundation.layout.i0_2.c, null, ((androidx.compose.material3.y) ((androidx.compose.runtime.n_2) composer).k(androidx.compose.material3.A_2.a)).n, 0L, 0.0F, 0.0F, null, androidx.compose.runtime.internal.b_2.c(886237574, new SettingsScreenLambda(fragment, 0), composer), composer, 12582918, 122);
                    return;
                } else {
                    ((androidx.compose.runtime.n_2) composer).O();
                    break;
                }
            case 2:
                if ((i & 3) != 2 || !((androidx.compose.runtime.n_2) composer).B()) {
                    // Applies the app theme around variant 1.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.b_2.c(-1951802005, new SettingsScreenLambda(fragment, 1), composer), composer, 384);
                    return;
                } else {
                    ((androidx.compose.runtime.n_2) composer).O();
                    return;
                }
            default:
                if ((i & 3) != 2 || !((androidx.compose.runtime.n_2) composer).B()) {
                    // The button is emitted only while showTopBarLogoutButton is true; otherwise
                    // nothing is drawn, and its remember group is not entered.
                    if (((SettingsUIState) androidx.lifecycle.compose.a_2.e(((SettingsViewModel) fragment.settingsViewModel.getValue()).uiStateFlow, composer).getValue()).showTopBarLogoutButton) {
                        androidx.compose.runtime.n_2 composerImpl2 = (androidx.compose.runtime.n_2) composer;
                        composerImpl2.U(1936703091);
                        boolean changed3 = composerImpl2.h(fragment);
                        Object remembered3 = composerImpl2.K();
                        // The logout callback is remembered and recreated only when the fragment
                        // changes.
                        if (changed3 || remembered3 == androidx.compose.runtime.i_2.a) {
                            remembered3 = new SettingsFragmentCallback(fragment, 2);
                            composerImpl2.e0(remembered3);
                        }
                        Function0 actionCallback3 = (Function0) remembered3;
                        composerImpl2.p(false);
                        IconButtonsKt.LogoutButton(actionCallback3, null, composerImpl2, 0);
                        return;
                    }
                    return;
                } else {
                    ((androidx.compose.runtime.n_2) composer).O();
                    return;
                }
        }
    }
}
