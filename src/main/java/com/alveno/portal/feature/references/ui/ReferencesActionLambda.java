/*
 * Zero-argument callback whose behavior depends on variant. Variant 0 launches
 * pullToRefreshReferences in the stored ReferencesViewModel's viewModelScope. Variant 1 sets the
 * last field of that view model's state, the nonfatal error message id, to null. Any other value
 * treats the stored object as a Function0 and invokes it. Every branch returns Unit.
 */
package com.alveno.portal.feature.references.ui;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

public final class ReferencesActionLambda implements Function0<Unit> {

    public final int variant;
    /**
     * Typed Object because variants 0 and 1 hold a ReferencesViewModel and the other variants hold
     * a Function0; the wrong type throws ClassCastException when invoke runs.
     */
    public final Object $viewModel;

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                // launch with an empty context and DEFAULT start takes its context from the view
                // model scope and returns without waiting for the refresh.
                BuildersKt.launch(ViewModelKt.getViewModelScope((ReferencesViewModel) this.$viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> PullToRefreshReferencesKt.pullToRefreshReferences((ReferencesViewModel) this.$viewModel, (kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
            case 1:
                ReferencesViewModel referencesViewModel = (ReferencesViewModel) this.$viewModel;
                MutableStateFlow<ReferencesUIState> stateFlow;
                ReferencesUIState value;
                // The compareAndSet loop reads the value and retries if another writer changed the
                // state before the set. Only the last field changes, so concurrent updates to
                // other fields are kept.
                do {
                    stateFlow = referencesViewModel.state;
                } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), value.copy(value.getShowLoader(), value.getShowReferencesPullToRefreshLoader(), value.getSuccessPopupTextResId(), value.getWarningPopupTextResId(), value.getReferences(), value.getFatalErrorMessageResId(), null)));
                return Unit.INSTANCE;
            default:
                ((Function0) this.$viewModel).invoke();
                return Unit.INSTANCE;
        }
    }

    public ReferencesActionLambda(Object obj, int i) {
        this.variant = i;
        this.$viewModel = obj;
    }
}
