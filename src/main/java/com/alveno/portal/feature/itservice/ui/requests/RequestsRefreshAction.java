/*
 * Bundles several no-argument screen actions into one Function0. The actionId fixed at
 * construction selects the branch, and owner supplies the target: a RequestsViewModel for ids 0 to
 * 2, or another Function0 for every other id. The two refresh branches hand a new pullToRefresh
 * block and the view model's scope to BuildersKt.v. The page-size branch rewrites mutableUiState
 * in a compareAndSet loop.
 */
package com.alveno.portal.feature.itservice.ui.requests;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

/**
 * Actions of the requests screen, chosen by actionId:
 * 0 refreshes the active requests, 1 refreshes the archived requests,
 * 2 resets the page size in the UI state to 0, any other id calls the wrapped Function0.
 */
public final class RequestsRefreshAction implements Function0 {
    public final int actionId;
    /**
     * Its type must match actionId: ids 0, 1 and 2 cast it to RequestsViewModel, any other id
     * casts it to Function0, and a mismatch throws a ClassCastException on invoke.
     */
    public final Object owner;

    public RequestsRefreshAction(Object owner, int actionId) {
        this.actionId = actionId;
        this.owner    = owner;
    }

    @Override
    public final Object invoke() {
        int id = actionId;
        Unit unit;
        switch (id) {
            case 0: {
                RequestsViewModel vm = (RequestsViewModel) owner;
                // Ids 0 and 1 differ only in the block they build, pullToRefreshActiveRequests
                // here and pullToRefreshArchiveRequests below; each block gets the view model and
                // a null second argument.
                BuildersKt.v(ViewModelKt.getViewModelScope(vm), null, null,
                        new RequestsViewModel$pullToRefreshActiveRequests$1(vm, null), 3);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                RequestsViewModel vm = (RequestsViewModel) owner;
                BuildersKt.v(ViewModelKt.getViewModelScope(vm), null, null,
                        new RequestsViewModel$pullToRefreshArchiveRequests$1(vm, null), 3);
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                RequestsViewModel vm = (RequestsViewModel) owner;
                MutableStateFlow mutableState = vm.mutableUiState;
                for (;;) {
                    Object oldVal = mutableState.getValue();
                    RequestsUiState old = (RequestsUiState) oldVal;
                    RequestsUiState updated = RequestsUiState.copy(old, 0, null, false, null, false, 511);
                    // A failed compareAndSet means another writer changed the state after
                    // getValue, so the loop re-reads and keeps that change in the new copy.
                    if (mutableState.compareAndSet(oldVal, updated)) {
                        break;
                    }
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                ((Function0) owner).invoke();
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
