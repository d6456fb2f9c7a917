/*
 * Writes a new selected index into the ClaimDetailsViewModel's stateFlow each time it is invoked
 * with an Integer.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClaimDetailsIndexUpdater implements mc.c_2 {
    public final ClaimDetailsViewModel viewModel;

    public ClaimDetailsIndexUpdater(ClaimDetailsViewModel claimDetailsViewModel) {
        this.viewModel = claimDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Integer argument throws here, before the state is touched.
        int i = ((Integer) obj).intValue();
        ClaimDetailsViewModel viewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = viewModel.stateFlow;
        Object value;
        ClaimDetailsUiState it;
        // Retry until the new state replaces the one it was built from.
        do {
            value = mutableStateFlow.getValue();
            it = (ClaimDetailsUiState) value;

            // The index is passed as the third argument. Mask 8388603 is the full 23-bit mask less
            // 4, so only that one field is replaced and every other field keeps its current value.
            it = ClaimDetailsUiState.copy$default(it, false, null,
                    i, null, false,
                    false, false, false, false,
                    false, false, false, null,
                    null, null, null, null,
                    null, false, null, null,
                    8388603);
        } while (!mutableStateFlow.compareAndSet(value, it));
        return Zb.l.a;
    }
}
