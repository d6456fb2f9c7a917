package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsViewModel;
import com.alveno.portal.feature.vacations.ui.details.VacationsDetailsScreenKt;
import app.globalstate.GlobalEventsViewModel;
import mc.a_2;
import mc.c_2;
import mc.e_2;
import app.theme.AppTheme;

/**
 * Content lambda for vacation details. Default applies the actions content, 2 applies the theme, 1
 * lays the surface, and 0 builds the screen.
 */
public final class VacationDetailsContent implements e_2 {
    public final int variant;
    public final VacationDetailsFragment fragment;

    public VacationDetailsContent(VacationDetailsFragment vacationDetailsFragment, int i) {
        this.variant = i;
        this.fragment = vacationDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        VacationDetailsFragment vacationDetailsFragment = this.fragment;
        // Each branch skips to the end of its group when nothing changed and the composer is skipping.
        switch (variant) {
            case 0:
                j_2 composer = (j_2) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !((n_2) composer).B()) {
                    n_2 composerImpl = (n_2) composer;
                    // Each remembered value sits in its own group, opened with U and closed with
                    // p(false). Changing the order or count of these groups shifts which stored
                    // value K returns.
                    composerImpl.U(1882614541);
                    boolean actionChanged = composerImpl.h(vacationDetailsFragment);
                    Object rememberedAction = composerImpl.K();
                    androidx.compose.runtime.T_2 empty = i_2.a;
                    // Rebuilt when the fragment changes or the slot still holds the empty marker,
                    // so the first composition always stores a value.
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = new FragmentAction(vacationDetailsFragment, 8);
                        composerImpl.e0(rememberedAction);
                    }
                    a_2 action = (a_2) rememberedAction;
                    composerImpl.p(false);
                    composerImpl.U(1882617230);
                    boolean firstCallbackChanged = composerImpl.h(vacationDetailsFragment);
                    Object rememberedFirstCallback = composerImpl.K();
                    if (firstCallbackChanged || rememberedFirstCallback == empty) {
                        // Indices 0 and 1 select separate behaviours on the same callback class.
                        // Swapping them swaps which screen parameter receives which callback.
                        rememberedFirstCallback = new VacationDetailsCallback(vacationDetailsFragment, 0);
                        composerImpl.e0(rememberedFirstCallback);
                    }
                    c_2 firstCallback = (c_2) rememberedFirstCallback;
                    composerImpl.p(false);
                    composerImpl.U(1882620115);
                    boolean secondCallbackChanged = composerImpl.h(vacationDetailsFragment);
                    Object rememberedSecondCallback = composerImpl.K();
                    if (secondCallbackChanged || rememberedSecondCallback == empty) {
                        rememberedSecondCallback = new VacationDetailsCallback(vacationDetailsFragment, 1);
                        composerImpl.e0(rememberedSecondCallback);
                    }
                    c_2 secondCallback = (c_2) rememberedSecondCallback;
                    composerImpl.p(false);
                    // Argument order must match the screen signature. The action comes first, then
                    // the two callbacks.
                    VacationsDetailsScreenKt.VacationDetailsScreen(action, firstCallback, secondCallback, (GlobalEventsViewModel) vacationDetailsFragment.globalEventsViewModel.getValue(), null, (VacationDetailsViewModel) vacationDetailsFragment.viewModel.getValue(), composerImpl, 266240);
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
                    p1_2.a(fillElement, null, ((androidx.compose.material3.y) ((n_2) composer2).k(colorSchemeLocal)).n, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.b_2.c(870652470, new VacationDetailsContent(vacationDetailsFragment, 0), composer2), composer2, 12582918, 122);
                } else {
                    ((n_2) composer2).O();
                }
                break;
            case 2:
                j_2 composer3 = (j_2) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !((n_2) composer3).B()) {
                    // Wraps variant 1, so the theme covers the surface and the screen.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.b_2.c(-2091067045, new VacationDetailsContent(vacationDetailsFragment, 1), composer3), composer3, 384);
                } else {
                    ((n_2) composer3).O();
                }
                break;
            default:
                j_2 composer4 = (j_2) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 3) != 2 || !((n_2) composer4).B()) {
                    // Reached for any variant above 2, not only 3. It reads the same view model
                    // instance as the screen.
                    VacationsDetailsScreenKt.VacationDetailsActions((VacationDetailsViewModel) vacationDetailsFragment.viewModel.getValue(), composer4, 8);
                    break;
                } else {
                    ((n_2) composer4).O();
                    break;
                }
        }
        return Zb.l.a;
    }
}
