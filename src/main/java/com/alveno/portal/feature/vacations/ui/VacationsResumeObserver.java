/*
 * Reacts only to ON_RESUME events from the lifecycle it observes; other events pass without
 * effect. On resume it rewrites uiStateFlow with the view model's tab selection and currentTabs(),
 * hands a limits-refresh block to BuildersKt.v, then calls reloadVacations().
 */
package com.alveno.portal.feature.vacations.ui;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VacationsResumeObserver implements LifecycleEventObserver {
    public final VacationsViewModel viewModel;

    public VacationsResumeObserver(VacationsViewModel vacationsViewModel) {
        this.viewModel = vacationsViewModel;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle$Event lifecycle$Event) {
        if (lifecycle$Event == Lifecycle$Event.ON_RESUME) {
            VacationsViewModel vacationsViewModel = this.viewModel;
            MutableStateFlow mutableStateFlow;
            Object value;
            // Updates the UI state from the view model before reloading.
            do {
                // Each pass re-reads the value and recomputes currentTabs() and
                // isApprovalsTabSelected, retrying until k returns true.
                mutableStateFlow = vacationsViewModel.uiStateFlow;
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.k(value, VacationsUiState.copy((VacationsUiState) value, false, false, false, null, null, vacationsViewModel.isApprovalsTabSelected, 0, vacationsViewModel.currentTabs(), null, null, null, null, null, false, null, false, null, 261983)));
            BuildersKt.v(ViewModelKt.j(vacationsViewModel), null, null, new VacationsViewModel$refreshLimits$1(vacationsViewModel, null), 3);
            // The reload is requested only after the state copy has been stored and the limits
            // block handed off.
            this.viewModel.reloadVacations();
        }
    }
}
