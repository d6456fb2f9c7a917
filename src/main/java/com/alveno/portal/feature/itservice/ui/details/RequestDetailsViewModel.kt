/*
 * Drives the IT service request details screen by reading the request id from saved state, loading
 * the request, and deriving from its status which sections and actions the screen shows. All
 * screen state lives in one flow of RequestDetailsUIState that every handler changes by copy, so
 * each update keeps the fields it does not name. Evaluation (choosing a mark, writing a comment,
 * submitting) and revocation each call their use case. They turn success or failure into sheet,
 * popup, dialog or navigation flags, and a successful revoke also reloads the request.
 */
package com.alveno.portal.feature.itservice.ui.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.R
import com.alveno.portal.data.core.network.BadRequestException
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.itservice.domain.usecase.EvaluateRequest
import com.alveno.portal.feature.itservice.domain.usecase.GetRequest
import com.alveno.portal.feature.itservice.domain.usecase.RevokeRequestUseCase
import com.alveno.portal.feature.itservice.ui.model.RequestStatusUIModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.analytics.AppLogger
import itservice.request.ui.RequestDetailsUIModel
import uimodel.toUI

class RequestDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getRequest: GetRequest,
    private val revokeRequest: RevokeRequestUseCase,
    private val evaluateRequest: EvaluateRequest,
    private val appLogger: AppLogger
) : ViewModel() {

    /**
     * Set only when a load succeeds; because it is lateinit, reading it before the first
     * successful load throws.
     */
    lateinit var request: RequestDetailsUIModel
    /**
     * Becomes true when an evaluate or revoke call fails with BadRequestException; nothing in this
     * class sets it back to false.
     */
    var hasBadRequestError = false
    /**
     * Empty until the init coroutine copies it from saved state; if the "requestId" key is absent
     * it stays empty and is still passed to the use cases.
     */
    private var requestId: String = ""

    /**
     * Starts with nothing loaded and every flag off; the marks offered are Mark_1, Mark_3, Mark_4
     * and Mark_5, in that order.
     */
    val uiState = MutableStateFlow(
        RequestDetailsUIState(
            isLoading = false,
            currentTabIndex = 0,
            showPullToRefreshLoader = false,
            request = null,
            showResolution = false,
            showEvaluationResult = false,
            showRevokeButton = false,
            showRevokeDialog = false,
            successPopupTextResId = null,
            showEvaluateComponent = false,
            showEvaluationSheet = false,
            showSuccessEvaluationSheet = false,
            mark = null,
            marks = listOf(MarkUIModel.Mark_1, MarkUIModel.Mark_3, MarkUIModel.Mark_4, MarkUIModel.Mark_5),
            comment = "",
            isCommentMandatory = false,
            isSubmitEnabled = false,
            navigateBack = false,
            navigateToError500 = false,
            errorDialogTitle = null,
            errorDialogMessage = null,
        )
    )

    val uiStateFlow: StateFlow<RequestDetailsUIState> = uiState.asStateFlow()

    init {
        appLogger.startTrace("ITservicesRequest", null)
        appLogger.logScreenView("itservice_details_view")
        viewModelScope.launch {
            requestId = savedStateHandle["requestId"] ?: ""
            // Loading is flagged before the call so the screen shows progress while the request is
            // fetched.
            uiState.update { it.copy(isLoading = true) }
            loadRequestData()
        }
    }

    /**
     * Reload entry point, also used after a successful revoke; it launches its own coroutine, so
     * callers do not wait for the load to finish.
     */
    internal fun loadRequest() {
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true) }
            loadRequestData()
        }
    }

    /**
     * Maps the fetched request to its UI model and derives visibility from its status: for
     * example, RESOLVED shows both the resolution and the evaluate component, while REJECTED shows
     * the resolution but no revoke button.
     */
    private suspend fun loadRequestData() {
        getRequest(requestId)
            .onSuccess {
                request = it.toUI()
                val page = request
                val isDecision = page.status == RequestStatusUIModel.NEW
                        || page.status == RequestStatusUIModel.APPROVE
                        || page.status == RequestStatusUIModel.QUEUED
                        || page.status == RequestStatusUIModel.SLA_HOLD
                        || page.status == RequestStatusUIModel.IN_PROGRESS
                        || page.status == RequestStatusUIModel.PENDING
                val isEvaluate = page.status == RequestStatusUIModel.RESOLVED
                uiState.update {
                    it.copy(
                        isLoading = false,
                        request = page,
                        showResolution = page.status == RequestStatusUIModel.CLOSED
                                || page.status == RequestStatusUIModel.RESOLVED
                                || page.status == RequestStatusUIModel.REJECTED,
                        showEvaluationResult = page.status == RequestStatusUIModel.CLOSED
                                && page.evaluationValue != null,
                        showRevokeButton = isDecision,
                        showEvaluateComponent = isEvaluate
                    )
                }
            }
            .onFailure { throwable ->
                appLogger.logError("itservice_get_request", "id $requestId", throwable)
                // A service-unavailable failure navigates to the error page; any other failure
                // shows a dialog that has a message but no title.
                if (throwable is ServiceIsUnavailableException) uiState.update { it.copy(isLoading = false, navigateToError500 = true) }
                else uiState.update { it.copy(isLoading = false, errorDialogMessage = R.string.error_call_service_desk) }
            }
    }

    fun onTabSelected(index: Int) {
        uiState.update { it.copy(currentTabIndex = index) }
    }

    /**
     * Choosing a mark opens the evaluation sheet and re-checks submit, since whether a comment is
     * required depends on the mark.
     */
    fun onMarkSelected(mark: MarkUIModel) {
        uiState.update {
            it.copy(
                showEvaluationSheet = true, mark = mark
            )
        }
        updateSubmitState()
    }

    /**
     * Each edit re-checks submit, so blanking the comment disables submit again for a low mark.
     */
    fun onUpdateComment(comment: String) {
        uiState.update { it.copy(comment = comment) }
        updateSubmitState()
    }

    // Low marks require a non-blank comment before the evaluation can be submitted.
    fun updateSubmitState() {
        // Example: Mark_3 with the comment "  " gives mandatory and disabled; Mark_4 with an empty
        // comment gives enabled; with no mark selected, the comment is optional and submit is
        // enabled.
        uiState.update {
            it.copy(
                isCommentMandatory = it.mark == MarkUIModel.Mark_1
                        || it.mark == MarkUIModel.Mark_3,
                isSubmitEnabled = !(it.mark == MarkUIModel.Mark_1
                        || it.mark == MarkUIModel.Mark_3)
                        || it.comment.isNotBlank()
            )
        }
    }

    fun onSubmitComment() {
        viewModelScope.launch {
            // If no mark is selected, 0 is sent as the rating.
            evaluateRequest(
                id = requestId,
                mark = uiState.value.mark?.rating ?: 0,
                message = uiState.value.comment
            ).onSuccess {
                appLogger.logEvent("ITservicesRequest_rate", null)
                // Only the comment is cleared; the chosen mark stays in state.
                uiState.update {
                    it.copy(
                        showEvaluationSheet = false,
                        showSuccessEvaluationSheet = true,
                        comment = "",
                    )
                }
            }.onFailure { throwable ->
                appLogger.logError("itservice_evaluate_request_to_review", "id $requestId", throwable)
                // A bad request closes the sheet and drops the comment, while other failures leave
                // both in place so the user can submit again.
                if (throwable is BadRequestException) {
                    hasBadRequestError = true
                    uiState.update {
                        it.copy(
                            showEvaluationSheet = false,
                            comment = "",
                            errorDialogTitle = R.string.error_incorrect_request_state_title,
                            errorDialogMessage = R.string.error_incorrect_request_state_message,
                        )
                    }
                } else {
                    uiState.update {
                        it.copy(
                            errorDialogTitle = R.string.error_evaluation_title,
                            errorDialogMessage = R.string.try_again_later,
                        )
                    }
                }
            }
        }
    }

    fun onRevokeConfirmed() {
        viewModelScope.launch {
            revokeRequest(requestId)
                .onSuccess {
                    appLogger.logEvent("ITservicesRequest_revoke", null)
                    // The reload runs in its own coroutine, so the dialog closes and the success
                    // popup is set without waiting for the refreshed request.
                    loadRequest()
                    uiState.update {
                        it.copy(
                            showRevokeDialog = false,
                            successPopupTextResId = R.string.itservice_request_revoked_success_popup_text,
                        )
                    }
                }.onFailure { throwable ->
                    appLogger.logError("itservice_revoke_request_to_review", "id $requestId", throwable)
                    uiState.update {
                        // Both branches close the revoke dialog; only a bad request sets the error
                        // title and the hasBadRequestError flag.
                        if (throwable is BadRequestException) {
                            hasBadRequestError = true
                            it.copy(
                                showRevokeDialog = false,
                                errorDialogTitle = R.string.error_incorrect_request_state_title,
                                errorDialogMessage = R.string.error_incorrect_request_state_message,
                            )
                        } else {
                            it.copy(
                                showRevokeDialog = false,
                                errorDialogMessage = R.string.error_call_service_desk,
                            )
                        }
                    }
                }
        }
    }
}
