/*
 * Composes the profile edit screen for an EditProfileFragment as four bodies, chosen by variant.
 * Variant 2 wraps a variant 1 lambda in AppTheme.ApplyTheme. Variant 1 passes a full-size
 * modifier, the result of y.n on LocalColorScheme and a variant 0 lambda to p1_2.a. Variant 0
 * caches two EditProfileAction callbacks and calls showProfileEditScreen with them and three view
 * models from the fragment. The default variant stands apart from that chain: it collects the edit
 * view model's UI state and draws a TopBarActionButton driven by isSaveEnabled. Cached callbacks
 * are rebuilt only when the fragment instance changes.
 */
package com.alveno.portal.ui.fragment;

import app.ui.actionbuttons.TopBarActionButtonKt;
import androidx.compose.material3.p1_2;
import com.alveno.portal.feature.profile.ProfileViewModel;
import com.alveno.portal.feature.profile.ui.edit.EditProfileUIState;
import com.alveno.portal.feature.profile.ui.edit.EditProfileViewModel;
import com.alveno.portal.feature.profile.ui.edit.EditScreenComposablesKtKt;
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.y;

/**
 * Instances differ only by variant; variants 2, 1 and 0 nest, and any other value selects the top
 * bar button body.
 */
public final class EditProfileScreenLambda implements Function2 {
    // Selects which composable body this lambda runs
    public final int variant;
    /**
     * Supplies the view models and serves as the changedInstance key for every cached
     * EditProfileAction.
     */
    public final EditProfileFragment fragment;

    public EditProfileScreenLambda(EditProfileFragment editProfileFragment, int i) {
        variant = i;
        fragment = editProfileFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The low two bits of i are the only part of the change bits tested before deciding whether to
     * skip.
     */
    public final void invoke(Composer composer, int i) {
        switch (variant) {
            case 0:
                // Skipped when nothing changed and the composer allows skipping
                if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
                    EditProfileFragment editProfileFragment = fragment;
                    EditProfileViewModel editProfileViewModel = editProfileFragment.getEditProfileViewModel();
                    ProfileViewModel profileViewModel = editProfileFragment.getProfileViewModel();
                    // The fragment's shared view model is typed as CoreUiStateViewModel here and
                    // goes in as the fifth argument of showProfileEditScreen.
                    CoreUiStateViewModel globalEventsViewModel = editProfileFragment.getSharedViewModel();
                    Composer composerImpl = (Composer) composer;
                    // Each remembered callback gets its own replace group; slots are positional,
                    // so the two groups must stay in this order and stay balanced.
                    composerImpl.startReplaceGroup(357101011);
                    boolean changed = composerImpl.changedInstance(editProfileFragment);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Creates EditProfileAction with argument 0 on first composition (Empty
                    // sentinel) or when the fragment instance differs; otherwise the cached object
                    // is reused.
                    if (changed || remembered == empty) {
                        remembered = new EditProfileAction(editProfileFragment, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 actionCallback = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(357098209);
                    boolean changed2 = composerImpl.changedInstance(editProfileFragment);
                    Object remembered2 = composerImpl.rememberedValue();
                    if(changed2 || remembered2 == empty) {
                        // Second callback, with argument 1 and under the same rebuild rule; it is
                        // cast to Function0 at the call instead of through a local.
                        remembered2 = new EditProfileAction(editProfileFragment, 1);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    composerImpl.endReplaceGroup();
                    // The trailing int is the Compose change-bits argument and must be updated if
                    // parameters change.
                    EditScreenComposablesKtKt.showProfileEditScreen(actionCallback, (Function0) remembered2, editProfileViewModel, profileViewModel, globalEventsViewModel, composerImpl, 37376);
                    return;
                }
                ((Composer) composer).skipToGroupEnd();
                break;
            case 1:
                if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // rememberComposableLambda keeps one lambda under its key across
                    // recompositions, so p1_2.a receives a stable variant 0 body.
                    p1_2.a(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, y.n(((Composer) composer).consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(942125046, true, new EditProfileScreenLambda(fragment, 0), composer, 54), composer, 12582918, 122);
                    return;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
            case 2:
                if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Theme wrapper around variant 1, completing the nesting 2 → 1 → 0.
                    AppTheme.ApplyTheme(false, false, ComposableLambdaKt.rememberComposableLambda(1924097051, true, new EditProfileScreenLambda(fragment, 1), composer, 54), composer, 384);
                    return;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    return;
                }
            default:
                if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Collects the edit UI state into a lifecycle-aware State; reading its value
                    // below ties this body's recomposition to each emission.
                    State state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(fragment.getEditProfileViewModel().getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
                    Composer composerImpl2 = (Composer) composer;
                    composerImpl2.startReplaceGroup(-1835878396);
                    boolean changed3 = composerImpl2.changedInstance(fragment);
                    Object remembered3 = composerImpl2.rememberedValue();
                    // Callback with argument 2, cached in this body's own group and rebuilt only
                    // when the fragment instance changes.
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new EditProfileAction(fragment, 2);
                        composerImpl2.updateRememberedValue(remembered3);
                    }
                    Function0 actionCallback2 = (Function0) remembered3;
                    composerImpl2.endReplaceGroup();
                    // isSaveEnabled from the current state is the second argument, so for example
                    // a state with isSaveEnabled false is passed as false and recomposition
                    // follows any change.
                    TopBarActionButtonKt.TopBarActionButton(actionCallback2, ((EditProfileUIState) state.getValue()).isSaveEnabled(), null, 0, null, composerImpl2, 0, 28);
                    return;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    return;
                }
        }
    }
}
