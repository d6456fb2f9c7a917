package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.globalstate.GlobalEventsViewModel;
import app.globalstate.GlobalUiState;
import app.theme.AppTheme;
import com.alveno.portal.R;
import com.alveno.portal.feature.itservice.ui.choosetype.ChooseListTypeScreenKt;
import com.alveno.portal.feature.itservice.ui.choosetype.ChooseListTypeUiState;
import com.alveno.portal.feature.itservice.ui.choosetype.ChooseListTypeViewModel;
import com.alveno.portal.feature.payslips.ui.PayslipsSwitchFunction;
import core.Unit;
import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;

/**
 * Renders one of three nested levels chosen by kind; the outer level also pushes the top bar state
 * to the shared view model.
 */
public final class ChooseItListTypeLambda implements BinaryCallback {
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
                ComposerImpl skipComposer;
                // Skips the group when nothing changed and the composer allows skipping
                if ((((Number) changedObject).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).B()) {
                    skipComposer.O();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Four actions are cached in sequence; action i is built with index i (0 to 3)
                    // and rebuilt only when the fragment changed or the slot is empty.
                    composerImpl.U(-333212319);
                    ChooseItListTypeFragment chooseFragment = this.fragment;
                    boolean fragmentChanged = composerImpl.h(chooseFragment);
                    Object rememberedFirst = composerImpl.K();
                    androidx.compose.runtime.T_2 empty = androidx.compose.runtime.i_2.a;
                    if (fragmentChanged || rememberedFirst == empty) {
                        rememberedFirst = new ChooseItListTypeAction(chooseFragment, 0);
                        composerImpl.e0(rememberedFirst);
                    }
                    ActionCallback actionCallback = (ActionCallback) rememberedFirst;
                    composerImpl.p(false);
                    composerImpl.U(-333209790);
                    boolean secondFragmentChanged = composerImpl.h(chooseFragment);
                    Object rememberedSecond = composerImpl.K();
                    if (secondFragmentChanged || rememberedSecond == empty) {
                        rememberedSecond = new ChooseItListTypeAction(chooseFragment, 1);
                        composerImpl.e0(rememberedSecond);
                    }
                    ActionCallback actionCallback2 = (ActionCallback) rememberedSecond;
                    composerImpl.p(false);
                    composerImpl.U(-333207334);
                    boolean thirdFragmentChanged = composerImpl.h(chooseFragment);
                    Object rememberedThird = composerImpl.K();
                    if (thirdFragmentChanged || rememberedThird == empty) {
                        rememberedThird = new ChooseItListTypeAction(chooseFragment, 2);
                        composerImpl.e0(rememberedThird);
                    }
                    ActionCallback actionCallback3 = (ActionCallback) rememberedThird;
                    composerImpl.p(false);
                    composerImpl.U(-333205214);
                    boolean fourthFragmentChanged = composerImpl.h(chooseFragment);
                    Object rememberedFourth = composerImpl.K();
                    if (fourthFragmentChanged || rememberedFourth == empty) {
                        rememberedFourth = new ChooseItListTypeAction(chooseFragment, 3);
                        composerImpl.e0(rememberedFourth);
                    }
                    ActionCallback actionCallback4 = (ActionCallback) rememberedFourth;
                    composerImpl.p(false);
                    androidx.compose.ui.l modifier = androidx.compose.ui.l.a;
                    composerImpl.U(-333202364);
                    Object rememberedSemantics = composerImpl.K();
                    // The semantics callback has no fragment dependency, so it is created only
                    // once.
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new PayslipsSwitchFunction(25);
                        composerImpl.e0(rememberedSemantics);
                    }
                    OneArgFunction oneArgFunction = (OneArgFunction) rememberedSemantics;
                    composerImpl.p(false);
                    // The four actions are passed in index order 0 to 3, matching the screen's
                    // parameter order.
                    ChooseListTypeScreenKt.ChooseListTypeScreen(actionCallback, actionCallback2, actionCallback3,
                            actionCallback4, androidx.compose.ui.semantics.n_2.b(modifier, false, oneArgFunction), null,
                            composerImpl, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ComposerImpl skipComposer;
                if ((((Number) changedObject).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).B()) {
                    skipComposer.O();
                } else {
                    // The surface fills the available space with a colour from the current theme.
                    FillElement fillElement = androidx.compose.foundation.layout.i0_2.c;
                    androidx.compose.runtime.O0 compositionLocal = androidx.compose.material3.A_2.a;
                    p1_2.a(fillElement, null,
                            ((androidx.compose.material3.y) ((ComposerImpl) composer).k(compositionLocal)).n, 0L,
                            0.0f, 0.0f, null,
                            androidx.compose.runtime.internal.b_2.c(793954776,
                                    new ChooseItListTypeLambda(this.fragment, 0), composer),
                            composer, 12582918, 122);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ComposerImpl skipComposer;
                if ((((Number) changedObject).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).B()) {
                    skipComposer.O();
                } else {
                    ChooseItListTypeFragment chooseFragment = this.fragment;
                    // The view model's UI state is collected here, so a new state value makes this
                    // level run again.
                    androidx.compose.runtime.N0_2 uiState = androidx.lifecycle.compose.a_2.e(
                            ((ChooseListTypeViewModel) chooseFragment.viewModel.getValue()).uiState, composer);
                    AppTheme.ApplyTheme(false, false,
                            androidx.compose.runtime.internal.b_2.c(2144818109,
                                    new ChooseItListTypeLambda(chooseFragment, 1), composer),
                            composer, 384);
                    ((GlobalEventsViewModel) chooseFragment.sharedViewModel.getValue())
                            .updateGlobalUiState(new GlobalUiState(false,
                                    ((ChooseListTypeUiState) uiState.getValue()).showTopBarTitle
                                            ? chooseFragment.getString(R.string.it_service_request_type_title) : "",
                                    false, true, false, false, false, null, null, 63949));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
