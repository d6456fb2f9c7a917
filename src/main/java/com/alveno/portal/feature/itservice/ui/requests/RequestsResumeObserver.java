/*
 * Reacts to lifecycle events from whatever it is registered on, and ignores every event except
 * ON_RESUME. On resume it asks the view model for new Active and Archive paging flows and writes
 * them into mutableUiState through a compareAndSet retry loop, so a concurrent change is retried
 * rather than lost.
 */
package com.alveno.portal.feature.itservice.ui.requests;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alveno.portal.feature.itservice.domain.model.RequestsListType;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * On resume, puts fresh active and archive request flows into the UI state.
 */
public final class RequestsResumeObserver implements LifecycleEventObserver {
    public final RequestsViewModel viewModel;

    public RequestsResumeObserver(RequestsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            RequestsViewModel vm = this.viewModel;
            MutableStateFlow mutableUiState = vm.mutableUiState;
            while (true) {
                Object value = mutableUiState.getValue();
                RequestsUiState old = (RequestsUiState) value;
                // requestsPagingFlow is called again on each retry, so a lost compareAndSet builds
                // fresh flows rather than reusing the ones from the failed attempt.
                RequestsUiState updated =
                        RequestsUiState.copy(old, 0,
                                vm.requestsPagingFlow(RequestsListType.Active),
                                false,
                                vm.requestsPagingFlow(RequestsListType.Archive),
                                false, 943);
                if (mutableUiState.compareAndSet(value, updated)) {
                    break;
                }
            }
        }
    }
}
