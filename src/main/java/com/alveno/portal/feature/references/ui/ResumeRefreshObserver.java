/*
 * Lifecycle observer that reacts only to ON_RESUME. On that event it copies the
 * ReferencesViewModel's getReferences() result into the references field of its state flow and
 * keeps every other state field as it was. It acts only after being added to a lifecycle.
 */
package com.alveno.portal.feature.references.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResumeRefreshObserver implements LifecycleEventObserver {
    /**
     * Every event reads state and references from this same view model.
     */
    public final ReferencesViewModel viewModel;

    public ResumeRefreshObserver(ReferencesViewModel referencesViewModel) {
        this.viewModel = referencesViewModel;
    }

    // Puts the current references into the state whenever the screen resumes.
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // All other lifecycle events do nothing.
        if (event == Lifecycle.Event.ON_RESUME) {
            ReferencesViewModel referencesViewModel = this.viewModel;
            MutableStateFlow<ReferencesUIState> stateFlow;
            ReferencesUIState value;
            // If compareAndSet fails because the state changed after getValue, the loop reads the
            // new value and rebuilds the copy, so a concurrent change to another field is not
            // overwritten.
            do {
                stateFlow = referencesViewModel.state;
            } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), value.copy(value.getShowLoader(), value.getShowReferencesPullToRefreshLoader(), value.getSuccessPopupTextResId(), value.getWarningPopupTextResId(), referencesViewModel.getReferences(), value.getFatalErrorMessageResId(), value.getNonfatalErrorMessageResId())));
        }
    }
}
