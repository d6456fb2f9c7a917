/*
 * Two logout-timer actions share one Function0 class: variant 0 updates the timer state with a
 * copy of the current LogoutTimerUiState and then calls scheduleAutoLogout, and any other variant
 * calls logout on the view model.
 */
package com.alveno.portal.ui.main;

import com.alveno.portal.feature.logouttimer.LogoutTimerUiState;
import com.alveno.portal.feature.logouttimer.LogoutTimerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LogoutTimerActionLambda implements Function0 {
    public final int variant;
    public final LogoutTimerViewModel viewModel;

    public LogoutTimerActionLambda(LogoutTimerViewModel logoutTimerViewModel, int i) {
        this.variant = i;
        this.viewModel = logoutTimerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    LogoutTimerViewModel logoutTimerViewModel = this.viewModel;
                    // The flow reference is taken once; each pass rereads its value and retries
                    // compareAndSet until no concurrent write has replaced the value read.
                    MutableStateFlow mutableStateFlow = logoutTimerViewModel.state;
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value,
                            LogoutTimerUiState.copy$default((LogoutTimerUiState) value, false, 2)));
                    // This is reached only after the compare-and-set has succeeded, so the state
                    // update always comes first.
                    logoutTimerViewModel.scheduleAutoLogout();
                    return Unit.INSTANCE;
                }
            default:
                this.viewModel.logout();
                return Unit.INSTANCE;
        }
    }
}
