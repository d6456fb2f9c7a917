/*
 * Renders the IT requests list through three nested bodies of one class, picked by kind. The outer
 * body wraps a kind-1 instance in AppTheme, and kind 1 fills the available space and hosts a
 * kind-0 instance through p1_2.a. Kind 0 remembers a one-argument tab callback and two no-argument
 * callbacks, all bound to the fragment, plus a semantics block. It passes them, with the
 * fragment's view model, to RequestsListScreen.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel;
import app.theme.AppTheme;
import com.alveno.portal.feature.itservice.ui.requests.RequestsListScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ItRequestsLambda implements Function2 {
    public final int kind;
    /**
     * Fragment that all three callbacks are bound to and whose view model the list screen
     * receives.
     */
    public final ItRequestsFragment fragment;

    public ItRequestsLambda(ItRequestsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // 0: screen content, 1: surface around the content, other: theme around the surface
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                Composer skipComposer;
                // Skips the group when nothing changed and the composer allows skipping
                if ((((Number) changedObject).intValue() & 3) == 2 && (skipComposer = composer).getSkipping()) {
                    // For example, changed 10 gives 10 & 3 = 2 and the group may skip. Changed 1
                    // gives 1, so the callbacks are re-checked and the screen is called again.
                    skipComposer.skipToGroupEnd();
                } else {
                    Composer composerImpl = composer;
                    // Three replace groups with distinct keys hold the tab, back and action
                    // callbacks; their order must stay fixed so each rememberedValue read maps to
                    // the slot it filled before.
                    composerImpl.startReplaceGroup(-1794668951);
                    ItRequestsFragment requestsFragment = this.fragment;
                    boolean fragmentChanged = composerImpl.changedInstance(requestsFragment);
                    Object rememberedTab = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // MultiNavigationLambda(fragment, 4), used as a Function1, is rebuilt only on
                    // first composition or when changedInstance reports another fragment;
                    // otherwise the same object is reused across recompositions.
                    if (fragmentChanged || rememberedTab == empty) {
                        rememberedTab = new MultiNavigationLambda(requestsFragment, 4);
                        composerImpl.updateRememberedValue(rememberedTab);
                    }
                    Function1 onTabSelected = (Function1) rememberedTab;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1794666355);
                    boolean backFragmentChanged = composerImpl.changedInstance(requestsFragment);
                    Object rememberedBack = composerImpl.rememberedValue();
                    // ItRequestsNavigationAction with 0 and then 1 follows the same rule; the int
                    // is all that separates the back and action callbacks.
                    if (backFragmentChanged || rememberedBack == empty) {
                        rememberedBack = new ItRequestsNavigationAction(requestsFragment, 0);
                        composerImpl.updateRememberedValue(rememberedBack);
                    }
                    Function0 onBackClick = (Function0) rememberedBack;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1794663800);
                    boolean actionFragmentChanged = composerImpl.changedInstance(requestsFragment);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (actionFragmentChanged || rememberedAction == empty) {
                        rememberedAction = new ItRequestsNavigationAction(requestsFragment, 1);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    Function0 onActionClick = (Function0) rememberedAction;
                    composerImpl.endReplaceGroup();
                    // The view model is read from the fragment on each run, not remembered, and is
                    // passed after the three callbacks.
                    CoreUiStateViewModel globalEventsViewModel = requestsFragment.getViewModel();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    composerImpl.startReplaceGroup(-1794658961);
                    Object rememberedSemantics = composerImpl.rememberedValue();
                    // No changedInstance check: FragmentSemanticsLambda(1) is built from an int
                    // only, so it is created on first composition and reused.
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new FragmentSemanticsLambda(1);
                        composerImpl.updateRememberedValue(rememberedSemantics);
                    }
                    Function1 semanticsBlock = (Function1) rememberedSemantics;
                    composerImpl.endReplaceGroup();
                    // The final 32 sets bit 5, marking the sixth argument, passed as null, as
                    // defaulted; the modifier carries the remembered semantics block.
                    RequestsListScreenKt.RequestsListScreen(onTabSelected, onBackClick, onActionClick,
                            globalEventsViewModel, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, semanticsBlock),
                            null, composerImpl, 0, 32);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                Composer skipComposer;
                if ((((Number) changedObject).intValue() & 3) == 2 && (skipComposer = composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.runtime.CompositionLocal compositionLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                    // The kind-0 body goes through rememberComposableLambda under its own key, so
                    // re-runs here update the stored lambda. The value y.n receives is the
                    // consumed LocalColorScheme.
                    p1_2.a(fillElement, null,
                            androidx.compose.material3.y.n(composer.consume(compositionLocal)), 0L,
                            0.0f, 0.0f, null,
                            (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-970447954, true,
                                    new ItRequestsLambda(this.fragment, 0), composer, 54),
                            composer, 12582918, 122);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                Composer skipComposer;
                if ((((Number) changedObject).intValue() & 3) == 2 && (skipComposer = composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // Only wraps the kind-1 body in AppTheme; this outer body reads no state of
                    // its own.
                    AppTheme.ApplyTheme(false, false,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(786996499, true,
                                    new ItRequestsLambda(this.fragment, 1), composer, 54),
                            composer, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
