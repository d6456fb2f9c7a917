package com.alveno.portal.ui.fragment;

import app.ui.actionbuttons.FontFileUtils;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p1_2;
import com.alveno.portal.feature.profile.ui.ProfileViewModel;
import com.alveno.portal.feature.profile.ui.edit.EditProfileUIState;
import com.alveno.portal.feature.profile.ui.edit.EditProfileViewModel;
import com.alveno.portal.feature.profile.ui.edit.EditScreenComposablesKt;
import app.globalstate.GlobalEventsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;

/**
 * Compose lambda for the profile edit screen; variant 2 wraps 1, which wraps 0, and the default
 * variant renders the top-bar action button.
 */
public final class EditProfileScreenLambda implements Function2 {
    // Selects which composable body this lambda runs
    public final int variant;
    public final EditProfileFragment fragment;

    public EditProfileScreenLambda(EditProfileFragment editProfileFragment, int i) {
        variant = i;
        fragment = editProfileFragment;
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
                    EditProfileFragment editProfileFragment = fragment;
                    // The view models are read on each pass rather than remembered, so the current
                    // instances are always passed down.
                    EditProfileViewModel editProfileViewModel = (EditProfileViewModel) editProfileFragment.editProfileViewModel.getValue();
                    ProfileViewModel profileViewModel = (ProfileViewModel) editProfileFragment.profileViewModel.getValue();
                    GlobalEventsViewModel globalEventsViewModel = (GlobalEventsViewModel) editProfileFragment.sharedViewModel.getValue();
                    androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
                    // Every U(key) is closed by p(false) in order; the keys keep the remembered
                    // slots stable.
                    composerImpl.U(357101011);
                    boolean changed = composerImpl.h(editProfileFragment);
                    Object remembered = composerImpl.K();
                    androidx.compose.runtime.T_2 empty = androidx.compose.runtime.i_2.a;
                    // The action is rebuilt only when the fragment changes or the slot is empty.
                    if (changed || remembered == empty) {
                        remembered = new EditProfileAction(editProfileFragment, 0);
                        composerImpl.e0(remembered);
                    }
                    Function0 actionCallback = (Function0) remembered;
                    composerImpl.p(false);
                    composerImpl.U(357098209);
                    boolean changed2 = composerImpl.h(editProfileFragment);
                    Object remembered2 = composerImpl.K();
                    if(changed2 || remembered2 == empty) {
                        remembered2 = new EditProfileAction(editProfileFragment, 1);
                        composerImpl.e0(remembered2);
                    }
                    composerImpl.p(false);
                    // The final int packs the changed flags for EditProfileScreen and must match
                    // its parameters.
                    EditScreenComposablesKt.EditProfileScreen(actionCallback, (Function0) remembered2, editProfileViewModel, profileViewModel, globalEventsViewModel, composerImpl, 37376);
                    return;
                }
                break;
            case 1:
                if ((i & 3) != 2 || !((androidx.compose.runtime.n_2) composer).B()) {
                    p1_2.a(androidx.compose.foundation.layout.i0_2.c, null, ((androidx.compose.material3.y) ((androidx.compose.runtime.n_2) composer).k(androidx.compose.material3.A_2.a)).n, 0L, 0.0F, 0.0F, null, androidx.compose.runtime.internal.b_2.c(942125046, new EditProfileScreenLambda(fragment, 0), composer), composer, 12582918, 122);
                    return;
                } else {
                    ((androidx.compose.runtime.n_2) composer).O();
                    break;
                }
            case 2:
                if ((i & 3) != 2 || !((androidx.compose.runtime.n_2) composer).B()) {
                    // Applies the app theme around variant 1, whose surface reads the theme color.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.b_2.c(1924097051, new EditProfileScreenLambda(fragment, 1), composer), composer, 384);
                    return;
                } else {
                    ((androidx.compose.runtime.n_2) composer).O();
                    return;
                }
            default:
                if ((i & 3) != 2 || !((androidx.compose.runtime.n_2) composer).B()) {
                    // Collecting the UI state flow here recomposes this body when the button state
                    // changes.
                    androidx.compose.runtime.N0_2 state = androidx.lifecycle.compose.a_2.e(((EditProfileViewModel) fragment.editProfileViewModel.getValue()).uiStateFlow, composer);
                    androidx.compose.runtime.n_2 composerImpl2 = (androidx.compose.runtime.n_2) composer;
                    composerImpl2.U(-1835878396);
                    boolean changed3 = composerImpl2.h(fragment);
                    Object remembered3 = composerImpl2.K();
                    // Remembers the button action and recreates it only when the fragment changes.
                    if (changed3 || remembered3 == androidx.compose.runtime.i_2.a) {
                        remembered3 = new EditProfileAction(fragment, 2);
                        composerImpl2.e0(remembered3);
                    }
                    Function0 actionCallback2 = (Function0) remembered3;
                    composerImpl2.p(false);
                    // The button reflects actionButtonState from the latest collected UI state.
                    FontFileUtils.TopBarActionButton(0, composerImpl2, null, actionCallback2, ((EditProfileUIState) state.getValue()).actionButtonState);
                    return;
                } else {
                    ((androidx.compose.runtime.n_2) composer).O();
                    return;
                }
        }
    }
}
