/*
 * Dispatches thirteen no-argument actions on one VacationDetailsViewModel, chosen by the variant
 * fixed at construction. Variants 0 to 4 hand a new confirmDelete, confirmRevoke, confirmDecline,
 * sendForApproval or approveByManager block, bound to the view model, to BuildersKt.v with the
 * scope from ViewModelKt.j. All other variants rewrite uiState with VacationDetailsUiState.copy,
 * re-reading and retrying until k returns true. Each of these branches passes its own values and
 * mask.
 */
package com.alveno.portal.feature.vacations.ui.details;

import Zb.l;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VacationDetailsActionLambda implements mc.a_2 {
    // Selects which action invoke() performs.
    public final int variant;
    /**
     * Every branch reads uiState, loadAttempt or the scope from this view model at call time
     * rather than copying values at construction.
     */
    public final VacationDetailsViewModel viewModel;

    public VacationDetailsActionLambda(VacationDetailsViewModel vacationDetailsViewModel, int i) {
        this.variant = i;
        this.viewModel = vacationDetailsViewModel;
    }

    @Override // mc.a_2
    public final Object invoke() {
        MutableStateFlow mutableStateFlow;
        Object value;
        int i = this.variant;
        VacationDetailsViewModel vacationDetailsViewModel = this.viewModel;
        // Values outside 0 to 11, negatives included, fall to the default branch.
        switch (i) {
            // Variants 0 to 4 create a new block object on every call, so two quick calls hand
            // over two separate blocks.
            case 0:
                BuildersKt.v(ViewModelKt.j(vacationDetailsViewModel), null, null, new VacationDetailsViewModel$confirmDelete$1(vacationDetailsViewModel, null), 3);
                return l.a;
            case 1:
                BuildersKt.v(ViewModelKt.j(vacationDetailsViewModel), null, null, new VacationDetailsViewModel$confirmRevoke$1(vacationDetailsViewModel, null), 3);
                return l.a;
            case 2:
                BuildersKt.v(ViewModelKt.j(vacationDetailsViewModel), null, null, new VacationDetailsViewModel$confirmDecline$1(vacationDetailsViewModel, null), 3);
                return l.a;
            case 3:
                BuildersKt.v(ViewModelKt.j(vacationDetailsViewModel), null, null, new VacationDetailsViewModel$sendForApproval$1(vacationDetailsViewModel, null), 3);
                return l.a;
            case 4:
                BuildersKt.v(ViewModelKt.j(vacationDetailsViewModel), null, null, new VacationDetailsViewModel$approveByManager$1(vacationDetailsViewModel, null), 3);
                return l.a;
            case 5:
                // Passes true in the seventh value slot with mask 8388543; the copy is rebuilt
                // from each fresh read.
                do {
                    mutableStateFlow = vacationDetailsViewModel.uiState;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.k(value, VacationDetailsUiState.copy((VacationDetailsUiState) value, false, null, 0, null, null, false, true, false, false, false, null, false, false, false, false, null, false, null, null, null, 8388543)));
                return l.a;
            case 6:
                // Passes loadAttempt in the twentieth and last value slot with mask 4194303.
                // loadAttempt is read anew on each pass, so a change between passes is picked up.
                do {
                    mutableStateFlow = vacationDetailsViewModel.uiState;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.k(value, VacationDetailsUiState.copy((VacationDetailsUiState) value, false, null, 0, null, null, false, false, false, false, false, null, false, false, false, false, null, false, null, null, vacationDetailsViewModel.loadAttempt, 4194303)));
                return l.a;
            case 7:
                // Same mask as variant 5 but with false in the seventh slot, so variants 5 and 7
                // differ only in that value.
                do {
                    mutableStateFlow = vacationDetailsViewModel.uiState;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.k(value, VacationDetailsUiState.copy((VacationDetailsUiState) value, false, null, 0, null, null, false, false, false, false, false, null, false, false, false, false, null, false, null, null, null, 8388543)));
                return l.a;
            case 8:
                // Passes an empty string in the eleventh slot with mask 8387071.
                do {
                    mutableStateFlow = vacationDetailsViewModel.uiState;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.k(value, VacationDetailsUiState.copy((VacationDetailsUiState) value, false, null, 0, null, null, false, false, false, false, false, "", false, false, false, false, null, false, null, null, null, 8387071)));
                return l.a;
            case 9:
                // Passes an empty string in the sixteenth slot with mask 8290303.
                do {
                    mutableStateFlow = vacationDetailsViewModel.uiState;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.k(value, VacationDetailsUiState.copy((VacationDetailsUiState) value, false, null, 0, null, null, false, false, false, false, false, null, false, false, false, false, "", false, null, null, null, 8290303)));
                return l.a;
            case 10:
                // Like variant 7, every value slot holds false, null or 0; the two differ only in
                // their masks, 8388543 and 7864319.
                do {
                    mutableStateFlow = vacationDetailsViewModel.uiState;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.k(value, VacationDetailsUiState.copy((VacationDetailsUiState) value, false, null, 0, null, null, false, false, false, false, false, null, false, false, false, false, null, false, null, null, null, 7864319)));
                return l.a;
            case 11:
                // Passes true in the tenth slot with mask 8388095.
                do {
                    mutableStateFlow = vacationDetailsViewModel.uiState;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.k(value, VacationDetailsUiState.copy((VacationDetailsUiState) value, false, null, 0, null, null, false, false, false, false, true, null, false, false, false, false, null, false, null, null, null, 8388095)));
                return l.a;
            default:
                // Passes true in the fifteenth slot with mask 8355839.
                do {
                    mutableStateFlow = vacationDetailsViewModel.uiState;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.k(value, VacationDetailsUiState.copy((VacationDetailsUiState) value, false, null, 0, null, null, false, false, false, false, false, null, false, false, false, true, null, false, null, null, null, 8355839)));
                return l.a;
        }
    }
}
