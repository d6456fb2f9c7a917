/*
 * Callback that writes an Integer into the view model's UI state by copying the current
 * SubordinateVacationsUIState with that value.
 */
package com.alveno.portal.feature.vacations.ui.subordinate;

import Zb.l;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SubordinateFilterUpdater implements mc.c_2 {
    public final SubordinateVacationsViewModel viewModel;

    public SubordinateFilterUpdater(SubordinateVacationsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // A null argument throws NullPointerException and a non-Integer throws ClassCastException,
        // before the state is touched.
        int intValue = ((Integer) o).intValue();
        SubordinateVacationsViewModel viewModel = this.viewModel;
        MutableStateFlow mutableUiState;
        Object value;
        // Retry until the new state is swapped in atomically
        do {
            mutableUiState = viewModel.mutableUiState;
        } while (!mutableUiState.k(value = mutableUiState.getValue(), SubordinateVacationsUIState.copy((SubordinateVacationsUIState) value, false, false, intValue, null, null, 247)));
        return l.a;
    }
}
