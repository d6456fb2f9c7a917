/*
 * Composes the vacation details screen and its top-bar actions for a VacationDetailsFragment,
 * selected by variant. Variant 2 applies the app theme around variant 1. Variant 1 places a
 * full-size container holding variant 0. Variant 0 remembers an action and two callbacks bound to
 * the fragment, then calls VacationDetailsScreen. Any other variant composes only
 * VacationDetailsTopBarActions, which uses the same details view model as the screen.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsViewModel;
import com.alveno.portal.feature.vacations.ui.details.VacationsDetailsScreenKtKt;
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;

/**
 * A Compose content lambda: invoke receives the Composer and the changed-flags int and returns
 * Unit.
 */
public final class VacationDetailsContent implements Function2 {
    /**
     * 0 to 2 form the screen chain. Any other value, negatives included, composes the top-bar
     * actions.
     */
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
                Composer composer = (Composer) obj;
                // Worked example: changed equal to 6 gives 6 & 3 = 2, so the skip is possible.
                // Changed equal to 0 gives 0, so the screen is composed.
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Composer composerImpl = (Composer) composer;
                    // Each remembered value has its own replace group and key. Within a group, the
                    // stored slot is read before it is overwritten.
                    composerImpl.startReplaceGroup(1882614541);
                    // A new fragment instance, or an Empty slot on first composition, builds a new
                    // FragmentAction. Otherwise the stored object is reused, so the screen
                    // receives an identical callback.
                    boolean actionChanged = composerImpl.changedInstance(vacationDetailsFragment);
                    Object rememberedAction = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = new FragmentAction(vacationDetailsFragment, 8);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    Function0 action = (Function0) rememberedAction;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1882617230);
                    boolean firstCallbackChanged = composerImpl.changedInstance(vacationDetailsFragment);
                    Object rememberedFirstCallback = composerImpl.rememberedValue();
                    if (firstCallbackChanged || rememberedFirstCallback == empty) {
                        // The two VacationDetailsCallback instances differ only in the int, 0 or
                        // 1. Each is rebuilt under the same fragment-change rule as the action.
                        rememberedFirstCallback = new VacationDetailsCallback(vacationDetailsFragment, 0);
                        composerImpl.updateRememberedValue(rememberedFirstCallback);
                    }
                    Function1 firstCallback = (Function1) rememberedFirstCallback;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1882620115);
                    boolean secondCallbackChanged = composerImpl.changedInstance(vacationDetailsFragment);
                    Object rememberedSecondCallback = composerImpl.rememberedValue();
                    if (secondCallbackChanged || rememberedSecondCallback == empty) {
                        rememberedSecondCallback = new VacationDetailsCallback(vacationDetailsFragment, 1);
                        composerImpl.updateRememberedValue(rememberedSecondCallback);
                    }
                    Function1 secondCallback = (Function1) rememberedSecondCallback;
                    composerImpl.endReplaceGroup();
                    // Passes the action, the two callbacks, the vacations view model, null, and
                    // the details view model. Both view models are fetched from the fragment's
                    // getters on each composition.
                    VacationsDetailsScreenKtKt.VacationDetailsScreen(action, firstCallback, secondCallback, vacationDetailsFragment.getVacationsViewModel(), null, vacationDetailsFragment.getDetailsViewModel(), composerImpl, 266240, 16);
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    // Fraction 1.0 fills all available width and height.
                    Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // The color argument is computed from the LocalColorScheme value consumed
                    // here. The content is a composable lambda remembered under a fixed key that
                    // wraps a new variant-0 instance.
                    p1_2.a(fillElement, null, androidx.compose.material3.y.n(((Composer) composer2).consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, 0.0f, 0.0f, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(870652470, true, new VacationDetailsContent(vacationDetailsFragment, 0), composer2, 54), composer2, 12582918, 122);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !((Composer) composer3).getSkipping()) {
                    // Outermost level of the screen chain. The theme's content is the variant-1
                    // instance.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2091067045, true, new VacationDetailsContent(vacationDetailsFragment, 1), composer3, 54), composer3, 384);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                break;
            default:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 3) != 2 || !((Composer) composer4).getSkipping()) {
                    // Composed apart from the screen chain, but it reads the same details view
                    // model that VacationDetailsScreen receives.
                    com.alveno.portal.feature.vacations.details.VacationDetailsTopBarActionsKt.VacationDetailsTopBarActions(vacationDetailsFragment.getDetailsViewModel(), composer4, 8);
                    break;
                } else {
                    ((Composer) composer4).skipToGroupEnd();
                    break;
                }
        }
        // Every path, skipped or not, returns Unit.
        return Unit.INSTANCE;
    }
}
