/*
 * Binds eight zero-argument operations to one RequestDetailsViewModel. Values 0, 2 and 3 of action
 * delegate to onRevokeConfirmed, RefreshRequestKt.refresh and onSubmitComment. Value 1, values 4
 * to 6 and the default branch each build a new RequestDetailsUIState with copy from the current
 * one, changing one or two arguments and carrying the rest over. Each of these updates reads
 * uiState, builds the copy from that snapshot and publishes it with compareAndSet, so a concurrent
 * write to other fields is re-read rather than overwritten. Value 1 also triggers a refresh when
 * the view model's bad-request flag is set.
 */
package com.alveno.portal.feature.itservice.ui.details;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

/**
 * Zero-argument actions bound to a {@link RequestDetailsViewModel}; {@link #action} selects
 * which one runs. State changes retry until the compare-and-set on the UI state succeeds.
 */
public final class RequestDetailsActions implements Function0 {

    /**
     * 0 confirms revoke, 1 clears the last two copy arguments, 2 refreshes, 3 submits the comment,
     * 4 and 5 hide the two evaluation sheets, 6 hides the revoke dialog, and any other value shows
     * the revoke dialog.
     */
    public final int action;

    public final RequestDetailsViewModel viewModel;

    public RequestDetailsActions(RequestDetailsViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        RequestDetailsViewModel requestDetailsViewModel;
        MutableStateFlow mutableStateFlow;
        Object value;
        RequestDetailsUIState requestDetailsUIState;
        switch (this.action) {
            case 0:
                requestDetailsViewModel = this.viewModel;
                requestDetailsViewModel.onRevokeConfirmed();
                return Unit.INSTANCE;
            case 1:
                requestDetailsViewModel = this.viewModel;
                // If another writer replaces the value between getValue and compareAndSet, the
                // swap fails and the loop re-reads, so the copy is always built from the latest
                // state.
                do {
                    mutableStateFlow = requestDetailsViewModel.getUiState();
                    value = mutableStateFlow.getValue();
                    // Passes null for the two arguments that other branches fill from
                    // getErrorDialogTitle and getErrorDialogMessage, so both are cleared, while
                    // every other field is copied unchanged.
                    requestDetailsUIState = (RequestDetailsUIState) value;
                } while (!mutableStateFlow.compareAndSet(value, requestDetailsUIState.copy(requestDetailsUIState.isLoading(), requestDetailsUIState.getCurrentTabIndex(), requestDetailsUIState.getShowPullToRefreshLoader(), requestDetailsUIState.getRequest(), requestDetailsUIState.getShowResolution(), requestDetailsUIState.getShowEvaluationResult(), requestDetailsUIState.getShowRevokeButton(), requestDetailsUIState.getShowRevokeDialog(), requestDetailsUIState.getSuccessPopupTextResId(), requestDetailsUIState.getShowEvaluateComponent(), requestDetailsUIState.getShowEvaluationSheet(), requestDetailsUIState.getShowSuccessEvaluationSheet(), requestDetailsUIState.getMark(), requestDetailsUIState.getMarks(), requestDetailsUIState.getComment(), requestDetailsUIState.isCommentMandatory(), requestDetailsUIState.isSubmitEnabled(), requestDetailsUIState.getNavigateBack(), requestDetailsUIState.getNavigateToError500(), null, null)));
                // Checked only after the state swap has succeeded, so the refresh starts with both
                // error fields already null; resetting the flag afterwards stops a second call
                // from refreshing again unless the flag is set once more.
                if (requestDetailsViewModel.getHasBadRequestError()) {
                    RefreshRequestKt.refresh(requestDetailsViewModel);
                    requestDetailsViewModel.setHasBadRequestError(false);
                }
                return Unit.INSTANCE;
            case 2:
                requestDetailsViewModel = this.viewModel;
                // Refreshes unconditionally and leaves the bad-request flag as it is, unlike
                // branch 1.
                RefreshRequestKt.refresh(requestDetailsViewModel);
                return Unit.INSTANCE;
            case 3:
                requestDetailsViewModel = this.viewModel;
                requestDetailsViewModel.onSubmitComment();
                return Unit.INSTANCE;
            case 4:
                requestDetailsViewModel = this.viewModel;
                // Sets the eleventh argument, which other branches fill from
                // getShowEvaluationSheet, to false, and replaces the comment with an empty string,
                // so a reopened sheet starts without the previous text.
                do {
                    mutableStateFlow = requestDetailsViewModel.getUiState();
                    value = mutableStateFlow.getValue();
                    requestDetailsUIState = (RequestDetailsUIState) value;
                } while (!mutableStateFlow.compareAndSet(value, requestDetailsUIState.copy(requestDetailsUIState.isLoading(), requestDetailsUIState.getCurrentTabIndex(), requestDetailsUIState.getShowPullToRefreshLoader(), requestDetailsUIState.getRequest(), requestDetailsUIState.getShowResolution(), requestDetailsUIState.getShowEvaluationResult(), requestDetailsUIState.getShowRevokeButton(), requestDetailsUIState.getShowRevokeDialog(), requestDetailsUIState.getSuccessPopupTextResId(), requestDetailsUIState.getShowEvaluateComponent(), false, requestDetailsUIState.getShowSuccessEvaluationSheet(), requestDetailsUIState.getMark(), requestDetailsUIState.getMarks(), "", requestDetailsUIState.isCommentMandatory(), requestDetailsUIState.isSubmitEnabled(), requestDetailsUIState.getNavigateBack(), requestDetailsUIState.getNavigateToError500(), requestDetailsUIState.getErrorDialogTitle(), requestDetailsUIState.getErrorDialogMessage())));
                return Unit.INSTANCE;
            case 5:
                requestDetailsViewModel = this.viewModel;
                // Changes only the twelfth argument, getShowSuccessEvaluationSheet, to false.
                do {
                    mutableStateFlow = requestDetailsViewModel.getUiState();
                    value = mutableStateFlow.getValue();
                    requestDetailsUIState = (RequestDetailsUIState) value;
                } while (!mutableStateFlow.compareAndSet(value, requestDetailsUIState.copy(requestDetailsUIState.isLoading(), requestDetailsUIState.getCurrentTabIndex(), requestDetailsUIState.getShowPullToRefreshLoader(), requestDetailsUIState.getRequest(), requestDetailsUIState.getShowResolution(), requestDetailsUIState.getShowEvaluationResult(), requestDetailsUIState.getShowRevokeButton(), requestDetailsUIState.getShowRevokeDialog(), requestDetailsUIState.getSuccessPopupTextResId(), requestDetailsUIState.getShowEvaluateComponent(), requestDetailsUIState.getShowEvaluationSheet(), false, requestDetailsUIState.getMark(), requestDetailsUIState.getMarks(), requestDetailsUIState.getComment(), requestDetailsUIState.isCommentMandatory(), requestDetailsUIState.isSubmitEnabled(), requestDetailsUIState.getNavigateBack(), requestDetailsUIState.getNavigateToError500(), requestDetailsUIState.getErrorDialogTitle(), requestDetailsUIState.getErrorDialogMessage())));
                return Unit.INSTANCE;
            case 6:
                requestDetailsViewModel = this.viewModel;
                // Changes only the eighth argument, getShowRevokeDialog, to false; the default
                // branch sets the same slot to true.
                do {
                    mutableStateFlow = requestDetailsViewModel.getUiState();
                    value = mutableStateFlow.getValue();
                    requestDetailsUIState = (RequestDetailsUIState) value;
                } while (!mutableStateFlow.compareAndSet(value, requestDetailsUIState.copy(requestDetailsUIState.isLoading(), requestDetailsUIState.getCurrentTabIndex(), requestDetailsUIState.getShowPullToRefreshLoader(), requestDetailsUIState.getRequest(), requestDetailsUIState.getShowResolution(), requestDetailsUIState.getShowEvaluationResult(), requestDetailsUIState.getShowRevokeButton(), false, requestDetailsUIState.getSuccessPopupTextResId(), requestDetailsUIState.getShowEvaluateComponent(), requestDetailsUIState.getShowEvaluationSheet(), requestDetailsUIState.getShowSuccessEvaluationSheet(), requestDetailsUIState.getMark(), requestDetailsUIState.getMarks(), requestDetailsUIState.getComment(), requestDetailsUIState.isCommentMandatory(), requestDetailsUIState.isSubmitEnabled(), requestDetailsUIState.getNavigateBack(), requestDetailsUIState.getNavigateToError500(), requestDetailsUIState.getErrorDialogTitle(), requestDetailsUIState.getErrorDialogMessage())));
                return Unit.INSTANCE;
            default:
                requestDetailsViewModel = this.viewModel;
                // Handles 7 and every value outside 0 to 6, including negatives, by setting the
                // eighth argument, showRevokeDialog, to true.
                do {
                    mutableStateFlow = requestDetailsViewModel.getUiState();
                    value = mutableStateFlow.getValue();
                    requestDetailsUIState = (RequestDetailsUIState) value;
                } while (!mutableStateFlow.compareAndSet(value, requestDetailsUIState.copy(requestDetailsUIState.isLoading(), requestDetailsUIState.getCurrentTabIndex(), requestDetailsUIState.getShowPullToRefreshLoader(), requestDetailsUIState.getRequest(), requestDetailsUIState.getShowResolution(), requestDetailsUIState.getShowEvaluationResult(), requestDetailsUIState.getShowRevokeButton(), true, requestDetailsUIState.getSuccessPopupTextResId(), requestDetailsUIState.getShowEvaluateComponent(), requestDetailsUIState.getShowEvaluationSheet(), requestDetailsUIState.getShowSuccessEvaluationSheet(), requestDetailsUIState.getMark(), requestDetailsUIState.getMarks(), requestDetailsUIState.getComment(), requestDetailsUIState.isCommentMandatory(), requestDetailsUIState.isSubmitEnabled(), requestDetailsUIState.getNavigateBack(), requestDetailsUIState.getNavigateToError500(), requestDetailsUIState.getErrorDialogTitle(), requestDetailsUIState.getErrorDialogMessage())));
                return Unit.INSTANCE;
        }
    }
}
