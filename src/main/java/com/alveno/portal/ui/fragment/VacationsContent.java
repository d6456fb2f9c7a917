package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import com.alveno.portal.feature.vacations.ui.VacationsScreenKt;
import app.globalstate.GlobalEventsViewModel;
import mc.a_2;
import mc.c_2;
import mc.e_2;
import app.theme.AppTheme;

/**
 * Content lambda for the vacation history list. Default applies the theme, 1 lays the surface, and
 * 0 builds the screen.
 */
public final class VacationsContent implements e_2 {
    public final int variant;
    public final VacationsFragment fragment;

    public VacationsContent(VacationsFragment vacationsFragment, int i) {
        this.variant = i;
        this.fragment = vacationsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        VacationsFragment vacationsFragment = this.fragment;
        // Each branch skips to the end of its group when nothing changed and the composer is skipping.
        switch (variant) {
            case 0:
                j_2 composer = (j_2) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !((n_2) composer).B()) {
                    // The view model is read on every composition of this branch, not remembered.
                    // It is passed to the screen as is.
                    GlobalEventsViewModel globalEventsViewModel = (GlobalEventsViewModel) vacationsFragment.globalEventsViewModel.getValue();
                    androidx.compose.ui.l companion = androidx.compose.ui.l.a;
                    n_2 composerImpl = (n_2) composer;
                    composerImpl.U(251374206);
                    Object rememberedSemantics = composerImpl.K();
                    androidx.compose.runtime.T_2 empty = i_2.a;
                    // The semantics lambda does not depend on the fragment, so it is created only
                    // once and reused.
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new FragmentSemanticsLambda(9);
                        composerImpl.e0(rememberedSemantics);
                    }
                    c_2 semanticsProperties = (c_2) rememberedSemantics;
                    composerImpl.p(false);
                    // Semantics are applied to the bare modifier with false as the second
                    // argument, and the result becomes the screen modifier.
                    androidx.compose.ui.o_2 modifier = androidx.compose.ui.semantics.n_2.b(companion, false, semanticsProperties);
                    composerImpl.U(251357531);
                    // Groups are keyed in call order, not by callback index. Callback 2's group
                    // comes after callback 1's, even though its key is smaller.
                    boolean firstCallbackChanged = composerImpl.h(vacationsFragment);
                    Object rememberedFirstCallback = composerImpl.K();
                    if (firstCallbackChanged || rememberedFirstCallback == empty) {
                        rememberedFirstCallback = new VacationsFragmentCallback(vacationsFragment, 0);
                        composerImpl.e0(rememberedFirstCallback);
                    }
                    c_2 firstCallback = (c_2) rememberedFirstCallback;
                    composerImpl.p(false);
                    composerImpl.U(251362909);
                    boolean actionChanged = composerImpl.h(vacationsFragment);
                    Object rememberedAction = composerImpl.K();
                    if (actionChanged || rememberedAction == empty) {
                        // Action index 9 selects this screen's behaviour on the shared action
                        // class.
                        rememberedAction = new FragmentAction(vacationsFragment, 9);
                        composerImpl.e0(rememberedAction);
                    }
                    a_2 action = (a_2) rememberedAction;
                    composerImpl.p(false);
                    composerImpl.U(251365860);
                    boolean secondCallbackChanged = composerImpl.h(vacationsFragment);
                    Object rememberedSecondCallback = composerImpl.K();
                    if (secondCallbackChanged || rememberedSecondCallback == empty) {
                        rememberedSecondCallback = new VacationsFragmentCallback(vacationsFragment, 1);
                        composerImpl.e0(rememberedSecondCallback);
                    }
                    c_2 secondCallback = (c_2) rememberedSecondCallback;
                    composerImpl.p(false);
                    composerImpl.U(251360156);
                    boolean thirdCallbackChanged = composerImpl.h(vacationsFragment);
                    Object rememberedThirdCallback = composerImpl.K();
                    if (thirdCallbackChanged || rememberedThirdCallback == empty) {
                        rememberedThirdCallback = new VacationsFragmentCallback(vacationsFragment, 2);
                        composerImpl.e0(rememberedThirdCallback);
                    }
                    c_2 thirdCallback = (c_2) rememberedThirdCallback;
                    composerImpl.p(false);
                    composerImpl.U(251368995);
                    boolean fourthCallbackChanged = composerImpl.h(vacationsFragment);
                    Object rememberedFourthCallback = composerImpl.K();
                    if (fourthCallbackChanged || rememberedFourthCallback == empty) {
                        rememberedFourthCallback = new VacationsFragmentCallback(vacationsFragment, 3);
                        composerImpl.e0(rememberedFourthCallback);
                    }
                    c_2 fourthCallback = (c_2) rememberedFourthCallback;
                    composerImpl.p(false);
                    // Arguments are ordered callback 0, action, callback 1, callback 2, callback
                    // 3. This differs from the order in which they are remembered.
                    VacationsScreenKt.VacationHistoryScreen(firstCallback, action, secondCallback, thirdCallback, fourthCallback, globalEventsViewModel, modifier, null, composerImpl, 262144);
                    break;
                } else {
                    ((n_2) composer).O();
                    break;
                }
            case 1:
                j_2 composer2 = (j_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !((n_2) composer2).B()) {
                    FillElement fillElement = androidx.compose.foundation.layout.i0_2.c;
                    androidx.compose.runtime.O0 colorSchemeLocal = androidx.compose.material3.A_2.a;
                    // The nested content is variant 0 of this class, bound to the same fragment.
                    p1_2.a(fillElement, null, ((androidx.compose.material3.y) ((n_2) composer2).k(colorSchemeLocal)).n, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.b_2.c(1895565270, new VacationsContent(vacationsFragment, 0), composer2), composer2, 12582918, 122);
                } else {
                    ((n_2) composer2).O();
                }
                break;
            default:
                j_2 composer3 = (j_2) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !((n_2) composer3).B()) {
                    // Wraps variant 1, so the theme covers the surface and the history screen.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.b_2.c(1843762811, new VacationsContent(vacationsFragment, 1), composer3), composer3, 384);
                } else {
                    ((n_2) composer3).O();
                }
                break;
        }
        return Zb.l.a;
    }
}
