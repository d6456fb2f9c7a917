/*
 * Composes the vacations list screen for a VacationsFragment through three nested composable
 * levels chosen by variant. Any value other than 0 or 1 themes a variant-1 instance. Variant 1
 * fills the space with a container holding variant 0. Variant 0 builds a semantics modifier, four
 * VacationsFragmentCallback callbacks and a FragmentAction, all remembered. It then calls
 * VacationsScreen with them and with the view model returned by the fragment's
 * getVacationsViewModel.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import com.alveno.portal.feature.vacations.VacationsScreenKt;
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
public final class VacationsContent implements Function2 {
    /**
     * 0 and 1 select their own branches. Any other value selects the themed outer level.
     */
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
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Worked example: changed equal to 2 gives 2 & 3 = 2, so the skip is possible.
                // Changed equal to 1 gives 1, so the screen is composed.
                if ((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // The result of getVacationsViewModel is held as a CoreUiStateViewModel. It is
                    // read on each composition and passed to VacationsScreen after the four
                    // callbacks.
                    CoreUiStateViewModel globalEventsViewModel = vacationsFragment.getVacationsViewModel();
                    Modifier companion = Modifier.Companion;
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(251374206);
                    // The semantics lambda captures no fragment, so it is built only while the
                    // slot is Empty and has no changedInstance check.
                    Object rememberedSemantics = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new FragmentSemanticsLambda(9);
                        composerImpl.updateRememberedValue(rememberedSemantics);
                    }
                    Function1 semanticsProperties = (Function1) rememberedSemantics;
                    composerImpl.endReplaceGroup();
                    // mergeDescendants is false, so child semantics are kept separate. This
                    // modifier goes to VacationsScreen.
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion, false, semanticsProperties);
                    composerImpl.startReplaceGroup(251357531);
                    // Each callback sits in its own replace group. It is rebuilt when the fragment
                    // instance differs from the last composition or the slot is Empty; otherwise
                    // it is reused, keeping its identity stable.
                    boolean firstCallbackChanged = composerImpl.changedInstance(vacationsFragment);
                    Object rememberedFirstCallback = composerImpl.rememberedValue();
                    if (firstCallbackChanged || rememberedFirstCallback == empty) {
                        rememberedFirstCallback = new VacationsFragmentCallback(vacationsFragment, 0);
                        composerImpl.updateRememberedValue(rememberedFirstCallback);
                    }
                    Function1 firstCallback = (Function1) rememberedFirstCallback;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(251362909);
                    boolean actionChanged = composerImpl.changedInstance(vacationsFragment);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = new FragmentAction(vacationsFragment, 9);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    Function0 action = (Function0) rememberedAction;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(251365860);
                    boolean secondCallbackChanged = composerImpl.changedInstance(vacationsFragment);
                    Object rememberedSecondCallback = composerImpl.rememberedValue();
                    if (secondCallbackChanged || rememberedSecondCallback == empty) {
                        // The four VacationsFragmentCallback instances differ only in the int, 0
                        // to 3, they are built with.
                        rememberedSecondCallback = new VacationsFragmentCallback(vacationsFragment, 1);
                        composerImpl.updateRememberedValue(rememberedSecondCallback);
                    }
                    Function1 secondCallback = (Function1) rememberedSecondCallback;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(251360156);
                    boolean thirdCallbackChanged = composerImpl.changedInstance(vacationsFragment);
                    Object rememberedThirdCallback = composerImpl.rememberedValue();
                    if (thirdCallbackChanged || rememberedThirdCallback == empty) {
                        rememberedThirdCallback = new VacationsFragmentCallback(vacationsFragment, 2);
                        composerImpl.updateRememberedValue(rememberedThirdCallback);
                    }
                    Function1 thirdCallback = (Function1) rememberedThirdCallback;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(251368995);
                    boolean fourthCallbackChanged = composerImpl.changedInstance(vacationsFragment);
                    Object rememberedFourthCallback = composerImpl.rememberedValue();
                    if (fourthCallbackChanged || rememberedFourthCallback == empty) {
                        rememberedFourthCallback = new VacationsFragmentCallback(vacationsFragment, 3);
                        composerImpl.updateRememberedValue(rememberedFourthCallback);
                    }
                    Function1 fourthCallback = (Function1) rememberedFourthCallback;
                    composerImpl.endReplaceGroup();
                    // Order: first callback, action, then the callbacks built with 1, 2 and 3, the
                    // view model, the semantics modifier, and null.
                    VacationsScreenKt.VacationsScreen(firstCallback, action, secondCallback, thirdCallback, fourthCallback, globalEventsViewModel, modifier, null, composerImpl, 262144, 128);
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
                    p1_2.a(fillElement, null, androidx.compose.material3.y.n(((Composer) composer2).consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, 0.0f, 0.0f, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1895565270, true, new VacationsContent(vacationsFragment, 0), composer2, 54), composer2, 12582918, 122);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !((Composer) composer3).getSkipping()) {
                    // Taken for any variant except 0 and 1. The theme's content is the variant-1
                    // instance.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1843762811, true, new VacationsContent(vacationsFragment, 1), composer3, 54), composer3, 384);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                break;
        }
        // Both the skip path and the compose path return Unit.
        return Unit.INSTANCE;
    }
}
