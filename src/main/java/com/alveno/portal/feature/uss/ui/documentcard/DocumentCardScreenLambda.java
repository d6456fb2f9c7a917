/*
 * Adapts two composable screens into one two-argument callback, and kind selects which one runs.
 * With kind 0, invoke reads a DocumentCardUIState, builds or reuses twenty callbacks bound to the
 * DocumentCardViewModel, and passes them with the state's fields to DocumentCardTabInformation.
 * With kind 1, it connects DocumentCardScreen to deep-link callbacks, then reads
 * DocumentDetailsMainScreenUIState from the held state to show a confirmation dialog, call onSign
 * when a close is requested, and show a message dialog. Both paths start with the same guard and
 * return the shared unit value, and each cached callback follows one read, check and store
 * pattern.
 */
package com.alveno.portal.feature.uss.ui.documentcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.N0_2;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.b0;
import com.alveno.portal.feature.uss.ui.documentcard.deeplinking.DeepLinkBackCallback;
import com.alveno.portal.feature.uss.ui.documentcard.deeplinking.DeepLinkCallbackInvoker;
import com.alveno.portal.feature.uss.ui.documentcard.deeplinking.DocumentDetailsMainScreenAction;
import com.alveno.portal.feature.uss.ui.documentcard.deeplinking.DocumentDetailsMainScreenUIState;
import com.alveno.portal.feature.uss.ui.documentcard.deeplinking.DocumentDetailsMainScreenViewModel;
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListScreenKt;
import common.UnitValue;
import dialogs.DialogComponents;
import functions.ActionCallback;
import functions.BinaryCallback;
import functions.FourArgFunction;
import functions.OneArgFunction;
import functions.TernaryCallback;
import app.globalstate.GlobalEventsViewModel;
import shared.SharedAction;
import app.liveevent.DocumentUIModel;

public final class DocumentCardScreenLambda
implements BinaryCallback {
    /**
     * Set to 0 by the DocumentCardUIState constructor and to 1 by the FourArgFunction constructor;
     * the switch in invoke treats any value other than 0 the way it treats 1.
     */
    public final int kind;
    /**
     * Handed on unchanged: to DocumentCardTabInformation in kind 0 and to DocumentCardScreen in
     * kind 1.
     */
    public final GlobalEventsViewModel globalEvents;
    /**
     * In kind 0 it is passed straight through; in kind 1 it is wrapped in a DeepLinkBackCallback
     * before it reaches DocumentCardScreen.
     */
    public final TernaryCallback onBack;
    /**
     * Passed on in both kinds; in kind 1 the same instance goes to both DocumentCardScreen and
     * ConfirmationDialog.
     */
    public final ActionCallback onDismiss;
    /**
     * In kind 1 this is also invoked directly, from inside invoke, whenever the held state reports
     * closeRequested.
     */
    public final ActionCallback onSign;
    /**
     * Typed Object because its content depends on kind: a DocumentCardUIState for kind 0 and a
     * FourArgFunction for kind 1. Invoke casts it back by kind, so an object stored under the
     * wrong kind throws ClassCastException.
     */
    public final Object screenState;
    /**
     * Holds an ActionCallback for kind 0 and a b0 state, read through getValue, for kind 1; invoke
     * casts it back to match.
     */
    public final Object stateHolder;
    /**
     * Holds a TernaryCallback for kind 0 and a DocumentDetailsMainScreenViewModel for kind 1.
     */
    public final Object extra;
    /**
     * Captured by every callback built in kind 0 and by the DeepLinkCallbackInvoker in kind 1;
     * when h returns true for it, those callbacks are built again.
     */
    public final DocumentCardViewModel viewModel;

    /**
     * Builds the kind 0 form. stateHolder and extra are stored as Object and must really be an
     * ActionCallback and a TernaryCallback, because invoke casts them back to those types.
     */
    public DocumentCardScreenLambda(DocumentCardUIState documentCardUIState, DocumentCardViewModel documentCardViewModel, TernaryCallback onBack, ActionCallback onSign, ActionCallback onDismiss, ActionCallback stateHolder, TernaryCallback extra, GlobalEventsViewModel globalEventsViewModel) {
        this.kind = 0;
        this.screenState = documentCardUIState;
        this.viewModel = documentCardViewModel;
        this.onBack = onBack;
        this.onSign = onSign;
        this.onDismiss = onDismiss;
        this.stateHolder = stateHolder;
        this.extra = extra;
        this.globalEvents = globalEventsViewModel;
    }

    /**
     * The first argument must be a Composer, and it is cast to ComposerImpl on every path; the
     * second must be a Number, and its low two bits feed the guard.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                ComposerImpl composerImpl;
                // When the second argument's low two bits equal 2 and B() returns true, only O()
                // is called and nothing below runs. For example, 6 has low bits 2 and takes this
                // path, while 3 has low bits 3 and always builds.
                if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).B()) {
                    composerImpl.O();
                } else {
                    // Only the kind 0 constructor stores a DocumentCardUIState here, so this cast
                    // holds for objects built through it.
                    DocumentCardUIState state = (DocumentCardUIState)this.screenState;
                    DocumentUIModel documentUIModel = state.document;
                    ComposerImpl composerImpl2 = (ComposerImpl)composer;
                    // Each of the twenty blocks from here has the same shape: U with its own
                    // integer, h on the view model, K to read a value back, a new callback stored
                    // through e0 when needed, then p(false).
                    composerImpl2.U(1295093452);
                    DocumentCardViewModel viewModel = this.viewModel;
                    boolean changed = composerImpl2.h(viewModel);
                    Object object3 = composerImpl2.K();
                    // When K returns this marker, a new callback is built even if h returns false.
                    T_2 empty = androidx.compose.runtime.i_2.a;
                    // The callback is rebuilt when h returns true for the view model or K yields
                    // the marker; otherwise the earlier instance is reused, so the callback object
                    // stays the same across runs.
                    if (changed || object3 == empty) {
                        object3 = new DocumentCardActions(viewModel, 1);
                        composerImpl2.e0(object3);
                    }
                    // DocumentCardActions instances serve as OneArgFunction and DocumentCardAction
                    // instances as ActionCallback; the integer given to their constructor is what
                    // tells apart the instances built for one view model.
                    OneArgFunction oneArgFunction = (OneArgFunction)object3;
                    composerImpl2.p(false);
                    composerImpl2.U(1295095908);
                    boolean changed2 = composerImpl2.h(viewModel);
                    Object object4 = composerImpl2.K();
                    if (changed2 || object4 == empty) {
                        object4 = new DocumentCardAction(viewModel, 1);
                        composerImpl2.e0(object4);
                    }
                    ActionCallback actionCallback = (ActionCallback)object4;
                    composerImpl2.p(false);
                    composerImpl2.U(1295098052);
                    boolean changed3 = composerImpl2.h(viewModel);
                    Object object5 = composerImpl2.K();
                    if (changed3 || object5 == empty) {
                        // This block uses index 2 and the first block uses index 1; across this
                        // branch, DocumentCardActions uses indices 1 to 7 and DocumentCardAction
                        // uses indices 0 to 12.
                        object5 = new DocumentCardActions(viewModel, 2);
                        composerImpl2.e0(object5);
                    }
                    OneArgFunction oneArgFunction2 = (OneArgFunction)object5;
                    composerImpl2.p(false);
                    composerImpl2.U(1295100556);
                    boolean changed4 = composerImpl2.h(viewModel);
                    Object object6 = composerImpl2.K();
                    if (changed4 || object6 == empty) {
                        object6 = new DocumentCardAction(viewModel, 2);
                        composerImpl2.e0(object6);
                    }
                    ActionCallback actionCallback2 = (ActionCallback)object6;
                    composerImpl2.p(false);
                    composerImpl2.U(1295105905);
                    boolean changed5 = composerImpl2.h(viewModel);
                    Object object7 = composerImpl2.K();
                    if (changed5 || object7 == empty) {
                        // DocumentCardAction indices 2 and 3 become the seventh and ninth
                        // arguments of the call below, with state.showSigningMethodSelection
                        // between them.
                        object7 = new DocumentCardAction(viewModel, 3);
                        composerImpl2.e0(object7);
                    }
                    ActionCallback actionCallback3 = (ActionCallback)object7;
                    composerImpl2.p(false);
                    composerImpl2.U(1295108881);
                    boolean changed6 = composerImpl2.h(viewModel);
                    Object object8 = composerImpl2.K();
                    if (changed6 || object8 == empty) {
                        object8 = new DocumentCardActions(viewModel, 3);
                        composerImpl2.e0(object8);
                    }
                    OneArgFunction oneArgFunction3 = (OneArgFunction)object8;
                    composerImpl2.p(false);
                    composerImpl2.U(1295122948);
                    boolean changed7 = composerImpl2.h(viewModel);
                    Object object9 = composerImpl2.K();
                    if (changed7 || object9 == empty) {
                        // Indices 4, 5 and 6 become the seventeenth to nineteenth arguments,
                        // directly after state.errorMessage.
                        object9 = new DocumentCardAction(viewModel, 4);
                        composerImpl2.e0(object9);
                    }
                    ActionCallback actionCallback4 = (ActionCallback)object9;
                    composerImpl2.p(false);
                    composerImpl2.U(1295125067);
                    boolean changed8 = composerImpl2.h(viewModel);
                    Object object10 = composerImpl2.K();
                    if (changed8 || object10 == empty) {
                        object10 = new DocumentCardAction(viewModel, 5);
                        composerImpl2.e0(object10);
                    }
                    ActionCallback actionCallback5 = (ActionCallback)object10;
                    composerImpl2.p(false);
                    composerImpl2.U(1295127865);
                    boolean changed9 = composerImpl2.h(viewModel);
                    Object object11 = composerImpl2.K();
                    if (changed9 || object11 == empty) {
                        object11 = new DocumentCardAction(viewModel, 6);
                        composerImpl2.e0(object11);
                    }
                    ActionCallback actionCallback6 = (ActionCallback)object11;
                    composerImpl2.p(false);
                    composerImpl2.U(1295130736);
                    boolean changed10 = composerImpl2.h(viewModel);
                    Object object12 = composerImpl2.K();
                    if (changed10 || object12 == empty) {
                        // DocumentCardActions 4 to 7 are not next to each other in the call: index
                        // 4 is the twentieth argument, 5 the twenty-second, 6 the twenty-fourth
                        // and 7 the twenty-sixth.
                        object12 = new DocumentCardActions(viewModel, 4);
                        composerImpl2.e0(object12);
                    }
                    OneArgFunction oneArgFunction4 = (OneArgFunction)object12;
                    composerImpl2.p(false);
                    composerImpl2.U(1295136087);
                    boolean changed11 = composerImpl2.h(viewModel);
                    Object object13 = composerImpl2.K();
                    if (changed11 || object13 == empty) {
                        object13 = new DocumentCardActions(viewModel, 5);
                        composerImpl2.e0(object13);
                    }
                    OneArgFunction oneArgFunction5 = (OneArgFunction)object13;
                    composerImpl2.p(false);
                    composerImpl2.U(1295141457);
                    boolean changed12 = composerImpl2.h(viewModel);
                    Object object14 = composerImpl2.K();
                    if (changed12 || object14 == empty) {
                        object14 = new DocumentCardActions(viewModel, 6);
                        composerImpl2.e0(object14);
                    }
                    OneArgFunction oneArgFunction6 = (OneArgFunction)object14;
                    composerImpl2.p(false);
                    composerImpl2.U(1295146932);
                    boolean changed13 = composerImpl2.h(viewModel);
                    Object object15 = composerImpl2.K();
                    if (changed13 || object15 == empty) {
                        object15 = new DocumentCardActions(viewModel, 7);
                        composerImpl2.e0(object15);
                    }
                    OneArgFunction oneArgFunction7 = (OneArgFunction)object15;
                    composerImpl2.p(false);
                    composerImpl2.U(1295152261);
                    boolean changed14 = composerImpl2.h(viewModel);
                    Object object16 = composerImpl2.K();
                    if (changed14 || object16 == empty) {
                        // Each DocumentCardAction from index 7 to 12 is placed directly after a
                        // state field in the call; for example, index 8 follows
                        // showSentForRevisionDialog and index 12 follows
                        // showSignedOrApprovedPopup.
                        object16 = new DocumentCardAction(viewModel, 7);
                        composerImpl2.e0(object16);
                    }
                    ActionCallback actionCallback7 = (ActionCallback)object16;
                    composerImpl2.p(false);
                    composerImpl2.U(1295156900);
                    boolean changed15 = composerImpl2.h(viewModel);
                    Object object17 = composerImpl2.K();
                    if (changed15 || object17 == empty) {
                        object17 = new DocumentCardAction(viewModel, 8);
                        composerImpl2.e0(object17);
                    }
                    ActionCallback actionCallback8 = (ActionCallback)object17;
                    composerImpl2.p(false);
                    composerImpl2.U(1295160608);
                    boolean changed16 = composerImpl2.h(viewModel);
                    Object object18 = composerImpl2.K();
                    if (changed16 || object18 == empty) {
                        object18 = new DocumentCardAction(viewModel, 9);
                        composerImpl2.e0(object18);
                    }
                    ActionCallback actionCallback9 = (ActionCallback)object18;
                    composerImpl2.p(false);
                    composerImpl2.U(1295164099);
                    boolean changed17 = composerImpl2.h(viewModel);
                    Object object19 = composerImpl2.K();
                    if (changed17 || object19 == empty) {
                        object19 = new DocumentCardAction(viewModel, 10);
                        composerImpl2.e0(object19);
                    }
                    ActionCallback actionCallback10 = (ActionCallback)object19;
                    composerImpl2.p(false);
                    composerImpl2.U(1295167648);
                    boolean changed18 = composerImpl2.h(viewModel);
                    Object object20 = composerImpl2.K();
                    if (changed18 || object20 == empty) {
                        object20 = new DocumentCardAction(viewModel, 11);
                        composerImpl2.e0(object20);
                    }
                    ActionCallback actionCallback11 = (ActionCallback)object20;
                    composerImpl2.p(false);
                    composerImpl2.U(1295172594);
                    boolean changed19 = composerImpl2.h(viewModel);
                    Object object21 = composerImpl2.K();
                    if (changed19 || object21 == empty) {
                        object21 = new DocumentCardAction(viewModel, 12);
                        composerImpl2.e0(object21);
                    }
                    ActionCallback actionCallback12 = (ActionCallback)object21;
                    composerImpl2.p(false);
                    composerImpl2.U(1295178001);
                    boolean changed20 = composerImpl2.h(viewModel);
                    Object object22 = composerImpl2.K();
                    if (changed20 || object22 == empty) {
                        // Index 0 is built last but becomes the fortieth argument, directly after
                        // state.showSupportNotifiedPopup.
                        object22 = new DocumentCardAction(viewModel, 0);
                        composerImpl2.e0(object22);
                    }
                    ActionCallback actionCallback13 = (ActionCallback)object22;
                    composerImpl2.p(false);
                    // These two strings become the twelfth and twenty-fifth arguments
                    // respectively.
                    String string3 = state.signingOrApprovalInitializationText;
                    String string4 = state.sendingForRevisionComment;
                    GlobalEventsViewModel globalEvents = this.globalEvents;
                    // The arguments are positional: forty-seven values, then the composer and the
                    // literal 8, so moving any callback or state field changes which parameter
                    // receives it. The values from onBack to globalEvents come straight from the
                    // fields, with stateHolder and extra cast back to their kind 0 types.
                    DocumentCardComponents.DocumentCardTabInformation(documentUIModel, state.selectedSigningMethod, state.showPullToRefreshLoader, oneArgFunction, actionCallback, oneArgFunction2, actionCallback2, state.showSigningMethodSelection, actionCallback3, oneArgFunction3, state.showSigningOrApprovalConfirmation, string3, state.wrongCode, state.exceptionContext, state.errorCode, state.errorMessage, actionCallback4, actionCallback5, actionCallback6, oneArgFunction4, state.showSendingForRevision, oneArgFunction5, state.sendingForRevisionStep, oneArgFunction6, string4, oneArgFunction7, state.showSendingForRevisionLoader, actionCallback7, state.showSentForRevisionDialog, actionCallback8, state.exceptionCode, actionCallback9, state.errorTitle, actionCallback10, state.openFileUri, actionCallback11, state.showSignedOrApprovedPopup, actionCallback12, state.showSupportNotifiedPopup, actionCallback13, state.showLoader, this.onBack, this.onSign, this.onDismiss, (ActionCallback)this.stateHolder, (TernaryCallback)this.extra, globalEvents, composerImpl2, 8);
                }
                return UnitValue.INSTANCE;
            }
            // Uses the same guard as kind 0; the body sets up DocumentCardScreen first and reads
            // the detail state afterwards.
            default: {
                Composer composer = (Composer)object;
                ComposerImpl composerImpl;
                if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).B()) {
                    composerImpl.O();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl)composer;
                    composerImpl2.U(-625642402);
                    FourArgFunction fourArgFunction = (FourArgFunction)this.screenState;
                    boolean changed = composerImpl2.f(fourArgFunction);
                    DocumentCardViewModel viewModel = this.viewModel;
                    // f and h are combined with the non-short-circuit |, so both are called on
                    // every run, even when the first already returns true.
                    boolean changedAny = changed | composerImpl2.h(viewModel);
                    Object object3 = composerImpl2.K();
                    T_2 empty = androidx.compose.runtime.i_2.a;
                    if (changedAny || object3 == empty) {
                        // Binds the FourArgFunction, the literal 0 and the view model; it is
                        // rebuilt when either check returns true or K yields the marker.
                        object3 = new DeepLinkCallbackInvoker(fourArgFunction, 0, viewModel);
                        composerImpl2.e0(object3);
                    }
                    TernaryCallback ternaryCallback = (TernaryCallback)object3;
                    // The value returned here is compared only with the marker, with no check on
                    // any field, so nothing held by this object causes SharedAction(6) to be
                    // rebuilt.
                    Object object4 = com.datadog.android.core.internal.net.info.d_2.i(composerImpl2, false, -625634422);
                    if (object4 == empty) {
                        object4 = new SharedAction(6);
                        composerImpl2.e0(object4);
                    }
                    ActionCallback actionCallback = (ActionCallback)object4;
                    composerImpl2.p(false);
                    composerImpl2.U(-625632586);
                    TernaryCallback onBack = this.onBack;
                    boolean changed2 = composerImpl2.f(onBack);
                    Object object5 = composerImpl2.K();
                    if (changed2 || object5 == empty) {
                        // Wraps onBack, and is rebuilt only when f returns true for onBack or the
                        // marker comes back.
                        object5 = new DeepLinkBackCallback(onBack);
                        composerImpl2.e0(object5);
                    }
                    TernaryCallback ternaryCallback2 = (TernaryCallback)object5;
                    composerImpl2.p(false);
                    GlobalEventsViewModel globalEvents = this.globalEvents;
                    // The second argument is null and the last two are the literals 16801792 and
                    // 2; ternaryCallback and ternaryCallback2 fill the third and sixth positions.
                    DocumentCardComponents.DocumentCardScreen(viewModel, null, ternaryCallback, this.onSign, actionCallback, ternaryCallback2, this.onDismiss, globalEvents, composerImpl2, 16801792, 2);
                    // The kind 1 constructor stores stateHolder as a b0, and it is read here as an
                    // N0_2. getValue is called again for each flag below, so each check sees the
                    // value current at that point.
                    N0_2 state = (b0)this.stateHolder;
                    boolean showDialog = ((DocumentDetailsMainScreenUIState)state.getValue()).showDialog;
                    composerImpl2.U(-625616116);
                    // Only the kind 1 constructor places a DocumentDetailsMainScreenViewModel in
                    // extra.
                    DocumentDetailsMainScreenViewModel detailsViewModel = (DocumentDetailsMainScreenViewModel)this.extra;
                    boolean changed3 = composerImpl2.h(detailsViewModel);
                    Object object6 = composerImpl2.K();
                    if (changed3 || object6 == empty) {
                        // DocumentDetailsMainScreenAction index 1 goes to the confirmation dialog,
                        // and index 0, further down, goes to the message dialog.
                        object6 = new DocumentDetailsMainScreenAction(detailsViewModel, 1);
                        composerImpl2.e0(object6);
                    }
                    ActionCallback actionCallback2 = (ActionCallback)object6;
                    composerImpl2.p(false);
                    // ConfirmationDialog is called whether showDialog is true or false; the flag
                    // is passed in as its first argument.
                    DocumentListScreenKt.ConfirmationDialog(showDialog, this.onDismiss, actionCallback2, composerImpl2, 0);
                    // onSign runs inside invoke itself, once in each run where closeRequested
                    // reads true, after the confirmation dialog call.
                    if (((DocumentDetailsMainScreenUIState)state.getValue()).closeRequested) {
                        this.onSign.invoke();
                    }
                    // The message dialog is composed only while showAlertDialog is true; its title
                    // and text are the strings that H returns for the two integers.
                    if (((DocumentDetailsMainScreenUIState)state.getValue()).showAlertDialog) {
                        String title = com.bumptech.glide.d_2.H(composerImpl2, 2131887780);
                        String text = com.bumptech.glide.d_2.H(composerImpl2, 2131887779);
                        composerImpl2.U(-625601328);
                        boolean changed4 = composerImpl2.h(detailsViewModel);
                        Object object7 = composerImpl2.K();
                        if (changed4 || object7 == empty) {
                            object7 = new DocumentDetailsMainScreenAction(detailsViewModel, 0);
                            composerImpl2.e0(object7);
                        }
                        ActionCallback actionCallback3 = (ActionCallback)object7;
                        composerImpl2.p(false);
                        DialogComponents.MessageDialog(title, text, actionCallback3, null, 0, composerImpl2, 0, 52);
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Builds the kind 1 form. The FourArgFunction goes into screenState, the details view model
     * into extra and the b0 state into stateHolder, matching the casts in the default branch.
     */
    public DocumentCardScreenLambda(DocumentCardViewModel documentCardViewModel, FourArgFunction fourArgFunction, ActionCallback onSign, TernaryCallback onBack, ActionCallback onDismiss, GlobalEventsViewModel globalEventsViewModel, DocumentDetailsMainScreenViewModel detailsViewModel, b0 stateHolder) {
        this.kind = 1;
        this.viewModel = documentCardViewModel;
        this.screenState = fourArgFunction;
        this.onSign = onSign;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.globalEvents = globalEventsViewModel;
        this.extra = detailsViewModel;
        this.stateHolder = stateHolder;
    }
}
