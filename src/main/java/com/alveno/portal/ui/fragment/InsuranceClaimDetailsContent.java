package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import com.alveno.portal.feature.insurance.ui.claimdetails.ClaimDetailsScreenKt;
import com.alveno.portal.feature.insurance.ui.claimdetails.ClaimDetailsViewModel;
import app.globalstate.GlobalEventsViewModel;
import mc.a_2;
import mc.c_2;
import mc.e_2;
import app.theme.AppTheme;

/**
 * Content lambda for claim details. It follows the same layering as the other content classes:
 * theme, then surface, then screen, with default producing the actions content.
 */
public final class InsuranceClaimDetailsContent implements e_2 {
    public final int variant;
    public final InsuranceClaimDetailsFragment fragment;

    public InsuranceClaimDetailsContent(InsuranceClaimDetailsFragment insuranceClaimDetailsFragment, int i) {
        this.variant = i;
        this.fragment = insuranceClaimDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        InsuranceClaimDetailsFragment insuranceClaimDetailsFragment = this.fragment;
        // Each branch skips to the end of its group when nothing changed and the composer is skipping.
        switch (variant) {
            case 0:
                j_2 composer = (j_2) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !((n_2) composer).B()) {
                    n_2 composerImpl = (n_2) composer;
                    // Seven remembered lambdas are stored in a fixed sequence of groups. Adding,
                    // removing or reordering one shifts which stored value every later K call
                    // returns.
                    composerImpl.U(67412114);
                    boolean actionChanged = composerImpl.h(insuranceClaimDetailsFragment);
                    Object rememberedAction = composerImpl.K();
                    androidx.compose.runtime.T_2 empty = i_2.a;
                    // Every lambda is rebuilt when h() reports that the fragment changed, so none
                    // of them keeps a reference to an older fragment.
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = new FragmentAction(insuranceClaimDetailsFragment, 3);
                        composerImpl.e0(rememberedAction);
                    }
                    a_2 action = (a_2) rememberedAction;
                    composerImpl.p(false);
                    composerImpl.U(67414704);
                    boolean firstCallbackChanged = composerImpl.h(insuranceClaimDetailsFragment);
                    Object rememberedFirstCallback = composerImpl.K();
                    if (firstCallbackChanged || rememberedFirstCallback == empty) {
                        // Callback indices 0 to 5 map one-to-one to the six callback parameters of
                        // the screen. The index fixes the behaviour and the position fixes the
                        // parameter.
                        rememberedFirstCallback = new InsuranceClaimCallback(insuranceClaimDetailsFragment, 0);
                        composerImpl.e0(rememberedFirstCallback);
                    }
                    c_2 firstCallback = (c_2) rememberedFirstCallback;
                    composerImpl.p(false);
                    composerImpl.U(67418236);
                    boolean secondCallbackChanged = composerImpl.h(insuranceClaimDetailsFragment);
                    Object rememberedSecondCallback = composerImpl.K();
                    if (secondCallbackChanged || rememberedSecondCallback == empty) {
                        rememberedSecondCallback = new InsuranceClaimCallback(insuranceClaimDetailsFragment, 1);
                        composerImpl.e0(rememberedSecondCallback);
                    }
                    c_2 secondCallback = (c_2) rememberedSecondCallback;
                    composerImpl.p(false);
                    composerImpl.U(67426261);
                    boolean thirdCallbackChanged = composerImpl.h(insuranceClaimDetailsFragment);
                    Object rememberedThirdCallback = composerImpl.K();
                    if (thirdCallbackChanged || rememberedThirdCallback == empty) {
                        rememberedThirdCallback = new InsuranceClaimCallback(insuranceClaimDetailsFragment, 2);
                        composerImpl.e0(rememberedThirdCallback);
                    }
                    c_2 thirdCallback = (c_2) rememberedThirdCallback;
                    composerImpl.p(false);
                    composerImpl.U(67428581);
                    boolean fourthCallbackChanged = composerImpl.h(insuranceClaimDetailsFragment);
                    Object rememberedFourthCallback = composerImpl.K();
                    if (fourthCallbackChanged || rememberedFourthCallback == empty) {
                        rememberedFourthCallback = new InsuranceClaimCallback(insuranceClaimDetailsFragment, 3);
                        composerImpl.e0(rememberedFourthCallback);
                    }
                    c_2 fourthCallback = (c_2) rememberedFourthCallback;
                    composerImpl.p(false);
                    composerImpl.U(67430438);
                    boolean fifthCallbackChanged = composerImpl.h(insuranceClaimDetailsFragment);
                    Object rememberedFifthCallback = composerImpl.K();
                    if (fifthCallbackChanged || rememberedFifthCallback == empty) {
                        rememberedFifthCallback = new InsuranceClaimCallback(insuranceClaimDetailsFragment, 4);
                        composerImpl.e0(rememberedFifthCallback);
                    }
                    c_2 fifthCallback = (c_2) rememberedFifthCallback;
                    composerImpl.p(false);
                    composerImpl.U(67432425);
                    boolean sixthCallbackChanged = composerImpl.h(insuranceClaimDetailsFragment);
                    Object rememberedSixthCallback = composerImpl.K();
                    if (sixthCallbackChanged || rememberedSixthCallback == empty) {
                        rememberedSixthCallback = new InsuranceClaimCallback(insuranceClaimDetailsFragment, 5);
                        composerImpl.e0(rememberedSixthCallback);
                    }
                    c_2 sixthCallback = (c_2) rememberedSixthCallback;
                    composerImpl.p(false);
                    // Parameter order is action, then callbacks 0 through 5. Moving any of them
                    // hands a handler to the wrong screen event.
                    ClaimDetailsScreenKt.ClaimDetailsScreen(action, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, (GlobalEventsViewModel) insuranceClaimDetailsFragment.globalEventsViewModel.getValue(), null, (ClaimDetailsViewModel) insuranceClaimDetailsFragment.viewModel.getValue(), composerImpl, 1090519040);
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
                    p1_2.a(fillElement, null, ((androidx.compose.material3.y) ((n_2) composer2).k(colorSchemeLocal)).n, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.b_2.c(678478230, new InsuranceClaimDetailsContent(insuranceClaimDetailsFragment, 0), composer2), composer2, 12582918, 122);
                } else {
                    ((n_2) composer2).O();
                }
                break;
            case 2:
                j_2 composer3 = (j_2) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !((n_2) composer3).B()) {
                    // Wraps variant 1, so the theme covers the surface and the claim screen.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.b_2.c(942797115, new InsuranceClaimDetailsContent(insuranceClaimDetailsFragment, 1), composer3), composer3, 384);
                } else {
                    ((n_2) composer3).O();
                }
                break;
            default:
                j_2 composer4 = (j_2) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 3) != 2 || !((n_2) composer4).B()) {
                    // Used for any variant above 2. It reads the same view model instance as the
                    // screen in variant 0.
                    ClaimDetailsScreenKt.ClaimDetailsActions((ClaimDetailsViewModel) insuranceClaimDetailsFragment.viewModel.getValue(), composer4, 8);
                    break;
                } else {
                    ((n_2) composer4).O();
                    break;
                }
        }
        return Zb.l.a;
    }
}
