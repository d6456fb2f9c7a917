/*
 * Replaces the ErrorUiState held in the view model's mutableUiState with a copy built by
 * ErrorUiState.copy$default, and mode picks the copy mask. Each pass reads the current value,
 * builds the copy from that same value and hands both to k. The loop runs again with a freshly
 * read value whenever k returns false.
 */
package com.alveno.portal.ui.linkdispatcher.error;

import Zb.l;

import kotlinx.coroutines.flow.T_2;

public final class ErrorStateUpdater implements mc.a_2 {
    public final int mode;
    public final ErrorViewModel viewModel;

    public ErrorStateUpdater(ErrorViewModel errorViewModel, int mode) {
        this.mode = mode;
        viewModel = errorViewModel;
    }

    @Override
    public final Object invoke() {
        Object state;
        T_2 uiState;
        // Retries until the state is replaced atomically.
        switch (mode) {
            case 0:
                do {
                    uiState = viewModel.mutableUiState;
                    state = uiState.getValue();
                } while (!uiState.k(state, ErrorUiState.copy$default((ErrorUiState) state, null, null, null, null, null, false, false, 383)));
                return l.a;

            // Any mode other than 0 uses mask 255, while mode 0 uses 383. The two branches differ
            // in nothing else.
            default:
                do {
                    uiState = viewModel.mutableUiState;
                    state = uiState.getValue();
                } while (!uiState.k(state, ErrorUiState.copy$default((ErrorUiState) state, null, null, null, null, null, false, false, 255)));
                return l.a;
        }
    }
}
