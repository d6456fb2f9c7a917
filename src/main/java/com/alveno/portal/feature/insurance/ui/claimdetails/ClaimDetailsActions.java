/*
 * Runs one of several claim-detail actions on a shared ClaimDetailsViewModel, chosen by actionId
 * when invoke runs. Cases 0 to 2 each wrap the view model in a new ClaimDetailsViewModel$...$1
 * object (confirmDelete, signClaim, sendClaim) and hand it to A_2.v along with v_2.j of the view
 * model. Every other case edits the view model's stateFlow. It reads the current
 * ClaimDetailsUiState, builds a copy with copy$default and writes it back with compareAndSet, so
 * all of these cases share and change that one flow. Each branch returns Zb.l.a.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails;

import androidx.lifecycle.v_2;

import kotlinx.coroutines.A_2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each instance stands for one action, fixed by actionId at construction, so one class can back
 * many callbacks that differ only in this number. Any id that is not 0 to 8, including negative
 * ones, falls to the default branch.
 */
public final class ClaimDetailsActions implements mc.a_2 {
    public final int actionId;
    public final ClaimDetailsViewModel viewModel;

    public ClaimDetailsActions(ClaimDetailsViewModel claimDetailsViewModel, int i) {
        this.actionId = i;
        this.viewModel = claimDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                ClaimDetailsViewModel viewModel = this.viewModel;
                // Cases 0, 1 and 2 differ only in the object built here. The A_2.v call around it,
                // with its two nulls and trailing 3, is the same in each.
                A_2.v(v_2.j(viewModel), null, null, new ClaimDetailsViewModel$confirmDelete$1(viewModel, null), 3);
                return Zb.l.a;
            case 1:
                ClaimDetailsViewModel viewModel2 = this.viewModel;
                A_2.v(v_2.j(viewModel2), null, null, new ClaimDetailsViewModel$signClaim$1(viewModel2, null), 3);
                return Zb.l.a;
            case 2:
                ClaimDetailsViewModel viewModel3 = this.viewModel;
                A_2.v(v_2.j(viewModel3), null, null, new ClaimDetailsViewModel$sendClaim$1(viewModel3, null), 3);
                return Zb.l.a;
            case 3:
                ClaimDetailsViewModel viewModel4 = this.viewModel;
                // The state is read and written on the view model's own stateFlow, so anything
                // collecting that flow sees the change.
                MutableStateFlow mutableStateFlow = viewModel4.stateFlow;
                Object value;
                ClaimDetailsUiState it;
                // If another writer replaces the state between getValue and compareAndSet,
                // compareAndSet returns false and the copy is rebuilt from the newer value. That
                // writer's changes are therefore kept, not overwritten.
                do {
                    value = mutableStateFlow.getValue();
                    it = (ClaimDetailsUiState) value;

                    // The final mask tells copy$default which fields take the passed argument and
                    // which keep their current value. Case 8 uses this same mask, 8388543 (all of
                    // the low 23 bits except 64). It differs only in the seventh argument, true
                    // there and false here, so the two cases set and clear the same field.
                    it = ClaimDetailsUiState.copy$default(it, false, null,
                            0, null, false,
                            false, false, false, false,
                            false, false, false, null,
                            null, null, null, null,
                            null, false, null, null,
                            8388543);
                } while (!mutableStateFlow.compareAndSet(value, it));
                return Zb.l.a;
            case 4:
                ClaimDetailsViewModel viewModel5 = this.viewModel;
                MutableStateFlow mutableStateFlow2 = viewModel5.stateFlow;
                Object value2;
                ClaimDetailsUiState it2;
                do {
                    value2 = mutableStateFlow2.getValue();
                    it2 = (ClaimDetailsUiState) value2;

                    // This copy passes viewModel5.claimId with mask 4194303. The default branch
                    // passes the same claimId one position earlier with mask 6291455, so the two
                    // write the id into different fields.
                    it2 = ClaimDetailsUiState.copy$default(it2, false, null,
                            0, null, false,
                            false, false, false, false,
                            false, false, false, null,
                            null, null, null, null,
                            null, false, null, viewModel5.claimId,
                            4194303);
                } while (!mutableStateFlow2.compareAndSet(value2, it2));
                return Zb.l.a;
            case 5:
                ClaimDetailsViewModel viewModel6 = this.viewModel;
                MutableStateFlow mutableStateFlow3 = viewModel6.stateFlow;
                Object value3;
                ClaimDetailsUiState it3;
                do {
                    value3 = mutableStateFlow3.getValue();
                    it3 = (ClaimDetailsUiState) value3;

                    // Mask 8388351 is the full 23-bit mask less 256, while case 3 lacks 64. So
                    // this case replaces a different field from case 3, even though every argument
                    // it passes is false, 0 or null.
                    it3 = ClaimDetailsUiState.copy$default(it3, false, null,
                            0, null, false,
                            false, false, false, false,
                            false, false, false, null,
                            null, null, null, null,
                            null, false, null, null,
                            8388351);
                } while (!mutableStateFlow3.compareAndSet(value3, it3));
                return Zb.l.a;
            case 6:
                ClaimDetailsViewModel viewModel7 = this.viewModel;
                MutableStateFlow mutableStateFlow4 = viewModel7.stateFlow;
                Object value4;
                ClaimDetailsUiState it4;
                do {
                    value4 = mutableStateFlow4.getValue();
                    it4 = (ClaimDetailsUiState) value4;

                    // Cases 6 and 7 pass identical arguments, with true in the same position, but
                    // their masks differ (7077887 and 7339519). Which fields each copy replaces
                    // therefore depends on the mask, not on the argument list alone.
                    it4 = ClaimDetailsUiState.copy$default(it4, false, null,
                            0, null, false,
                            false, false, false, false,
                            false, false, false, null,
                            null, null, null, null,
                            null, true, null, null,
                            7077887);
                } while (!mutableStateFlow4.compareAndSet(value4, it4));
                return Zb.l.a;
            case 7:
                ClaimDetailsViewModel viewModel8 = this.viewModel;
                MutableStateFlow mutableStateFlow5 = viewModel8.stateFlow;
                Object value5;
                ClaimDetailsUiState it5;
                do {
                    value5 = mutableStateFlow5.getValue();
                    it5 = (ClaimDetailsUiState) value5;

                    it5 = ClaimDetailsUiState.copy$default(it5, false, null,
                            0, null, false,
                            false, false, false, false,
                            false, false, false, null,
                            null, null, null, null,
                            null, true, null, null,
                            7339519);
                } while (!mutableStateFlow5.compareAndSet(value5, it5));
                return Zb.l.a;
            case 8:
                MutableStateFlow mutableStateFlow6 = this.viewModel.stateFlow;
                ClaimDetailsUiState it6;
                Object value6;
                do {
                    value6 = mutableStateFlow6.getValue();
                    it6 = (ClaimDetailsUiState) value6;

                    // Counterpart of case 3: same mask, with true where case 3 passes false.
                    it6 = ClaimDetailsUiState.copy$default(it6, false, null,
                            0, null, false,
                            false, true, false, false,
                            false, false, false, null,
                            null, null, null, null,
                            null, false, null, null,
                            8388543);
                } while (!mutableStateFlow6.compareAndSet(value6, it6));
                return Zb.l.a;
            default:
                ClaimDetailsViewModel viewModel9 = this.viewModel;
                MutableStateFlow mutableStateFlow7 = viewModel9.stateFlow;
                ClaimDetailsUiState it7;
                Object value7;
                do {
                    value7 = mutableStateFlow7.getValue();
                    it7 = (ClaimDetailsUiState) value7;

                    // Same claimId as case 4, placed one argument earlier and selected by mask
                    // 6291455.
                    it7 = ClaimDetailsUiState.copy$default(it7, false, null,
                            0, null, false,
                            false, false, false, false,
                            false, false, false, null,
                            null, null, null, null,
                            null, false, viewModel9.claimId, null,
                            6291455);
                } while (!mutableStateFlow7.compareAndSet(value7, it7));
                return Zb.l.a;
        }
    }
}
