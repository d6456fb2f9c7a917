/*
 * Writes a page size into the requests view model's UI state when invoked with an Integer. It
 * reads mutableUiState, builds a RequestsUiState copy holding that size and commits the copy with
 * compareAndSet, looping until the write lands, and then returns Unit.
 */
package com.alveno.portal.feature.itservice.ui.requests;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

/**
 * Stores the given page size in the requests UI state.
 */
public final class RequestsPageSizeHandler implements Function1 {
    public final RequestsViewModel viewModel;

    public RequestsPageSizeHandler(RequestsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object pageSizeObj) {
        // The argument must be a non-null Integer: null fails unboxing with a
        // NullPointerException, and any other type fails the cast.
        int pageSize = (Integer) pageSizeObj;
        Unit unit;
        while (true) {
            MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
            Object oldValue = mutableStateFlow.getValue();
            RequestsUiState oldState = (RequestsUiState) oldValue;
            RequestsUiState newState = RequestsUiState.copy(
                    oldState, pageSize, null, false, null, false, 1021);
            // compareAndSet fails if another writer changed the state after getValue, so the loop
            // re-reads and rebuilds the copy from the newer state instead of overwriting that
            // change.
            if (mutableStateFlow.compareAndSet(oldValue, newState)) {
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
