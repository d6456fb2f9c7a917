/*
 * Zero-argument action on SubordinateVacationsViewModel. Kind 0 passes a new
 * SubordinateVacationsViewModel$pullToRefreshVacations$1 to A_2.v, but only when a subordinate is
 * set. Any other kind writes a copy of the UI state built with 0 and 127.
 */
package com.alveno.portal.feature.vacations.ui.subordinate;

import Zb.l;

import androidx.lifecycle.v_2;

import kotlinx.coroutines.A_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SubordinatePullRefreshAction implements mc.a_2 {
     public final int kind;
    public final SubordinateVacationsViewModel viewModel;

    public SubordinatePullRefreshAction(SubordinateVacationsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    SubordinateVacationsViewModel viewModel = this.viewModel;
                    // With no subordinate set, the action does nothing and returns l.a.
                    if (viewModel.subordinate != null) {
                        A_2.v(v_2.j(viewModel), null, null, new SubordinateVacationsViewModel$pullToRefreshVacations$1(viewModel, null),
                                3);
                    }
                    return l.a;
                }
            default:
                {
                    SubordinateVacationsViewModel viewModel = this.viewModel;
                    MutableStateFlow mutableUiState;
                    Object value;
                    do {
                        mutableUiState = viewModel.mutableUiState;
                    } while (!mutableUiState.k(value = mutableUiState.getValue(), SubordinateVacationsUIState.copy((SubordinateVacationsUIState) value, false, false, 0, null, null, 127)));
                    return l.a;
                }
        }
    }
}
