/*
 * Renders the edit-reference screen as three nested Compose content lambdas, chosen by kind. The
 * default kind is the outermost. It collects the reference view model's UI state, applies AppTheme
 * around a kind 1 instance, and publishes a title and send action to the shared view model. Kind 1
 * fills the available size and passes a color, obtained by y.n from the local color scheme, to
 * p1_2.a with a kind 0 instance as content. Kind 0 builds remembered callbacks and a semantics
 * modifier, then calls EditReferenceScreen.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.y;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.alveno.portal.feature.references.ui.edit.EditReferenceScreenKt;
import com.alveno.portal.feature.references.ui.edit.EditReferenceUIState;
import com.alveno.portal.feature.references.ui.edit.EditReferenceViewModel;
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel;
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState;
import kotlin.Unit;
import app.theme.AppTheme;

public final class EditReferenceContentLambda implements Function2 {

    public EditReferenceContentLambda(EditReferenceFragment editReferenceFragment, int kind) {
        this.kind = kind;
        this.editReferenceFragment = editReferenceFragment;
    }

    // Selects which of the nested composable contents this instance renders
    public final int kind;
    /**
     * Every nested instance is built with this same fragment, so the view models, callbacks and
     * strings at each level come from one source.
     */
    public final EditReferenceFragment editReferenceFragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // the earlier output of this group is kept and no screen code runs. Any other flag
                // value, such as 0 or 3, forces the body to run.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Both view models are fetched through getValue on every run of this body;
                    // they are not cached in the composition.
                    CoreUiStateViewModel globalEventsViewModel = (CoreUiStateViewModel) editReferenceFragment.sharedViewModel.getValue();
                    EditReferenceViewModel referenceViewModel = (EditReferenceViewModel) editReferenceFragment.referenceViewModel.getValue();
                    Modifier companion2 = Modifier.Companion;
                    Composer composerImpl = composer;

                    // The semantics block is created once and then reused. Unlike the callbacks
                    // below, it is not rebuilt when the fragment instance changes, because it is
                    // constructed without the fragment.
                    composerImpl.startReplaceGroup(-243897197);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new FragmentSemanticsLambda(0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 semanticsBlock = (Function1) remembered;
                    composerImpl.endReplaceGroup();

                    // Passing false leaves child semantics unmerged, and the block is applied to a
                    // bare Modifier, so only semantics are set.
                    Modifier modifier = SemanticsModifierKt.semantics(companion2, false, semanticsBlock);

                    // Each callback is cached in its own replace group and rebuilt only when a
                    // different fragment instance arrives or no value is stored yet. The groups
                    // must run in this fixed order, because remembered slots are matched by
                    // position.
                    composerImpl.startReplaceGroup(-243911119);
                    boolean changed = composerImpl.changedInstance(editReferenceFragment);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed || remembered2 == empty) {
                        remembered2 = new EditReferenceCallback(editReferenceFragment, 0);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function0 callback = (Function0) remembered2;
                    composerImpl.endReplaceGroup();

                    composerImpl.startReplaceGroup(-243908529);
                    boolean changed2 = composerImpl.changedInstance(editReferenceFragment);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changed2 || remembered3 == empty) {
                        remembered3 = new EditReferenceResultCallback(editReferenceFragment, 0);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    Function1 resultCallback = (Function1) remembered3;
                    composerImpl.endReplaceGroup();

                    composerImpl.startReplaceGroup(-243905970);
                    boolean changed3 = composerImpl.changedInstance(editReferenceFragment);
                    Object remembered4 = composerImpl.rememberedValue();
                    if (changed3 || remembered4 == empty) {
                        remembered4 = new EditReferenceCallback(editReferenceFragment, 1);
                        composerImpl.updateRememberedValue(remembered4);
                    }
                    Function0 secondCallback = (Function0) remembered4;
                    composerImpl.endReplaceGroup();

                    composerImpl.startReplaceGroup(-243903836);
                    boolean changed4 = composerImpl.changedInstance(editReferenceFragment);
                    Object remembered5 = composerImpl.rememberedValue();
                    if (changed4 || remembered5 == empty) {
                        remembered5 = new EditReferenceResultCallback(editReferenceFragment, 1);
                        composerImpl.updateRememberedValue(remembered5);
                    }
                    Function1 secondResultCallback = (Function1) remembered5;
                    composerImpl.endReplaceGroup();

                    // The two Function0 and two Function1 callbacks are passed interleaved, first
                    // pair then second pair, followed by the shared view model, the semantics
                    // modifier and the reference view model.
                    EditReferenceScreenKt.EditReferenceScreen(callback, resultCallback, secondCallback, secondResultCallback, globalEventsViewModel, modifier, referenceViewModel, composerImpl, 2129920);

                }
                return Unit.INSTANCE;
            case 1:



                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // The color is read from the current color scheme composition local, so it
                    // follows the enclosing theme: here, the AppTheme applied by the default kind.
                    long color = y.n(composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                    // The kind 0 instance is wrapped by rememberComposableLambda, so the same
                    // wrapper is kept across recompositions and passed as content.
                    p1_2.a(fillElement, null, color, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1070027574, true, new EditReferenceContentLambda(editReferenceFragment, 0), composer2, 54), composer2, 12582918, 122);
                }
                return Unit.INSTANCE;
            default:


                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                else {
                    // Turns the UI state flow into Compose State through
                    // collectAsStateWithLifecycle. Each emitted value recomposes this body and
                    // re-runs the title and publish steps below.
                    State uiState = FlowExtKt.collectAsStateWithLifecycle(((EditReferenceViewModel) editReferenceFragment.referenceViewModel.getValue()).getUiStateFlow(), (LifecycleOwner) null, null, null, composer3, 0, 7);
                    // The themed content is emitted before the global state is published, and both
                    // happen in the same run.
                    AppTheme.ApplyTheme(false, false, ComposableLambdaKt.rememberComposableLambda(-916558629, true, new EditReferenceContentLambda(editReferenceFragment, 1), composer3, 54), composer3, 384);
                    CoreUiStateViewModel globalEventsViewModel2 = (CoreUiStateViewModel) editReferenceFragment.sharedViewModel.getValue();
                    EditReferenceUIState editReferenceUIState = (EditReferenceUIState) uiState.getValue();
                    String string;
                    Number stringRes = editReferenceUIState.getTopBarTitle();
                    // A null title resource gives an empty title. Otherwise the id is resolved
                    // through the fragment's getString, and a null result also falls back to
                    // empty.
                    if (stringRes == null || (string = editReferenceFragment.getString(stringRes.intValue())) == null) {
                        string = "";
                    }
                    // Publishes the title and a content lambda that also reads uiState to the
                    // shared view model, so global chrome follows this screen's state.
                    // The top bar's action is the form's send button (the hub's kind 16: EditReferenceCallback 2, enabled
                    // while the form holds changes); no bottom bar.
                    final State state = uiState;
                    // The action lambda is remembered under its own key and reads state inside its
                    // body, so its enabled flag follows later state values rather than the value
                    // seen now.
                    Function2 sendAction = (Function2) ComposableLambdaKt.rememberComposableLambda(-1064609678, true, (Function2) (c, changed) -> {
                        EditReferenceScreenKt.EditReferenceSendAction(new EditReferenceCallback(editReferenceFragment, 2), ((EditReferenceUIState) state.getValue()).isSaveEnabled(), (Composer) c, 0);
                        return Unit.INSTANCE;
                    }, composer3, 54);
                    // A fresh GlobalUIState is published on every run of this body, carrying the
                    // resolved title and the action; the boolean flags and trailing null are
                    // constants.
                    globalEventsViewModel2.setGlobalUiState(new GlobalUIState(true, string, false, false, false, false, false, false, false, false, false, false, sendAction, null));
                }
                return Unit.INSTANCE;
        }
    }
}
