package com.alveno.portal.ui.linkdispatcher.missingauth;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.F_2;
import kotlinx.coroutines.flow.T_2;
import kotlinx.coroutines.flow.i_2;

public final class MissingAuthViewModel extends ViewModel {
    /**
     * Both flags start false, so no progress indicator shows and no navigation happens until the
     * state is written.
     */
    public final T_2 mutableUiState = i_2.c(new MissingAuthUiState(
            false,
            false
    ));

    public final F_2 uiStateFlow;

    public MissingAuthViewModel() {
        // Exposes the same mutable state wrapped in F_2 so callers read it through uiStateFlow
        // rather than mutableUiState.
        uiStateFlow = new F_2(mutableUiState);
    }
}
