/*
 * Renders IT task details through three nested bodies of one class, picked by kind. The outer body
 * wraps a kind-1 instance in AppTheme, and kind 1 fills the available space and hosts a kind-0
 * instance through p1_2.a. Kind 0 remembers two no-argument navigation actions and two
 * one-argument contact actions, all bound to the fragment. It passes them, with the fragment's
 * view model, to TaskDetailsScreen.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel;
import app.theme.AppTheme;
import com.alveno.portal.feature.itservice.ui.tasks.details.TaskDetailsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItTaskDetailsLambda implements Function2 {
    public final int kind;
    /**
     * Fragment that all four actions are bound to and whose view model the task screen receives.
     */
    public final ItTaskDetailsFragment fragment;

    public ItTaskDetailsLambda(ItTaskDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // 0: screen content, 1: surface around the content, other: theme around the surface
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Skips the group when nothing changed and the composer allows skipping
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    // For example, changed 2 gives 2 & 3 = 2 and the group may skip, while changed
                    // 4 gives 0, so the body re-runs.
                    composer.skipToGroupEnd();
                } else {
                    ItTaskDetailsFragment taskFragment = this.fragment;
                    // Read on each run, before any replace group, and passed as the fifth
                    // argument; it is not remembered.
                    CoreUiStateViewModel globalEventsViewModel = taskFragment.getViewModel();
                    Composer composerImpl = composer;
                    // Four replace groups with distinct keys hold the four actions; the groups
                    // must run in the same order each time so every rememberedValue read returns
                    // what that group stored.
                    composerImpl.startReplaceGroup(-779333280);
                    boolean fragmentChanged = composerImpl.changedInstance(taskFragment);
                    Object rememberedFirst = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // ItTaskDetailsNavigationAction index 0 is rebuilt only on first composition
                    // or when changedInstance reports a different fragment, so the screen receives
                    // a stable callback object.
                    if (fragmentChanged || rememberedFirst == empty) {
                        rememberedFirst = new ItTaskDetailsNavigationAction(taskFragment, 0);
                        composerImpl.updateRememberedValue(rememberedFirst);
                    }
                    Function0 actionCallback = (Function0) rememberedFirst;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-779330725);
                    boolean secondFragmentChanged = composerImpl.changedInstance(taskFragment);
                    Object rememberedSecond = composerImpl.rememberedValue();
                    if (secondFragmentChanged || rememberedSecond == empty) {
                        rememberedSecond = new ItTaskDetailsNavigationAction(taskFragment, 1);
                        composerImpl.updateRememberedValue(rememberedSecond);
                    }
                    Function0 actionCallback2 = (Function0) rememberedSecond;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-779319503);
                    boolean thirdFragmentChanged = composerImpl.changedInstance(taskFragment);
                    Object rememberedThird = composerImpl.rememberedValue();
                    // The contact actions follow the same rule but are used as Function1; index 0
                    // lives in the third group and index 1 in the fourth.
                    if (thirdFragmentChanged || rememberedThird == empty) {
                        rememberedThird = new ItTaskDetailsContactAction(taskFragment, 0);
                        composerImpl.updateRememberedValue(rememberedThird);
                    }
                    Function1 oneArgFunction = (Function1) rememberedThird;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-779328401);
                    boolean fourthFragmentChanged = composerImpl.changedInstance(taskFragment);
                    Object rememberedFourth = composerImpl.rememberedValue();
                    if (fourthFragmentChanged || rememberedFourth == empty) {
                        rememberedFourth = new ItTaskDetailsContactAction(taskFragment, 1);
                        composerImpl.updateRememberedValue(rememberedFourth);
                    }
                    Function1 oneArgFunction2 = (Function1) rememberedFourth;
                    composerImpl.endReplaceGroup();
                    // Arguments run navigation 0, navigation 1, contact 0, contact 1, then the
                    // view model. The final 96 sets bits 5 and 6, marking both trailing nulls as
                    // defaulted, and no semantics modifier is built in this body.
                    TaskDetailsScreenKt.TaskDetailsScreen(actionCallback, actionCallback2, oneArgFunction,
                            oneArgFunction2, globalEventsViewModel, null, null, composerImpl, 32768, 96);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    // The kind-0 body is held by rememberComposableLambda under its own key, so
                    // re-runs update the stored lambda; y.n receives the consumed
                    // LocalColorScheme.
                    p1_2.a(fillElement, null,
                            androidx.compose.material3.y.n(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L,
                            0.0f, 0.0f, null,
                            (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1443213782, true,
                                    new ItTaskDetailsLambda(this.fragment, 0), composer, 54),
                            composer, 12582918, 122);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only wraps the kind-1 body in AppTheme; the fragment is used solely to build
                    // that inner instance.
                    AppTheme.ApplyTheme(false, false,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-543372421, true,
                                    new ItTaskDetailsLambda(this.fragment, 1), composer, 54),
                            composer, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
