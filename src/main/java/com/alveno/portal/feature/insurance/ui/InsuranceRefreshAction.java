/*
 * Turns an InsuranceViewModel and a kind number into a no-argument callback. Kinds 0 and 1 hand a
 * new pullToRefreshClaims or silentRefreshClaims object, built with the view model, to A_2.v
 * together with v_2.j(viewModel). Every other kind rewrites viewModel.state with
 * InsuranceUIState.copy$default in a compareAndSet retry loop, differing only in which value slot
 * gets true and in the final number passed.
 */
package com.alveno.portal.feature.insurance.ui;

import shared.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import functions.ActionCallback;

/**
 * Callbacks that refresh the insurance claims or update the insurance UI state.
 */
public final class InsuranceRefreshAction implements ActionCallback {
    public final int kind;
    public final InsuranceViewModel viewModel;

    public InsuranceRefreshAction(InsuranceViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            kotlinx.coroutines.A_2.v(androidx.lifecycle.v_2.j(viewModel), null, null,
                    new InsuranceViewModel$pullToRefreshClaims$1(viewModel, null), 3);
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            kotlinx.coroutines.A_2.v(androidx.lifecycle.v_2.j(viewModel), null, null,
                    new InsuranceViewModel$silentRefreshClaims$1(viewModel, null), 3);
            return Unit.INSTANCE;
        }
        MutableStateFlow state;
        Object s;
        if (kind == 2) {
            do {
                state = viewModel.state;
            } while (!state.compareAndSet(s = state.getValue(), InsuranceUIState.copy$default((InsuranceUIState) s,
                    false, false, 0, false, false, false, null, false, false, null, false, null, false, null, 14335)));
            return Unit.INSTANCE;
        }
        if (kind == 3) {
            do {
                state = viewModel.state;
            } while (!state.compareAndSet(s = state.getValue(), InsuranceUIState.copy$default((InsuranceUIState) s,
                    false, false, 0, false, true, false, null, false, false, null, false, null, false, null, 16367)));
            return Unit.INSTANCE;
        }
        if (kind == 4) {
            do {
                state = viewModel.state;
            } while (!state.compareAndSet(s = state.getValue(), InsuranceUIState.copy$default((InsuranceUIState) s,
                    false, false, 0, false, false, true, null, false, false, null, false, null, false, null, 16351)));
            return Unit.INSTANCE;
        }
        if (kind == 5) {
            do {
                state = viewModel.state;
            } while (!state.compareAndSet(s = state.getValue(), InsuranceUIState.copy$default((InsuranceUIState) s,
                    false, false, 0, false, false, false, null, false, false, null, false, null, true, null, 12287)));
            return Unit.INSTANCE;
        }
        if (kind == 6) {
            do {
                state = viewModel.state;
            } while (!state.compareAndSet(s = state.getValue(), InsuranceUIState.copy$default((InsuranceUIState) s,
                    false, false, 0, false, false, false, null, false, false, null, false, null, false, null, 16367)));
            return Unit.INSTANCE;
        }
        // Reached by any kind above 6 or below 0.
        do {
            state = viewModel.state;
        } while (!state.compareAndSet(s = state.getValue(), InsuranceUIState.copy$default((InsuranceUIState) s,
                false, false, 0, false, false, false, null, false, false, null, false, null, false, null, 16351)));
        return Unit.INSTANCE;
    }
}
