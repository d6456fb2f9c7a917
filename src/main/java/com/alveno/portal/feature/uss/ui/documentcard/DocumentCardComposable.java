/*
 * Holds every argument of DocumentCardComponents.DocumentCardScreen and calls it again with them
 * when invoked with a Composer. The second invoke argument is unused.
 */
package com.alveno.portal.feature.uss.ui.documentcard;

import androidx.compose.runtime.Composer;
import core.Unit;
import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;
import functions.TernaryCallback;
import app.globalstate.GlobalEventsViewModel;

public final class DocumentCardComposable implements BinaryCallback {
    public final GlobalEventsViewModel $currentState;
    public final int $$changed;
    public final int $$default;
    public final DocumentCardViewModel $viewModel;
    public final OneArgFunction $onBack;
    public final TernaryCallback $onOpen;
    public final ActionCallback $onRetry;
    public final ActionCallback $onDismiss;
    public final TernaryCallback $onSelect;
    public final ActionCallback $onClose;

    /**
     * Parameter names do not match the fields: dismiss goes to $onRetry, actionCallback to
     * $onDismiss, onClosed to $onSelect, currentState to $onClose, and currentStateString to
     * $$default. The fields reach DocumentCardScreen in constructor order, so that order must be
     * kept.
     */
    public DocumentCardComposable(DocumentCardViewModel documentCardViewModel, OneArgFunction nc, TernaryCallback onOpen, ActionCallback dismiss, ActionCallback actionCallback, TernaryCallback onClosed, ActionCallback currentState, GlobalEventsViewModel currentState2, int changed, int currentStateString) {
        this.$viewModel = documentCardViewModel;
        this.$onBack = nc;
        this.$onOpen = onOpen;
        this.$onRetry = dismiss;
        this.$onDismiss = actionCallback;
        this.$onSelect = onClosed;
        this.$onClose = currentState;
        this.$currentState = currentState2;
        this.$$changed = changed;
        this.$$default = currentStateString;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORs 1 into the stored changed bits before d_2.d0, so a stored 6 goes in as 7.
        int d0 = androidx.compose.runtime.d_2.d0(this.$$changed | 1);
        GlobalEventsViewModel currentState = this.$currentState;
        int changed = this.$$default;
        DocumentCardComponents.DocumentCardScreen(this.$viewModel, this.$onBack, this.$onOpen, this.$onRetry, this.$onDismiss, this.$onSelect, this.$onClose, currentState, composer, d0, changed);
        return Unit.INSTANCE;
    }
}
