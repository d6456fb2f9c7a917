package com.alveno.portal.feature.itservice.ui.details;

import androidx.lifecycle.v_2;

import functions.ActionCallback;

import kotlinx.coroutines.A_2;
import kotlinx.coroutines.flow.T_2;

import stdlib.Unit;

/**
 * Zero-argument actions bound to a {@link RequestDetailsViewModel}; {@link #action} selects
 * which one runs. State changes retry until the compare-and-set on the UI state succeeds.
 */
public final class RequestDetailsActions implements ActionCallback {

    /**
     * 0 confirms revoke, 1 resets state and runs a pending refresh, 2 refreshes, 3 submits the
     * valuation. 4 to 6 and any other value only update uiState.
     */
    public final int action;

    public final RequestDetailsViewModel viewModel;

    public RequestDetailsActions(RequestDetailsViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        RequestDetailsViewModel requestDetailsViewModel;
        T_2 mutableStateFlow;
        Object value;
        RequestDetailsUIState requestDetailsUIState;
        switch (this.action) {
            case 0:
                requestDetailsViewModel = this.viewModel;
                // The coroutine starts in the view model's scope and returns at once; the work
                // finishes later.
                A_2.v(v_2.j(requestDetailsViewModel), null, null, new RequestDetailsViewModel$confirmRevokeRequest$1(requestDetailsViewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                requestDetailsViewModel = this.viewModel;
                // Reads the current state and retries while compare-and-set k fails. A concurrent
                // update therefore is never overwritten with a stale copy.
                do {
                    mutableStateFlow = requestDetailsViewModel.uiState;
                    value = mutableStateFlow.getValue();
                    requestDetailsUIState = (RequestDetailsUIState) value;
                } while (!mutableStateFlow.k(value, RequestDetailsUIState.copy(requestDetailsUIState, false, 0, false, null, false, false, false, false, null, false, false, false, null, null, false, false, false, null, null, 524287)));
                // Checked only after the state write succeeds. The flag is cleared right after the
                // refresh is launched, so one pending refresh runs at most once.
                if (requestDetailsViewModel.refreshPending) {
                    A_2.v(v_2.j(requestDetailsViewModel), null, null, new RequestDetailsViewModel$refresh$1(requestDetailsViewModel, null), 3);
                    requestDetailsViewModel.refreshPending = false;
                }
                return Unit.INSTANCE;
            case 2:
                requestDetailsViewModel = this.viewModel;
                A_2.v(v_2.j(requestDetailsViewModel), null, null, new RequestDetailsViewModel$refresh$1(requestDetailsViewModel, null), 3);
                return Unit.INSTANCE;
            case 3:
                requestDetailsViewModel = this.viewModel;
                A_2.v(v_2.j(requestDetailsViewModel), null, null, new RequestDetailsViewModel$submitValuation$1(requestDetailsViewModel, null), 3);
                return Unit.INSTANCE;
            case 4:
                requestDetailsViewModel = this.viewModel;
                do {
                    mutableStateFlow = requestDetailsViewModel.uiState;
                    value = mutableStateFlow.getValue();
                    requestDetailsUIState = (RequestDetailsUIState) value;
                } while (!mutableStateFlow.k(value, RequestDetailsUIState.copy(requestDetailsUIState, false, 0, false, null, false, false, false, false, null, false, false, false, null, "", false, false, false, null, null, 2079743)));
                return Unit.INSTANCE;
            case 5:
                requestDetailsViewModel = this.viewModel;
                do {
                    mutableStateFlow = requestDetailsViewModel.uiState;
                    value = mutableStateFlow.getValue();
                    requestDetailsUIState = (RequestDetailsUIState) value;
                } while (!mutableStateFlow.k(value, RequestDetailsUIState.copy(requestDetailsUIState, false, 0, false, null, false, false, false, false, null, false, false, false, null, null, false, false, false, null, null, 2095103)));
                return Unit.INSTANCE;
            case 6:
                requestDetailsViewModel = this.viewModel;
                do {
                    mutableStateFlow = requestDetailsViewModel.uiState;
                    value = mutableStateFlow.getValue();
                    requestDetailsUIState = (RequestDetailsUIState) value;
                } while (!mutableStateFlow.k(value, RequestDetailsUIState.copy(requestDetailsUIState, false, 0, false, null, false, false, false, false, null, false, false, false, null, null, false, false, false, null, null, 2097023)));
                return Unit.INSTANCE;
            default:
                requestDetailsViewModel = this.viewModel;
                do {
                    mutableStateFlow = requestDetailsViewModel.uiState;
                    value = mutableStateFlow.getValue();
                    requestDetailsUIState = (RequestDetailsUIState) value;
                } while (!mutableStateFlow.k(value, RequestDetailsUIState.copy(requestDetailsUIState, false, 0, false, null, false, false, false, true, null, false, false, false, null, null, false, false, false, null, null, 2097023)));
                return Unit.INSTANCE;
        }
    }
}
