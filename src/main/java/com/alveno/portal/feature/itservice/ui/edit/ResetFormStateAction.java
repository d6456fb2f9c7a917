package com.alveno.portal.feature.itservice.ui.edit;

import Zb.l;

import kotlinx.coroutines.flow.T_2;

/**
 * Resets parts of the edit form's UI state; the kind picks which fields go back to their defaults.
 */
public final class ResetFormStateAction implements mc.a_2 {
    public final int kind;
    public final EditRequestViewModel viewModel;

    public ResetFormStateAction(EditRequestViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Each kind copies the UI state with a different default mask, resetting a different set of fields.
        switch (this.kind) {
            case 0:
                {
                    Object value;
                    EditRequestViewModel editRequestViewModel = this.viewModel;
                    T_2 mutableStateFlow;
                    // Compare-and-set retry loop: re-reads the state and retries if another writer
                    // changed it between the read and the update, so no concurrent change is lost.
                    do {
                        mutableStateFlow = editRequestViewModel._uiState;
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.k(value, EditRequestUIState.copy$default((EditRequestUIState) value, false, false, null, null, null, null, null, null, null, null, null, null, null, null, false, 7241727)));
                    return l.a;
                }
            default:
                {
                    Object value;
                    EditRequestViewModel editRequestViewModel = this.viewModel;
                    T_2 mutableStateFlow;
                    do {
                        mutableStateFlow = editRequestViewModel._uiState;
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.k(value, EditRequestUIState.copy$default((EditRequestUIState) value, false, false, null, null, null, null, null, null, null, null, null, null, null, null, false, 8372223)));
                    return l.a;
                }
        }
    }
}
