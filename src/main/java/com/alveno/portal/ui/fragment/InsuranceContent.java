package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import com.alveno.portal.feature.insurance.ui.InsuranceScreenKt;
import com.alveno.portal.feature.insurance.ui.InsuranceViewModel;
import com.alveno.portal.feature.payslips.ui.PayslipsSwitchFunction;
import mc.a_2;
import mc.c_2;
import mc.e_2;
import app.theme.AppTheme;

/**
 * Content lambda for the insurance screen. Default applies the theme, 1 lays the surface, and 0
 * builds the screen.
 */
public final class InsuranceContent implements e_2 {
    public final int variant;
    public final InsuranceFragment fragment;

    public InsuranceContent(InsuranceFragment insuranceFragment, int i) {
        this.variant = i;
        this.fragment = insuranceFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        InsuranceFragment insuranceFragment = this.fragment;
        // Each branch skips to the end of its group when nothing changed and the composer is skipping.
        switch (variant) {
            case 0:
                j_2 composer = (j_2) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !((n_2) composer).B()) {
                    // The view model is fetched each time this branch composes, before any groups
                    // open.
                    InsuranceViewModel insuranceViewModel = (InsuranceViewModel) insuranceFragment.viewModel.getValue();
                    androidx.compose.ui.l companion = androidx.compose.ui.l.a;
                    n_2 composerImpl = (n_2) composer;
                    composerImpl.U(-582963046);
                    Object rememberedSemantics = composerImpl.K();
                    androidx.compose.runtime.T_2 empty = i_2.a;
                    // The semantics lambda has no fragment dependency, so it is created once and
                    // kept for later compositions.
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new PayslipsSwitchFunction(29);
                        composerImpl.e0(rememberedSemantics);
                    }
                    c_2 semanticsProperties = (c_2) rememberedSemantics;
                    composerImpl.p(false);
                    androidx.compose.ui.o_2 modifier = androidx.compose.ui.semantics.n_2.b(companion, false, semanticsProperties);
                    composerImpl.U(-582972814);
                    // The first and second callbacks use indices 0 and 1 of the same handler
                    // class. The action between them uses index 4 on the shared action class.
                    boolean firstCallbackChanged = composerImpl.h(insuranceFragment);
                    Object rememberedFirstCallback = composerImpl.K();
                    if (firstCallbackChanged || rememberedFirstCallback == empty) {
                        rememberedFirstCallback = new InsuranceActionHandler(insuranceFragment, 0);
                        composerImpl.e0(rememberedFirstCallback);
                    }
                    c_2 firstCallback = (c_2) rememberedFirstCallback;
                    composerImpl.p(false);
                    composerImpl.U(-582970445);
                    boolean actionChanged = composerImpl.h(insuranceFragment);
                    Object rememberedAction = composerImpl.K();
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = new FragmentAction(insuranceFragment, 4);
                        composerImpl.e0(rememberedAction);
                    }
                    a_2 action = (a_2) rememberedAction;
                    composerImpl.p(false);
                    composerImpl.U(-582967878);
                    boolean secondCallbackChanged = composerImpl.h(insuranceFragment);
                    Object rememberedSecondCallback = composerImpl.K();
                    if (secondCallbackChanged || rememberedSecondCallback == empty) {
                        rememberedSecondCallback = new InsuranceActionHandler(insuranceFragment, 1);
                        composerImpl.e0(rememberedSecondCallback);
                    }
                    c_2 secondCallback = (c_2) rememberedSecondCallback;
                    composerImpl.p(false);
                    // Argument order is callback 0, action, callback 1, modifier, then view model.
                    // It must match the screen signature.
                    InsuranceScreenKt.InsuranceScreen(firstCallback, action, secondCallback, modifier, insuranceViewModel, composerImpl, 32768);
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
                    p1_2.a(fillElement, null, ((androidx.compose.material3.y) ((n_2) composer2).k(colorSchemeLocal)).n, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.b_2.c(-1323835306, new InsuranceContent(insuranceFragment, 0), composer2), composer2, 12582918, 122);
                } else {
                    ((n_2) composer2).O();
                }
                break;
            default:
                j_2 composer3 = (j_2) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !((n_2) composer3).B()) {
                    // Wraps variant 1, so the theme covers the surface and the insurance screen.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.b_2.c(-1375637765, new InsuranceContent(insuranceFragment, 1), composer3), composer3, 384);
                } else {
                    ((n_2) composer3).O();
                }
                break;
        }
        return Zb.l.a;
    }
}
