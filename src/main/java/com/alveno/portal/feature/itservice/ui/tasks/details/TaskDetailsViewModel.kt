package com.alveno.portal.feature.itservice.ui.tasks.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.itservice.model2.TaskDetailsUIModel
import com.alveno.portal.feature.itservice.domain.model.ChangeStatusAction
import com.alveno.portal.feature.itservice.domain.model.PaymentType
import com.alveno.portal.feature.itservice.domain.model.TaskType
import com.alveno.portal.feature.itservice.domain.usecase.GetTask
import com.alveno.portal.feature.itservice.domain.usecase.SetTaskStatus
import com.alveno.portal.feature.itservice.ui.model.PaymentTypeUIModel
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.ReasonUIModel
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.StatusChangeOption
import app.analytics.AppLogger
import com.alveno.portal.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

class TaskDetailsViewModel(
    val savedStateHandle: SavedStateHandle,
    val getTask: GetTask,
    val setTaskStatus: SetTaskStatus,
    private val appLogger: AppLogger,
) : ViewModel() {

    var taskType: TaskType? = null
    lateinit var task: TaskDetailsUIModel
    var isActionPending = false
    var statusAction: ChangeStatusAction? = null
    var reason: ReasonUIModel? = null
    var note: String? = null
    var date: Date? = null
    var time: Date? = null
    var paymentType: PaymentType? = null
    var lastNote: String = ""

    /**
     * Starts with no task and nothing loading; all payment types are offered from the outset.
     */
    val mutableUiState: MutableStateFlow<TaskDetailsUIState> = MutableStateFlow(
        TaskDetailsUIState(
            isLoading = false,
            showPullToRefreshLoader = false,
            task = null,
            showSetStatusButton = false,
            showSetStatusSheet = false,
            statusChangeOption = null,
            statusChangeOptions = emptyList(),
            paymentTypes = PaymentTypeUIModel.entries,
            paymentTypeValue = null,
            reason = null,
            note = "",
            date = null,
            time = null,
            isSubmitStatusEnabled = false,
            showLooseDataDialog = false,
            navigateToError500 = false,
        )
    )
    val uiState: StateFlow<TaskDetailsUIState> = mutableUiState.asStateFlow()

    init {

        appLogger.trackScreen("ITservices2LSTask", null)
        appLogger.trackEvent("itservice_details_view")

        // Task loading starts as soon as the view model is created, before any UI collects the
        // state.
        viewModelScope.launch {
            initTaskDetails(this@TaskDetailsViewModel)
        }
    }

    /**
     * Clears the status form in the UI state and nulls note, reason, date and time, but leaves
     * paymentType and statusAction held in the view model.
     */
    fun resetState() {
        note = null
        reason = null
        date = null
        time = null
        mutableUiState.update {
            it.copy(
                statusChangeOption = null,
                reason = null,
                note = "",
                date = null,
                time = null,
                isSubmitStatusEnabled = false,
            )
        }
    }

    fun refreshData() {
        viewModelScope.launch { refresh(this@TaskDetailsViewModel) }
    }

    /**
     * Only isSubmitStatusEnabled changes here; every other state field keeps its value.
     */
    fun updateSubmitEnabled() {
        mutableUiState.update { state ->
            // The option is read from the flow's current value, not from the lambda's state
            val newIsEnabled: Boolean = when (mutableUiState.value.statusChangeOption) {
                null -> false
                StatusChangeOption.StartSurvey -> true
                // Reason is required and the note must hold a non-whitespace character; a note of
                // only spaces keeps submit disabled.
                StatusChangeOption.StartInstallation -> reason != null && !note.isNullOrBlank()
                // Finishing needs all four inputs: reason, non-blank note, date and time; a
                // missing time alone keeps submit disabled.
                StatusChangeOption.FinishInstallation -> reason != null && !note.isNullOrBlank() && date != null && time != null
                // Payment readiness needs a chosen payment type and a non-blank note; no reason is
                // required.
                StatusChangeOption.ReadyForPayment -> paymentType != null && !note.isNullOrBlank()
                else -> !note.isNullOrBlank()
            }
            state.copy(
                isSubmitStatusEnabled = newIsEnabled,
            )
        }
    }

    // Called by the screen and its effects, declared nowhere: each does what its name says on the state.
    fun onChangeStatusClick() = mutableUiState.update { it.copy(showSetStatusSheet = true) }

    fun closeAlertDialog() = mutableUiState.update { it.copy(errorDialogTitle = null, errorDialogMessage = null) }

    fun looseDataConfirmed() {
        mutableUiState.update { it.copy(showLooseDataDialog = false) }
        closeBottomSheet()
    }

    fun looseDataCancelled() = mutableUiState.update { it.copy(showLooseDataDialog = false) }

    fun clearNavigateToErrorScreen() = mutableUiState.update { it.copy(navigateToError500 = false) }

    fun clearSuccessPopupText() = mutableUiState.update { it.copy(successPopupTextResId = null) }

    // The status sheet's members (called by the screen and setStatus, declared nowhere): each choice goes to the
    // field setStatus sends and to the state the sheet draws, then the submit button's enabling is worked out again.
    fun onStatusChangeOptionSelect(option: StatusChangeOption?) {
        statusAction = option?.action
        mutableUiState.update { it.copy(statusChangeOption = option, reason = null) }
        reason = null
        updateSubmitEnabled()
    }

    fun onReasonSelect(value: ReasonUIModel?) {
        reason = value
        mutableUiState.update { it.copy(reason = value) }
        updateSubmitEnabled()
    }

    fun onDateSelect(value: Date?) {
        date = value
        mutableUiState.update { it.copy(date = value) }
        updateSubmitEnabled()
    }

    fun onTimeIntervalSelect(value: Date?) {
        time = value
        mutableUiState.update { it.copy(time = value) }
        updateSubmitEnabled()
    }

    fun onPaymentTypeCurrentValue(value: PaymentTypeUIModel) {
        paymentType = PaymentType.valueOf(value.name)
        mutableUiState.update { it.copy(paymentTypeValue = value) }
        updateSubmitEnabled()
    }

    fun onNoteCurrentValue(value: String) {
        note = value
        mutableUiState.update { it.copy(note = value) }
        updateSubmitEnabled()
    }

    /** The sheet's submit: the status change goes out through SetTaskStatus (setStatus). */
    fun changeStatus() {
        viewModelScope.launch { setStatus(this@TaskDetailsViewModel) }
    }

    /** SetTaskStatus's answer: done, the sheet closes and the task is loaded again; refused, an error shows. */
    fun onStatusChanged(result: Any?) {
        if (result is Result<*> && result.isFailure) {
            mutableUiState.update { it.copy(errorDialogMessage = R.string.it_service_error_toast) }
        } else {
            closeBottomSheet()
            viewModelScope.launch { loadTask(this@TaskDetailsViewModel) }
        }
    }

    fun closeBottomSheet() {
        mutableUiState.update { it.copy(showSetStatusSheet = false) }
        resetState()
    }

    /** Back from the sheet: what was entered is lost only after the loose-data dialog. */
    fun onBackClick() {
        val state = mutableUiState.value
        if (state.statusChangeOption != null || state.note.isNotBlank()) mutableUiState.update { it.copy(showLooseDataDialog = true) }
        else closeBottomSheet()
    }
}
