/*
 * Composes the insurance claim details screen and its top-bar actions for an
 * InsuranceClaimDetailsFragment, selected by variant. Variant 2 applies the app theme around
 * variant 1. Variant 1 places a full-size container holding variant 0. Variant 0 remembers one
 * action and five callbacks bound to the fragment, then calls ClaimDetailsScreen with the
 * fragment's view models. Any other variant composes only ClaimDetailsTopBarActions, so the top
 * bar is a separate entry point that shares the same details view model.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import com.alveno.portal.feature.insurance.claimdetails.ClaimDetailsScreenKt;
import com.alveno.portal.feature.insurance.claimdetails.ClaimDetailsTopBarActionsKt;
import com.alveno.portal.feature.insurance.claimdetails.ClaimDetailsViewModel;
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;

/**
 * A Compose content lambda: invoke receives the Composer and the changed-flags int and returns
 * Unit.
 */
public final class InsuranceClaimDetailsContent implements Function2 {
    /**
     * 0, 1 and 2 select the screen chain. Any other value selects the top-bar branch.
     */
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
                Composer composer = (Composer) obj;
                // Worked example: changed equal to 2 gives 2 & 3 = 2, so the skip is possible.
                // Changed equal to 1 gives 1, so the screen is composed.
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Composer composerImpl = composer;
                    // Each remembered value sits in its own replace group with a distinct key.
                    // Inside each group, rememberedValue is read before updateRememberedValue, so
                    // the read sees the slot stored by the previous composition.
                    composerImpl.startReplaceGroup(67412114);
                    // changedInstance compares the fragment with the one recorded last time. A new
                    // fragment or an Empty slot builds a new FragmentAction. Otherwise the stored
                    // one is reused, so ClaimDetailsScreen receives the same instance and can
                    // skip.
                    boolean actionChanged = composerImpl.changedInstance(insuranceClaimDetailsFragment);
                    Object rememberedAction = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = new FragmentAction(insuranceClaimDetailsFragment, 3);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    Function0 action = (Function0) rememberedAction;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(67414704);
                    boolean firstCallbackChanged = composerImpl.changedInstance(insuranceClaimDetailsFragment);
                    Object rememberedFirstCallback = composerImpl.rememberedValue();
                    if (firstCallbackChanged || rememberedFirstCallback == empty) {
                        // The InsuranceClaimCallback instances differ only in the int, 0 to 5,
                        // they are built with. Each is remembered and rebuilt under the same
                        // fragment-change rule as the action.
                        rememberedFirstCallback = new InsuranceClaimCallback(insuranceClaimDetailsFragment, 0);
                        composerImpl.updateRememberedValue(rememberedFirstCallback);
                    }
                    Function1 firstCallback = (Function1) rememberedFirstCallback;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(67418236);
                    boolean secondCallbackChanged = composerImpl.changedInstance(insuranceClaimDetailsFragment);
                    Object rememberedSecondCallback = composerImpl.rememberedValue();
                    if (secondCallbackChanged || rememberedSecondCallback == empty) {
                        // Built with 1. Like the others, it is replaced only when the fragment
                        // instance changes or the slot is still Empty.
                        rememberedSecondCallback = new InsuranceClaimCallback(insuranceClaimDetailsFragment, 1);
                        composerImpl.updateRememberedValue(rememberedSecondCallback);
                    }
                    Function1 secondCallback = (Function1) rememberedSecondCallback;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(67426261);
                    boolean thirdCallbackChanged = composerImpl.changedInstance(insuranceClaimDetailsFragment);
                    Object rememberedThirdCallback = composerImpl.rememberedValue();
                    if (thirdCallbackChanged || rememberedThirdCallback == empty) {
                        rememberedThirdCallback = new InsuranceClaimCallback(insuranceClaimDetailsFragment, 2);
                        composerImpl.updateRememberedValue(rememberedThirdCallback);
                    }
                    Function1 thirdCallback = (Function1) rememberedThirdCallback;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(67428581);
                    boolean fourthCallbackChanged = composerImpl.changedInstance(insuranceClaimDetailsFragment);
                    Object rememberedFourthCallback = composerImpl.rememberedValue();
                    if (fourthCallbackChanged || rememberedFourthCallback == empty) {
                        rememberedFourthCallback = new InsuranceClaimCallback(insuranceClaimDetailsFragment, 3);
                        composerImpl.updateRememberedValue(rememberedFourthCallback);
                    }
                    Function1 fourthCallback = (Function1) rememberedFourthCallback;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(67430438);
                    boolean fifthCallbackChanged = composerImpl.changedInstance(insuranceClaimDetailsFragment);
                    Object rememberedFifthCallback = composerImpl.rememberedValue();
                    if (fifthCallbackChanged || rememberedFifthCallback == empty) {
                        rememberedFifthCallback = new InsuranceClaimCallback(insuranceClaimDetailsFragment, 4);
                        composerImpl.updateRememberedValue(rememberedFifthCallback);
                    }
                    Function1 fifthCallback = (Function1) rememberedFifthCallback;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(67432425);
                    boolean sixthCallbackChanged = composerImpl.changedInstance(insuranceClaimDetailsFragment);
                    Object rememberedSixthCallback = composerImpl.rememberedValue();
                    if (sixthCallbackChanged || rememberedSixthCallback == empty) {
                        rememberedSixthCallback = new InsuranceClaimCallback(insuranceClaimDetailsFragment, 5);
                        composerImpl.updateRememberedValue(rememberedSixthCallback);
                    }
                    Function1 sixthCallback = (Function1) rememberedSixthCallback;
                    composerImpl.endReplaceGroup();
                    // Arguments in order: the action; the callbacks built with 0, 1, 2, 3 and 5;
                    // the global events view model; null; and the details view model. Both view
                    // models are read through getValue() on every composition rather than
                    // remembered.
                    ClaimDetailsScreenKt.ClaimDetailsScreen(action, firstCallback, secondCallback, thirdCallback, fourthCallback, sixthCallback, (CoreUiStateViewModel) insuranceClaimDetailsFragment.globalEventsViewModel.getValue(), null, (ClaimDetailsViewModel) insuranceClaimDetailsFragment.viewModel.getValue(), composerImpl, 1090519040, 128); // the built screen has no share-file parameter (fifthCallback)
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    // Fraction 1.0 fills all available width and height.
                    androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.runtime.CompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                    // The color argument is computed from the LocalColorScheme value consumed at
                    // this point. The content is a composable lambda remembered under a fixed key
                    // around a new variant-0 instance.
                    p1_2.a(fillElement, null, androidx.compose.material3.y.n(composer2.consume(colorSchemeLocal)), 0L, 0.0f, 0.0f, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(678478230, true, new InsuranceClaimDetailsContent(insuranceClaimDetailsFragment, 0), composer2, 54), composer2, 12582918, 122);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    // Variant 2 is the outermost level of the screen chain. The theme's content is
                    // the variant-1 instance.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(942797115, true, new InsuranceClaimDetailsContent(insuranceClaimDetailsFragment, 1), composer3, 54), composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            // Covers every variant above 2 and any negative value.
            default:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 3) != 2 || !composer4.getSkipping()) {
                    // Uses the same details view model that variant 0 passes to
                    // ClaimDetailsScreen, so the top bar and the screen act on one state holder.
                    ClaimDetailsTopBarActionsKt.ClaimDetailsTopBarActions((ClaimDetailsViewModel) insuranceClaimDetailsFragment.viewModel.getValue(), composer4, 8);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
