/*
 * One Function0 class serves as several CSI actions, chosen by the variant fixed at construction.
 * Variant 0 and the default branch replace the view model's state with a copy of the current
 * CsiUiState, variant 1 starts submitValuationAsync, and variant 2 logs a cancel event, stores the
 * cancel time and then resets the state. Every branch returns Unit.
 */
package com.alveno.portal.ui.main;

import com.alveno.portal.feature.csi.data.repository.CSIRepositoryImpl;
import com.alveno.portal.feature.csi.ui.CSIViewModel;
import com.alveno.portal.feature.csi.ui.CsiUiState;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.preferences.holder.UserPreferencesHolder;
import security.prefs.EncryptedPreferenceStore;
import usecase.CancelValuationUseCase;

public final class CsiActionLambda implements Function0 {
    /**
     * Values 0, 1 and 2 pick specific actions; any other value falls to the default branch.
     */
    public final int variant;
    public final CSIViewModel viewModel;

    public CsiActionLambda(CSIViewModel cSIViewModel, int i) {
        this.variant = i;
        this.viewModel = cSIViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // Case 0 and the default branch differ only in the mask given to copy$default
                    // (4093 versus 2047), so each changes a different part of the same state.
                    CSIViewModel cSIViewModel = this.viewModel;
                    MutableStateFlow mutableStateFlow;
                    Object value;
                    // This is a compare-and-set loop: the copy is built from the value just read
                    // and is written only if the flow still equals that value, so a concurrent
                    // update is not overwritten; if the write fails, the read repeats with the
                    // newer value.
                    do {
                        mutableStateFlow = cSIViewModel.state;
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, CsiUiState.copy$default((CsiUiState) value, null,
                            null, null, null, null, false, false, null, 4093)));
                    return Unit.INSTANCE;
                }
            case 1:
                this.viewModel.submitValuationAsync();
                return Unit.INSTANCE;
            case 2:
                {
                    CSIViewModel cSIViewModel = this.viewModel;
                    CancelValuationUseCase cancelValuation = cSIViewModel.cancelValuation;
                    // The event is logged before anything is stored, so it is recorded even if the
                    // preference write below throws.
                    cancelValuation.tracker.logEvent("csi_cancel_valuation");
                    CSIRepositoryImpl repository = cancelValuation.repository;
                    // The current epoch milliseconds from Date.getTime() are stored under
                    // csi_cancel_time; the cast of preferences.store throws ClassCastException if
                    // the store is not an EncryptedPreferenceStore.
                    Date date = new Date();
                    UserPreferencesHolder preferences = repository.preferences;
                    long time = date.getTime();
                    ((EncryptedPreferenceStore) preferences.store).putLong("csi_cancel_time", time);
                    MutableStateFlow mutableStateFlow;
                    Object value;
                    // Unlike the other branches, this writes a newly built CsiUiState(4095) rather
                    // than a copy, so nothing from the previous value is carried over; the value
                    // read is used only as the compare-and-set expectation.
                    do {
                        mutableStateFlow = cSIViewModel.state;
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, new CsiUiState(4095)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    CSIViewModel cSIViewModel = this.viewModel;
                    MutableStateFlow mutableStateFlow;
                    Object value;
                    do {
                        mutableStateFlow = cSIViewModel.state;
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, CsiUiState.copy$default((CsiUiState) value, null,
                            null, null, null, null, false, false, null, 2047)));
                    return Unit.INSTANCE;
                }
        }
    }
}
