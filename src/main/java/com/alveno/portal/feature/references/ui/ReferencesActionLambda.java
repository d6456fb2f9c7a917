package com.alveno.portal.feature.references.ui;

import common.Unit;

import androidx.lifecycle.v_2;

import kotlinx.coroutines.A_2;
import kotlinx.coroutines.flow.T_2;

import callbacks.ActionCallback;

/**
 * Variant 0 refreshes, 1 clears a UI state flag, any other value invokes the captured callback;
 * $viewModel's type depends on the variant.
 */
public final class ReferencesActionLambda implements ActionCallback {

    public final int variant;
    public final Object $viewModel;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                A_2.v(v_2.j((ReferencesViewModel) this.$viewModel), null, null, new ReferencesViewModel$pullToRefreshReferences$1((ReferencesViewModel) this.$viewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                ReferencesViewModel referencesViewModel = (ReferencesViewModel) this.$viewModel;
                T_2 stateFlow;
                Object value;
                do {
                    stateFlow = referencesViewModel.state;
                } while (!stateFlow.k(value = stateFlow.getValue(), ReferencesUIState.copy$default((ReferencesUIState) value, false, null, 63)));
                return Unit.INSTANCE;
            default:
                ((ActionCallback) this.$viewModel).invoke();
                return Unit.INSTANCE;
        }
    }

    public ReferencesActionLambda(Object obj, int i) {
        this.variant = i;
        this.$viewModel = obj;
    }
}
