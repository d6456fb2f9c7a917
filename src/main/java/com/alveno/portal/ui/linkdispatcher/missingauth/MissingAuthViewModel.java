package com.alveno.portal.ui.linkdispatcher.missingauth;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MissingAuthViewModel extends ViewModel {
    /**
     * Both flags start false, so no progress indicator shows and no navigation happens until the
     * state is written.
     */
    public final MutableStateFlow mutableUiState = StateFlowKt.MutableStateFlow(new MissingAuthUiState(
            false,
            false
    ));

    public final StateFlow<MissingAuthUiState> uiStateFlow;

    public MissingAuthViewModel() {
        // Exposes the same mutable state read-only so callers read it through uiStateFlow
        // rather than mutableUiState.
        uiStateFlow = FlowKt.asStateFlow(mutableUiState);
    }

    /** Close: the link needs a signed-in user, so it goes on to sign-in. */
    public final void onBack() {
        mutableUiState.setValue(new MissingAuthUiState(false, true));
    }
}
