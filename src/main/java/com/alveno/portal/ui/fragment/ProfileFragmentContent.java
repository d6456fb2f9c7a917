package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import com.alveno.portal.feature.profile.ui.ProfileViewModel;
import app.ads.ui.ButtonsKt;
import profile.ProfileScreenKt;
import app.theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of ProfileFragment; {@code variant} selects the part that is rendered.
 */
public final class ProfileFragmentContent implements Function2 {
    public final ProfileFragment fragment;
    public final int variant;

    public ProfileFragmentContent(ProfileFragment profileFragment, int i) {
        this.variant = i;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.a;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 0:
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                // With flags of 2 and a skipping composer, the previous output is kept.
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer).B()) {
                    ((androidx.compose.runtime.n_2) composer).O();
                } else {
                    ProfileViewModel profileViewModel = (ProfileViewModel) profileFragment.profileViewModel.getValue();
                    androidx.compose.ui.l modifier = androidx.compose.ui.l.a;
                    androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
                    composerImpl.U(2122288011);
                    // The semantics lambda captures nothing and is therefore created once and
                    // never invalidated.
                    Object semanticsCallback = composerImpl.K();
                    if (semanticsCallback == androidx.compose.runtime.i_2.a) {
                        semanticsCallback = new FragmentSemanticsLambda(4);
                        composerImpl.e0(semanticsCallback);
                    }
                    composerImpl.p(false);
                    androidx.compose.ui.o_2 semanticsModifier = androidx.compose.ui.semantics.n_2.b(modifier, false, (Function1) semanticsCallback);
                    composerImpl.U(2122278343);
                    // Each handler is rebuilt only when the fragment differs from the remembered
                    // one or its slot is still empty.
                    boolean firstChanged = composerImpl.h(profileFragment);
                    Object firstHandler = composerImpl.K();
                    if (firstChanged || firstHandler == androidx.compose.runtime.i_2.a) {
                        firstHandler = new ProfileFragmentHandler(profileFragment, 0);
                        composerImpl.e0(firstHandler);
                    }
                    Function0 actionCallback = (Function0) firstHandler;
                    composerImpl.p(false);
                    composerImpl.U(2122281034);
                    boolean secondChanged = composerImpl.h(profileFragment);
                    Object secondHandler = composerImpl.K();
                    if (secondChanged || secondHandler == androidx.compose.runtime.i_2.a) {
                        secondHandler = new ProfileFragmentHandler(profileFragment, 1);
                        composerImpl.e0(secondHandler);
                    }
                    Function0 actionCallback2 = (Function0) secondHandler;
                    composerImpl.p(false);
                    composerImpl.U(2122283422);
                    boolean thirdChanged = composerImpl.h(profileFragment);
                    Object thirdHandler = composerImpl.K();
                    if (thirdChanged || thirdHandler == androidx.compose.runtime.i_2.a) {
                        thirdHandler = new ProfileFragmentHandler(profileFragment, 2);
                        composerImpl.e0(thirdHandler);
                    }
                    composerImpl.p(false);
                    // Handlers 0 to 2 go to the screen in order, and the semantics modifier is
                    // built before them.
                    ProfileScreenKt.ProfileScreen(actionCallback, actionCallback2, (Function0) thirdHandler, semanticsModifier, profileViewModel, composerImpl, 32768);
                }
                return unit;
            case 1:
                androidx.compose.runtime.j_2 composer2 = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer2).B()) {
                    ((androidx.compose.runtime.n_2) composer2).O();
                } else {
                    // Variant 1 hosts variant 0 in a full-size surface with the theme's n colour.
                    p1_2.a(androidx.compose.foundation.layout.i0_2.c, null, ((androidx.compose.material3.y) ((androidx.compose.runtime.n_2) composer2).k(androidx.compose.material3.A_2.a)).n, 0L, 0.0f, 0.0f, null,
                        androidx.compose.runtime.internal.b_2.c(-923255370, new ProfileFragmentContent(profileFragment, 0), composer2), composer2, 12582918, 122);
                }
                return unit;
            case 2:
                androidx.compose.runtime.j_2 composer3 = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer3).B()) {
                    ((androidx.compose.runtime.n_2) composer3).O();
                } else {
                    // Variant 2 applies the theme around variant 1.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.b_2.c(-2074810661, new ProfileFragmentContent(profileFragment, 1), composer3), composer3, 384);
                }
                return unit;
            default:
                androidx.compose.runtime.j_2 composer4 = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer4).B()) {
                    ((androidx.compose.runtime.n_2) composer4).O();
                } else {
                    // The default variant draws only the action button, with handler 3, which is
                    // kept apart from the screen handlers.
                    androidx.compose.runtime.n_2 composerImpl2 = (androidx.compose.runtime.n_2) composer4;
                    composerImpl2.U(-782274157);
                    boolean buttonChanged = composerImpl2.h(profileFragment);
                    Object buttonHandler = composerImpl2.K();
                    if (buttonChanged || buttonHandler == androidx.compose.runtime.i_2.a) {
                        buttonHandler = new ProfileFragmentHandler(profileFragment, 3);
                        composerImpl2.e0(buttonHandler);
                    }
                    composerImpl2.p(false);
                    androidx.compose.ui.l modifier2 = androidx.compose.ui.l.a;
                    composerImpl2.U(-782271597);
                    Object buttonSemantics = composerImpl2.K();
                    if (buttonSemantics == androidx.compose.runtime.i_2.a) {
                        buttonSemantics = new FragmentSemanticsLambda(5);
                        composerImpl2.e0(buttonSemantics);
                    }
                    composerImpl2.p(false);
                    // Mask 56 leaves the later button parameters at their defaults while the
                    // modifier is passed explicitly.
                    ButtonsKt.ActionButtonDefault(2131231176, (Function0) buttonHandler, androidx.compose.ui.semantics.n_2.b(modifier2, false, (Function1) buttonSemantics), 0.0f, false, composerImpl2, 0, 56);
                }
                return unit;
        }
    }
}
