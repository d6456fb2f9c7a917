/*
 * Selects one of three GlobalEventsViewModel actions by the variant fixed at construction: variant
 * 0 calls onNavigateBackRequested, while variant 1 and any other value replace globalEventsState
 * with a copy of the current GlobalEventsUiState. Each branch returns Unit.
 */
package com.alveno.portal.ui.main;

import app.globalstate.GlobalEventsUiState;
import app.globalstate.GlobalEventsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SessionActionLambda implements Function0 {
    public final int variant;
    public final GlobalEventsViewModel viewModel;

    public SessionActionLambda(GlobalEventsViewModel globalEventsViewModel, int i) {
        this.variant = i;
        this.viewModel = globalEventsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.onNavigateBackRequested();
                return Unit.INSTANCE;
            case 1:
                {
                    // The flow reference is taken once; the loop rereads its value and retries
                    // until compareAndSet succeeds against the value just read, so no concurrent
                    // update is overwritten.
                    MutableStateFlow mutableStateFlow = this.viewModel.globalEventsState;
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, GlobalEventsUiState.copy$default(
                            (GlobalEventsUiState) value, null, null, null, false, false, true, 0L, 159)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This passes the same arguments as variant 1, except false instead of true
                    // for the boolean just before 0L and mask 223 instead of 159.
                    MutableStateFlow mutableStateFlow = this.viewModel.globalEventsState;
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, GlobalEventsUiState.copy$default(
                            (GlobalEventsUiState) value, null, null, null, false, false, false, 0L, 223)));
                    return Unit.INSTANCE;
                }
        }
    }
}
