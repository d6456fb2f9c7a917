/*
 * Bundles four no-argument actions on one VacationsViewModel, chosen by the variant set at
 * construction. Variants 0 to 2 pass a new refresh or approve block for the view model to
 * BuildersKt.v with the scope from ViewModelKt.j. Every other variant rewrites the value held in
 * uiStateFlow.
 */
package com.alveno.portal.feature.vacations.ui;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import Zb.l;

public final class VacationsRefreshActions implements mc.a_2 {
    // Selects which action invoke() performs.
    public final int variant;
    public final VacationsViewModel viewModel;

    public VacationsRefreshActions(VacationsViewModel vacationsViewModel, int i) {
        this.variant = i;
        this.viewModel = vacationsViewModel;
    }

    @Override // mc.a_2
    public final Object invoke() {
        MutableStateFlow mutableStateFlow;
        Object value;
        int i = this.variant;
        VacationsViewModel vacationsViewModel = this.viewModel;
        switch (i) {
            case 0:
                BuildersKt.v(ViewModelKt.j(vacationsViewModel), null, null, new VacationsViewModel$pullToRefreshVacations$1(vacationsViewModel, null), 3);
                return l.a;
            case 1:
                // Variant 1 does nothing unless isApprovalsTabSelected is true when invoke() runs.
                if (vacationsViewModel.isApprovalsTabSelected) {
                    BuildersKt.v(ViewModelKt.j(vacationsViewModel), null, null, new VacationsViewModel$pullToRefreshOnApprovalVacations$1(vacationsViewModel, null), 3);
                }
                return l.a;
            case 2:
                BuildersKt.v(ViewModelKt.j(vacationsViewModel), null, null, new VacationsViewModel$approveSubordinatesVacations$1(vacationsViewModel, null), 3);
                return l.a;
            // Any variant outside 0 to 2, negatives included, reaches this branch.
            default:
                // Each pass re-reads the current value and builds its copy from it, repeating
                // until k returns true. The stored copy is therefore derived from the value read
                // in the same pass.
                do {
                    mutableStateFlow = vacationsViewModel.uiStateFlow;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.k(value, VacationsUiState.copy((VacationsUiState) value, false, false, false, null, null, false, 0, null, null, null, null, null, null, false, null, false, null, 131071)));
                return l.a;
        }
    }
}
