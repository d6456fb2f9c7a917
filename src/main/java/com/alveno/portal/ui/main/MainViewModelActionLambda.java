/*
 * Dispatches one of several MainViewModel actions from a single Function0 class, selected by the
 * variant given at construction. The actions are sign-out, clearing or setting the busy flag, the
 * business-card handler, and three direct updates of the view model's MutableStateFlow of
 * MainUIState. The state updates use a compare-and-set retry loop, and every branch returns Unit.
 */
package com.alveno.portal.ui.main;

import com.alveno.portal.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.analytics.AppLogger;

public final class MainViewModelActionLambda implements Function0 {
    public final int variant;
    public final MainViewModel viewModel;

    public MainViewModelActionLambda(MainViewModel mainViewModel, int i) {
        this.variant = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.signOut();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setBusy(false);
                return Unit.INSTANCE;
            case 2:
                {
                    MainViewModel mainViewModel = this.viewModel;
                    AppLogger appLogger = mainViewModel.appLogger;
                    // The event goes to both trackEvent, with a null second argument, and logEvent
                    // before busy is set, so both records exist even if setBusy throws.
                    appLogger.trackEvent("logout_initiate", null);
                    appLogger.logEvent("logout_initiate");
                    mainViewModel.setBusy(true);
                    return Unit.INSTANCE;
                }
            case 3:
                this.viewModel.onBusinessCardClick();
                return Unit.INSTANCE;
            case 4:
                {
                    MainViewModel mainViewModel = this.viewModel;
                    // mutableState is reread inside the loop, and compareAndSet is retried until
                    // the state still equals the value read, so a concurrent update is not lost.
                    MutableStateFlow mutableStateFlow;
                    Object value;
                    do {
                        mutableStateFlow = mainViewModel.mutableState;
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, MainUIState.copy$default((MainUIState) value, null,
                            false, false, false, false, false, false, null, false, null, false, false, 16319)));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Case 5 differs from case 4 and the default branch by passing true as the
                    // last boolean and using mask 8187; case 4 and the default pass all false and
                    // differ only in their masks, 16319 and 16379.
                    MainViewModel mainViewModel = this.viewModel;
                    MutableStateFlow mutableStateFlow;
                    Object value;
                    do {
                        mutableStateFlow = mainViewModel.mutableState;
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, MainUIState.copy$default((MainUIState) value, null,
                            false, false, false, false, false, false, null, false, null, false, true, 8187)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    MainViewModel mainViewModel = this.viewModel;
                    MutableStateFlow mutableStateFlow;
                    Object value;
                    do {
                        mutableStateFlow = mainViewModel.mutableState;
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, MainUIState.copy$default((MainUIState) value, null,
                            false, false, false, false, false, false, null, false, null, false, false, 16379)));
                    return Unit.INSTANCE;
                }
        }
    }
}
