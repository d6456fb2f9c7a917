/*
 * Renders the IT list-type chooser through three nested bodies of one class, picked by kind. The
 * outer body collects the view model's UI state with lifecycle awareness and wraps a kind-1
 * instance in AppTheme. It then pushes into the shared view model a GlobalUIState whose title
 * follows that state. Kind 1 fills the available space and hosts a kind-0 instance through p1_2.a.
 * Kind 0 remembers four fragment-bound actions and a semantics block and hands them to
 * ChooseListTypeScreen.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel;
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState;
import app.theme.AppTheme;
import com.alveno.portal.R;
import com.alveno.portal.feature.itservice.ui.choosetype.ChooseListTypeScreenKt;
import com.alveno.portal.feature.itservice.ui.choosetype.ChooseListTypeUIState;
import com.alveno.portal.feature.itservice.ui.choosetype.ChooseListTypeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Used as a composable body: invoke takes the Composer and the changed bitmask boxed as a Number,
 * and every branch returns Unit.INSTANCE.
 */
public final class ChooseItListTypeLambda implements Function2 {
    /**
     * Only 0 and 1 are matched explicitly; every other value runs the outer themed body.
     */
    public final int kind;
    public final ChooseItListTypeFragment fragment;

    public ChooseItListTypeLambda(ChooseItListTypeFragment fragment, int kind) {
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
                    // Reuses this group's previous output. For example, changed 6 gives 6 & 3 = 2,
                    // so while skipping is allowed nothing below runs, whereas changed 1 gives 1
                    // and the body re-runs.
                    skipComposer.skipToGroupEnd();
                } else {
                    Composer composerImpl = composer;
                    // Each remembered action lives in its own replace group with a distinct key,
                    // so the four rememberedValue reads hit four separate slots; the groups must
                    // keep the same order between compositions.
                    composerImpl.startReplaceGroup(-333212319);
                    ChooseItListTypeFragment chooseFragment = this.fragment;
                    boolean fragmentChanged = composerImpl.changedInstance(chooseFragment);
                    Object rememberedFirst = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new action is built only on first composition, when the slot still holds
                    // the Empty marker, or when changedInstance sees a different fragment.
                    // Otherwise the stored one is reused, so the screen gets the same callback
                    // objects across recompositions and none keeps an old fragment.
                    if (fragmentChanged || rememberedFirst == empty) {
                        rememberedFirst = new ChooseItListTypeAction(chooseFragment, 0);
                        composerImpl.updateRememberedValue(rememberedFirst);
                    }
                    Function0 actionCallback = (Function0) rememberedFirst;
                    composerImpl.endReplaceGroup();
                    // Same pattern for the second action; the four groups differ only in key and
                    // in the int given to ChooseItListTypeAction, 0 to 3.
                    composerImpl.startReplaceGroup(-333209790);
                    boolean secondFragmentChanged = composerImpl.changedInstance(chooseFragment);
                    Object rememberedSecond = composerImpl.rememberedValue();
                    if (secondFragmentChanged || rememberedSecond == empty) {
                        rememberedSecond = new ChooseItListTypeAction(chooseFragment, 1);
                        composerImpl.updateRememberedValue(rememberedSecond);
                    }
                    Function0 actionCallback2 = (Function0) rememberedSecond;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-333207334);
                    boolean thirdFragmentChanged = composerImpl.changedInstance(chooseFragment);
                    Object rememberedThird = composerImpl.rememberedValue();
                    if (thirdFragmentChanged || rememberedThird == empty) {
                        rememberedThird = new ChooseItListTypeAction(chooseFragment, 2);
                        composerImpl.updateRememberedValue(rememberedThird);
                    }
                    Function0 actionCallback3 = (Function0) rememberedThird;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-333205214);
                    boolean fourthFragmentChanged = composerImpl.changedInstance(chooseFragment);
                    Object rememberedFourth = composerImpl.rememberedValue();
                    if (fourthFragmentChanged || rememberedFourth == empty) {
                        rememberedFourth = new ChooseItListTypeAction(chooseFragment, 3);
                        composerImpl.updateRememberedValue(rememberedFourth);
                    }
                    Function0 actionCallback4 = (Function0) rememberedFourth;
                    composerImpl.endReplaceGroup();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    composerImpl.startReplaceGroup(-333202364);
                    Object rememberedSemantics = composerImpl.rememberedValue();
                    // No changedInstance check here: FragmentSemanticsLambda is built from the int
                    // 1 alone, so it is created once, on first composition, and reused after.
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new FragmentSemanticsLambda(1);
                        composerImpl.updateRememberedValue(rememberedSemantics);
                    }
                    Function1 oneArgFunction = (Function1) rememberedSemantics;
                    composerImpl.endReplaceGroup();
                    // Actions go in order 0 to 3 and the modifier carries the semantics block. The
                    // final 32 sets bit 5, marking the sixth argument, passed as null, as
                    // defaulted.
                    ChooseListTypeScreenKt.ChooseListTypeScreen(actionCallback, actionCallback2, actionCallback3,
                            actionCallback4, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, oneArgFunction), null,
                            composerImpl, 0, 32);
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
                    // rememberComposableLambda keeps one stored lambda for its key, so the fresh
                    // kind-0 instance made on each run only updates that stored body. The value
                    // passed to y.n is the consumed LocalColorScheme.
                    p1_2.a(fillElement, null,
                            androidx.compose.material3.y.n(composer.consume(compositionLocal)), 0L,
                            0.0f, 0.0f, null,
                            (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(793954776, true,
                                    new ChooseItListTypeLambda(this.fragment, 0), composer, 54),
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
                    ChooseItListTypeFragment chooseFragment = this.fragment;
                    // Reading uiState.getValue() later in this body ties it to the state, so each
                    // new ChooseListTypeUIState re-runs the theme call and the global state
                    // update.
                    androidx.compose.runtime.State uiState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(
                            ((ChooseListTypeViewModel) chooseFragment.getViewModel()).getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
                    // After the theme call, every run that is not skipped sends the shared
                    // CoreUiStateViewModel a new GlobalUIState. Its title is the
                    // it_service_request_type_title string when getShowTopBarTitle() is true and
                    // an empty string otherwise. Its top bar actions come from a
                    // default-constructed GlobalUIState.
                    AppTheme.ApplyTheme(false, false,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2144818109, true,
                                    new ChooseItListTypeLambda(chooseFragment, 1), composer, 54),
                            composer, 384);
                    ((CoreUiStateViewModel) chooseFragment.getSharedViewModel())
                            .setGlobalUiState(new GlobalUIState(true,
                                    ((ChooseListTypeUIState) uiState.getValue()).getShowTopBarTitle()
                                            ? chooseFragment.getString(R.string.it_service_request_type_title) : "",
                                    true, false, true, false, false, false, true, false, false, false, new GlobalUIState().getTopBarActions(), null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
