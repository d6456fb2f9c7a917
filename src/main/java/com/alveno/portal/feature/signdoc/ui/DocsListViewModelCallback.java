/*
 * Packages a DocsListViewModel and an integer action code as a no-argument callback. invoke
 * switches on the code. Actions 0 to 2 hand a DocsListViewModel block, built around the view
 * model, to BuildersKt.v. Every other code rewrites the view model's mutableState with a
 * DocsListUiState.copy of its current value, and action 3 does both. Each state rewrite runs in a
 * loop that reads the current value, builds the copy from it, and repeats until k on the flow
 * returns true, so the copy is always built from the value passed to k. Every branch returns
 * Zb.l.a.
 */
package com.alveno.portal.feature.signdoc.ui;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import mc.a_2;

/**
 * Handlers bound to {@link DocsListViewModel}; {@link #action} selects which one runs.
 * State changes are retried until the flow accepts the new value.
 */
public final class DocsListViewModelCallback implements a_2 {
    /**
     * Chosen once at construction. The values 0 to 14 each pick their own branch in invoke, and
     * any other value, negative ones included, runs the default branch.
     */
    public final int action;
    /**
     * Owner of the mutableState that the state branches read and replace, and the argument given
     * to each handed-off block's constructor.
     */
    public final DocsListViewModel viewModel;

    /**
     * Stores both arguments as given, with no check on action or viewModel.
     */
    public DocsListViewModelCallback(DocsListViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Holds the cast current state for the action 4 branch only; the other branches cast
        // inline.
        DocsListUiState docsListUiState;
        switch (this.action) {
            case 0:
                DocsListViewModel docsListViewModel = this.viewModel;
                // The DocsListViewModel$requestOtp$1 block receives the view model and null.
                // BuildersKt.v then gets it together with ViewModelKt.j of the same view model,
                // two nulls and 3. The branch returns straight after, with no state write.
                BuildersKt.v(ViewModelKt.j(docsListViewModel), null, null, new DocsListViewModel$requestOtp$1(docsListViewModel, null), 3);
                return Zb.l.a;
            case 1:
                DocsListViewModel docsListViewModel2 = this.viewModel;
                // Same hand-off pattern as action 0, using the refuseToSign block.
                BuildersKt.v(ViewModelKt.j(docsListViewModel2), null, null, new DocsListViewModel$refuseToSign$1(docsListViewModel2, null), 3);
                return Zb.l.a;
            case 2:
                DocsListViewModel docsListViewModel3 = this.viewModel;
                // Same hand-off pattern, using the signDoc block.
                BuildersKt.v(ViewModelKt.j(docsListViewModel3), null, null, new DocsListViewModel$signDoc$1(docsListViewModel3, null), 3);
                return Zb.l.a;
            case 3:
                DocsListViewModel docsListViewModel4 = this.viewModel;
                MutableStateFlow mutableStateFlow3;
                Object value;
                // The value is reread on each pass, so when k returns false the next copy is built
                // from whatever getValue then returns. The same loop shape repeats in every later
                // branch.
                do {
                    mutableStateFlow3 = docsListViewModel4.mutableState;
                    // For action 3 the copy passes "" as its sixth argument after the state, the
                    // same as action 8, though the two pass different final ints.
                    value = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.k(value, DocsListUiState.copy((DocsListUiState) value, null, null, null, null, null, "", false, false, null, false, false, false, false, false, false, null, false, null, false, false, 16776831)));
                // The requestNewOtp$2 block is built and handed over only after the loop has
                // ended, so the state write has already succeeded by then.
                BuildersKt.v(ViewModelKt.j(docsListViewModel4), null, null, new DocsListViewModel$requestNewOtp$2(docsListViewModel4, null), 3);
                return Zb.l.a;
            case 4:
                DocsListViewModel docsListViewModel5 = this.viewModel;
                MutableStateFlow mutableStateFlow2;
                Object value2;
                do {
                    mutableStateFlow2 = docsListViewModel5.mutableState;
                    value2 = mutableStateFlow2.getValue();
                    // Action 4 passes true as the fifteenth argument after the state. Actions 10
                    // and 12 pass the same arguments and differ only in the final int.
                    docsListUiState = (DocsListUiState) value2;
                } while (!mutableStateFlow2.k(value2, DocsListUiState.copy(docsListUiState, null, null, null, null, null, null, false, false, null, false, false, false, false, false, true, null, false, null, false, false, 16711679)));
                return Zb.l.a;
            case 5:
                DocsListViewModel docsListViewModel6 = this.viewModel;
                MutableStateFlow mutableStateFlow;
                Object value3;
                do {
                    mutableStateFlow = docsListViewModel6.mutableState;
                    // Actions 5, 7, 13 and 14 and the default branch pass no literal other than
                    // null or false. Their copies differ from each other only in the final int
                    // argument.
                    value3 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.k(value3, DocsListUiState.copy((DocsListUiState) value3, null, null, null, null, null, null, false, false, null, false, false, false, false, false, false, null, false, null, false, false, 8388607)));
                return Zb.l.a;
            case 6:
                DocsListViewModel docsListViewModel7 = this.viewModel;
                MutableStateFlow mutableStateFlow5;
                Object value4;
                do {
                    mutableStateFlow5 = docsListViewModel7.mutableState;
                    // Action 6 passes "" as the sixteenth argument after the state.
                    value4 = mutableStateFlow5.getValue();
                } while (!mutableStateFlow5.k(value4, DocsListUiState.copy((DocsListUiState) value4, null, null, null, null, null, null, false, false, null, false, false, false, false, false, false, "", false, null, false, false, 16580607)));
                return Zb.l.a;
            case 7:
                DocsListViewModel docsListViewModel8 = this.viewModel;
                MutableStateFlow mutableStateFlow4;
                Object value5;
                do {
                    mutableStateFlow4 = docsListViewModel8.mutableState;
                    value5 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.k(value5, DocsListUiState.copy((DocsListUiState) value5, null, null, null, null, null, null, false, false, null, false, false, false, false, false, false, null, false, null, false, false, 16776703)));
                return Zb.l.a;
            case 8:
                DocsListViewModel docsListViewModel9 = this.viewModel;
                MutableStateFlow mutableStateFlow6;
                Object value6;
                do {
                    mutableStateFlow6 = docsListViewModel9.mutableState;
                    // Action 8 matches action 3's copy arguments except for the final int, and
                    // hands off no block.
                    value6 = mutableStateFlow6.getValue();
                } while (!mutableStateFlow6.k(value6, DocsListUiState.copy((DocsListUiState) value6, null, null, null, null, null, "", false, false, null, false, false, false, false, false, false, null, false, null, false, false, 16772735)));
                return Zb.l.a;
            case 9:
                DocsListViewModel docsListViewModel10 = this.viewModel;
                MutableStateFlow mutableStateFlow7;
                Object value7;
                do {
                    mutableStateFlow7 = docsListViewModel10.mutableState;
                    // Action 9 passes true as the eleventh argument after the state. Action 11
                    // passes the same arguments with a different final int.
                    value7 = mutableStateFlow7.getValue();
                } while (!mutableStateFlow7.k(value7, DocsListUiState.copy((DocsListUiState) value7, null, null, null, null, null, null, false, false, null, false, true, false, false, false, false, null, false, null, false, false, 16772095)));
                return Zb.l.a;
            case 10:
                DocsListViewModel docsListViewModel11 = this.viewModel;
                MutableStateFlow mutableStateFlow8;
                Object value8;
                do {
                    mutableStateFlow8 = docsListViewModel11.mutableState;
                    // Same arguments as action 4, with its own final int.
                    value8 = mutableStateFlow8.getValue();
                } while (!mutableStateFlow8.k(value8, DocsListUiState.copy((DocsListUiState) value8, null, null, null, null, null, null, false, false, null, false, false, false, false, false, true, null, false, null, false, false, 16187391)));
                return Zb.l.a;
            case 11:
                DocsListViewModel docsListViewModel12 = this.viewModel;
                MutableStateFlow mutableStateFlow9;
                Object value9;
                do {
                    mutableStateFlow9 = docsListViewModel12.mutableState;
                    // Same arguments as action 9, with its own final int.
                    value9 = mutableStateFlow9.getValue();
                } while (!mutableStateFlow9.k(value9, DocsListUiState.copy((DocsListUiState) value9, null, null, null, null, null, null, false, false, null, false, true, false, false, false, false, null, false, null, false, false, 16771071)));
                return Zb.l.a;
            case 12:
                DocsListViewModel docsListViewModel13 = this.viewModel;
                MutableStateFlow mutableStateFlow10;
                Object value10;
                do {
                    mutableStateFlow10 = docsListViewModel13.mutableState;
                    value10 = mutableStateFlow10.getValue();
                } while (!mutableStateFlow10.k(value10, DocsListUiState.copy((DocsListUiState) value10, null, null, null, null, null, null, false, false, null, false, false, false, false, false, true, null, false, null, false, false, 15663103)));
                return Zb.l.a;
            case 13:
                DocsListViewModel docsListViewModel14 = this.viewModel;
                MutableStateFlow mutableStateFlow11;
                Object value11;
                do {
                    mutableStateFlow11 = docsListViewModel14.mutableState;
                    value11 = mutableStateFlow11.getValue();
                } while (!mutableStateFlow11.k(value11, DocsListUiState.copy((DocsListUiState) value11, null, null, null, null, null, null, false, false, null, false, false, false, false, false, false, null, false, null, false, false, 16769023)));
                return Zb.l.a;
            case 14:
                DocsListViewModel docsListViewModel15 = this.viewModel;
                MutableStateFlow mutableStateFlow12;
                Object value12;
                do {
                    mutableStateFlow12 = docsListViewModel15.mutableState;
                    value12 = mutableStateFlow12.getValue();
                } while (!mutableStateFlow12.k(value12, DocsListUiState.copy((DocsListUiState) value12, null, null, null, null, null, null, false, false, null, false, false, false, false, false, false, null, false, null, false, false, 8372223)));
                return Zb.l.a;
            // Reached by any action outside 0 to 14.
            default:
                DocsListViewModel docsListViewModel16 = this.viewModel;
                MutableStateFlow mutableStateFlow13;
                Object value13;
                do {
                    mutableStateFlow13 = docsListViewModel16.mutableState;
                    value13 = mutableStateFlow13.getValue();
                } while (!mutableStateFlow13.k(value13, DocsListUiState.copy((DocsListUiState) value13, null, null, null, null, null, null, false, false, null, false, false, false, false, false, false, null, false, null, false, false, 8355839)));
                return Zb.l.a;
        }
    }
}
