/*
 * Renders the profile UI through four composable variants bound to one fragment. Variants 2, 1 and
 * 0 nest. AppTheme wraps p1_2.a with a full-size modifier and a scheme-derived color. That wraps
 * ProfileScreen, which gets three fragment handlers, a semantics modifier and the fragment's
 * ProfileViewModel. Any other variant value renders a separate action button tied to a fourth
 * handler. Handlers that capture the fragment are recreated when the fragment instance changes.
 * The semantics lambdas, built only from constants, are created once per slot.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import com.alveno.portal.feature.profile.ProfileViewModel;
import app.ads.ui.ButtonsKtKt;
import com.alveno.portal.feature.profile.ProfileScreenKt;
import app.theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.y;

/**
 * Composable content of ProfileFragment; {@code variant} selects the part that is rendered.
 */
public final class ProfileFragmentContent implements Function2 {
    /**
     * Fragment that supplies the view model and is captured by all four handlers.
     */
    public final ProfileFragment fragment;
    /**
     * 0, 1 and 2 are the screen, wrapper and theme layers. Every other value, such as 3, renders
     * only the action button.
     */
    public final int variant;

    public ProfileFragmentContent(ProfileFragment profileFragment, int i) {
        this.variant = i;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the flags' low two bits equal 2 and the composer is skipping.
                // For example, flags 2 may skip and flags 0 recompose.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Read through getProfileViewModel on each run of this layer, and passed to
                    // ProfileScreen last.
                    ProfileViewModel profileViewModel = profileFragment.getProfileViewModel();
                    Modifier modifier = Modifier.Companion;
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(2122288011);
                    Object semanticsCallback = composerImpl.rememberedValue();
                    // FragmentSemanticsLambda(4) captures no fragment, so only the empty check
                    // applies and it is built on first composition.
                    if (semanticsCallback == Composer.Companion.getEmpty()) {
                        semanticsCallback = new FragmentSemanticsLambda(4);
                        composerImpl.updateRememberedValue(semanticsCallback);
                    }
                    composerImpl.endReplaceGroup();
                    // Semantics are applied before the handler groups are opened. The groups must
                    // still run in this fixed order every time so each remembered value stays in
                    // its slot.
                    Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, (Function1) semanticsCallback);
                    composerImpl.startReplaceGroup(2122278343);
                    boolean firstChanged = composerImpl.changedInstance(profileFragment);
                    Object firstHandler = composerImpl.rememberedValue();
                    if (firstChanged || firstHandler == Composer.Companion.getEmpty()) {
                        // Handlers 0, 1 and 2 fill ProfileScreen's three leading no-argument
                        // callbacks, in that order. Each is rebuilt only on first composition or
                        // when the fragment instance changes.
                        firstHandler = new ProfileFragmentHandler(profileFragment, 0);
                        composerImpl.updateRememberedValue(firstHandler);
                    }
                    Function0 actionCallback = (Function0) firstHandler;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(2122281034);
                    boolean secondChanged = composerImpl.changedInstance(profileFragment);
                    Object secondHandler = composerImpl.rememberedValue();
                    if (secondChanged || secondHandler == Composer.Companion.getEmpty()) {
                        secondHandler = new ProfileFragmentHandler(profileFragment, 1);
                        composerImpl.updateRememberedValue(secondHandler);
                    }
                    Function0 actionCallback2 = (Function0) secondHandler;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(2122283422);
                    boolean thirdChanged = composerImpl.changedInstance(profileFragment);
                    Object thirdHandler = composerImpl.rememberedValue();
                    if (thirdChanged || thirdHandler == Composer.Companion.getEmpty()) {
                        thirdHandler = new ProfileFragmentHandler(profileFragment, 2);
                        composerImpl.updateRememberedValue(thirdHandler);
                    }
                    composerImpl.endReplaceGroup();
                    // Argument order is handler 0, handler 1, handler 2, then the semantics
                    // modifier, then the view model.
                    ProfileScreenKt.ProfileScreen(actionCallback, actionCallback2, (Function0) thirdHandler, semanticsModifier, profileViewModel, composerImpl, 32768, 0);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer2).getSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    // The color comes from y.n on the current LocalColorScheme, and the content is
                    // a remembered lambda of variant 0.
                    p1_2.a(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, y.n(((Composer) composer2).consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, 0.0f, 0.0f, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-923255370, true, new ProfileFragmentContent(profileFragment, 0), composer2, 54), composer2, 12582918, 122);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer3).getSkipping()) {
                    ((Composer) composer3).skipToGroupEnd();
                } else {
                    // Top of the chain: AppTheme around variant 1.
                    AppTheme.ApplyTheme(false, false, ComposableLambdaKt.rememberComposableLambda(-2074810661, true, new ProfileFragmentContent(profileFragment, 1), composer3, 54), composer3, 384);
                }
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer4).getSkipping()) {
                    ((Composer) composer4).skipToGroupEnd();
                } else {
                    Composer composerImpl2 = (Composer) composer4;
                    // The button's handler is ProfileFragmentHandler variant 3, the one not passed
                    // to ProfileScreen.
                    composerImpl2.startReplaceGroup(-782274157);
                    boolean buttonChanged = composerImpl2.changedInstance(profileFragment);
                    Object buttonHandler = composerImpl2.rememberedValue();
                    if (buttonChanged || buttonHandler == Composer.Companion.getEmpty()) {
                        // Recreated only on first composition or when the fragment instance
                        // changes.
                        buttonHandler = new ProfileFragmentHandler(profileFragment, 3);
                        composerImpl2.updateRememberedValue(buttonHandler);
                    }
                    composerImpl2.endReplaceGroup();
                    Modifier modifier2 = Modifier.Companion;
                    composerImpl2.startReplaceGroup(-782271597);
                    Object buttonSemantics = composerImpl2.rememberedValue();
                    // Semantics lambda variant 5 is remembered once, like the screen's variant 4,
                    // because it holds no fragment.
                    if (buttonSemantics == Composer.Companion.getEmpty()) {
                        buttonSemantics = new FragmentSemanticsLambda(5);
                        composerImpl2.updateRememberedValue(buttonSemantics);
                    }
                    composerImpl2.endReplaceGroup();
                    // The button gets the fixed id 2131231176, the remembered handler and the
                    // semantics-wrapped modifier.
                    ButtonsKtKt.ActionButtonDefault(2131231176, (Function0) buttonHandler, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier2, false, (Function1) buttonSemantics), 0.0f, false, composerImpl2, 0, 56);
                }
                return unit;
        }
    }
}
