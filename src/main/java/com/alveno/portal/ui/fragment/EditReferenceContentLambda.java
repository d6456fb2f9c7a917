package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.A_2;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.y;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.N0_2;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.internal.b_2;
import androidx.compose.ui.l;
import androidx.compose.ui.o_2;
import androidx.compose.ui.semantics.n_2;
import androidx.lifecycle.compose.a_2;
import callbacks.ActionCallback;
import callbacks.BinaryCallback;
import callbacks.OneArgFunction;
import com.alveno.portal.feature.core.uicomponents.ComposeContentLambda;
import com.alveno.portal.feature.payslips.ui.PayslipsSwitchFunction;
import com.alveno.portal.feature.references.ui.edit.EditReferenceScreenKt;
import com.alveno.portal.feature.references.ui.edit.EditReferenceUIState;
import com.alveno.portal.feature.references.ui.edit.EditReferenceViewModel;
import app.globalstate.GlobalEventsViewModel;
import app.globalstate.GlobalUiState;
import lang.Unit;
import app.theme.AppTheme;

/**
 * One composable body per kind: the default kind collects UI state, applies the theme around kind
 * 1 and publishes the global UI state; kind 1 is the surface; kind 0 builds the edit screen.
 */
public final class EditReferenceContentLambda implements BinaryCallback {

    public EditReferenceContentLambda(EditReferenceFragment editReferenceFragment, int kind) {
        this.kind = kind;
        this.editReferenceFragment = editReferenceFragment;
    }

    // Selects which of the nested composable contents this instance renders
    public final int kind;
    public final EditReferenceFragment editReferenceFragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips the body when no inputs changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).O();
                }
                else {
                    GlobalEventsViewModel globalEventsViewModel = (GlobalEventsViewModel) editReferenceFragment.sharedViewModel.getValue();
                    EditReferenceViewModel referenceViewModel = (EditReferenceViewModel) editReferenceFragment.referenceViewModel.getValue();
                    l companion2 = l.a;
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    composerImpl.U(-243897197);
                    Object remembered = composerImpl.K();
                    T_2 empty = i_2.a;
                    // This semantics block is remembered with no key because it does not capture
                    // the fragment, so it is built once per composition slot.
                    if (remembered == empty) {
                        remembered = new PayslipsSwitchFunction(27);
                        composerImpl.e0(remembered);
                    }
                    OneArgFunction semanticsBlock = (OneArgFunction) remembered;
                    composerImpl.p(false);

                    // Wraps the empty modifier with semantics using the remembered block and false
                    // as the flag.
                    o_2 modifier = n_2.b(companion2, false, semanticsBlock);

                    // Each callback gets its own group and keyed remember on the fragment; the
                    // order of these groups must stay fixed between recompositions, since slots
                    // are matched by position.
                    composerImpl.U(-243911119);
                    boolean changed = composerImpl.h(editReferenceFragment);
                    Object remembered2 = composerImpl.K();
                    if (changed || remembered2 == empty) {
                        remembered2 = new EditReferenceCallback(editReferenceFragment, 0);
                        composerImpl.e0(remembered2);
                    }
                    ActionCallback callback = (ActionCallback) remembered2;
                    composerImpl.p(false);

                    composerImpl.U(-243908529);
                    boolean changed2 = composerImpl.h(editReferenceFragment);
                    Object remembered3 = composerImpl.K();
                    if (changed2 || remembered3 == empty) {
                        remembered3 = new EditReferenceResultCallback(editReferenceFragment, 0);
                        composerImpl.e0(remembered3);
                    }
                    OneArgFunction resultCallback = (OneArgFunction) remembered3;
                    composerImpl.p(false);

                    composerImpl.U(-243905970);
                    boolean changed3 = composerImpl.h(editReferenceFragment);
                    Object remembered4 = composerImpl.K();
                    if (changed3 || remembered4 == empty) {
                        remembered4 = new EditReferenceCallback(editReferenceFragment, 1);
                        composerImpl.e0(remembered4);
                    }
                    ActionCallback secondCallback = (ActionCallback) remembered4;
                    composerImpl.p(false);

                    composerImpl.U(-243903836);
                    boolean changed4 = composerImpl.h(editReferenceFragment);
                    Object remembered5 = composerImpl.K();
                    if (changed4 || remembered5 == empty) {
                        remembered5 = new EditReferenceResultCallback(editReferenceFragment, 1);
                        composerImpl.e0(remembered5);
                    }
                    OneArgFunction secondResultCallback = (OneArgFunction) remembered5;
                    composerImpl.p(false);

                    // Callback order matters: the action callback, then the result callback, kind
                    // 0 first and then kind 1, followed by the view models and the modifier.
                    EditReferenceScreenKt.EditReferenceScreen(callback, resultCallback, secondCallback, secondResultCallback, globalEventsViewModel, modifier, referenceViewModel, composerImpl, 2129920);

                }
                return Unit.INSTANCE;
            case 1:



                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).B()) {
                    ((ComposerImpl) composer2).O();
                }
                else {
                    FillElement fillElement = i0_2.c;
                    long color = ((y) ((ComposerImpl) composer2).k(A_2.a)).n;
                    p1_2.a(fillElement, null, color, 0L, 0.0f, 0.0f, null, b_2.c(1070027574, new EditReferenceContentLambda(editReferenceFragment, 0), composer2), composer2, 12582918, 122);
                }
                return Unit.INSTANCE;
            default:


                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer3).B()) {
                    ((ComposerImpl) composer3).O();
                }
                else {
                    // Collects the view model state flow as compose state, so reading it below
                    // makes this body recompose on each new state.
                    N0_2 uiState = a_2.e(((EditReferenceViewModel) editReferenceFragment.referenceViewModel.getValue()).uiState, composer3);
                    AppTheme.ApplyTheme(false, false, b_2.c(-916558629, new EditReferenceContentLambda(editReferenceFragment, 1), composer3), composer3, 384);
                    GlobalEventsViewModel globalEventsViewModel2 = (GlobalEventsViewModel) editReferenceFragment.sharedViewModel.getValue();
                    EditReferenceUIState editReferenceUIState = (EditReferenceUIState) uiState.getValue();
                    String string;
                    Number stringRes = editReferenceUIState.stringRes;
                    // A missing string resource id, or a null lookup, leaves the title empty
                    // instead of passing null into the global state.
                    if (stringRes == null || (string = editReferenceFragment.getString(stringRes.intValue())) == null) {
                        string = "";
                    }
                    // Publishes the title and a content lambda that also reads uiState to the
                    // shared view model, so global chrome follows this screen's state.
                    globalEventsViewModel2.updateGlobalUiState(new GlobalUiState(false, string, false, false, false, false, false, b_2.c(-1064609678, new ComposeContentLambda(editReferenceFragment, 16, uiState), composer3), null, 47341));
                }
                return Unit.INSTANCE;
        }
    }
}
