/*
 * Shows one vacation request and runs the viewer's actions on it. Creating the model starts
 * load(), which reads the request, its approvals (formatted in the current locale) and the user's
 * personnel numbers, then sets which buttons show. The screen sends every event to onIntent:
 * simple events flip dialog and sheet flags, and confirmations run a repository call through
 * act(), which then reloads the request. A load failure sets loadVacationErrorMessage. An action
 * failure sets nonfatalErrorMessageResId, which the screen clears with NonfatalErrorShown.
 */
package com.alveno.portal.feature.vacations.ui.details

import android.text.format.DateUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.R
import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.data.core.network.ServiceIsForbiddenException
import com.alveno.portal.domain.model.vacations.FailedApproveVacationException
import com.alveno.portal.domain.model.vacations.FailedDeclineVacationException
import com.alveno.portal.domain.model.vacations.FailedRevokeVacationException
import com.alveno.portal.domain.model.vacations.FailedSendVacationForApprovalException
import com.alveno.portal.domain.model.vacations.VacationStatusDataModel
import com.alveno.portal.domain.other.startOfDay
import com.alveno.portal.feature.vacations.details.approvals.toVacationApprovals
import data.repository2.VacationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import locale.toLocale
import vacation.ui.VacationDetailsUIModel
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * One vacation request ("vacationId" in the saved state) with its approval history. What the viewer
 * may do follows from the request's status and whose it is: the owner edits, deletes or sends a
 * draft and revokes a request under way; the manager approves or declines a subordinate's request
 * that waits for approval (a decline needs a reason).
 */
class VacationDetailsViewModel(
    private val vacationsRepository: VacationRepository,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * With no id, load shows the not-found message, and act and ConfirmDelete return without
     * starting anything.
     */
    private val vacationId: Int? = savedStateHandle.get<Int>("vacationId")

    /**
     * All changes go through update, which applies each lambda to the latest value, so a reload
     * finishing after an action keeps fields the action set.
     */
    private val mutableState = MutableStateFlow(VacationDetailsUiState())
    val uiStateFlow: StateFlow<VacationDetailsUiState> = mutableState.asStateFlow()

    init {
        // The loader stays on, as showLoader defaults to true, until load ends by either branch.
        viewModelScope.launch { load() }
    }

    private suspend fun load() {
        try {
            // A missing id and a missing request both throw ItemNotFoundException, so they reach
            // the same catch and the same message.
            val id = vacationId ?: throw ItemNotFoundException()
            val vacation = vacationsRepository.getVacation(id) ?: throw ItemNotFoundException()
            val approvals = vacationsRepository.getApprovals(id).toVacationApprovals(getCurrentLocaleUseCase().toLocale())
            // The user owns the request when its personnel number is any of the user's numbers, so
            // a user with several positions owns requests made under each.
            val isOwn = vacation.personnelNumber in vacationsRepository.getUserInfo().personnelNumbers
            val isDraft = vacation.status == VacationStatusDataModel.DRAFT
            // For example, an owner's DRAFT shows edit, delete and send but not revoke, since
            // DRAFT is not a status isVacationEditable allows. Someone else's ON_APPROVAL request
            // shows only the manager buttons.
            mutableState.update {
                it.copy(
                    showLoader = false,
                    vacation = vacation,
                    approvals = approvals,
                    showEditButton = isOwn && isDraft,
                    showDeleteButton = isOwn && isDraft,
                    showSendForApprovalButton = isOwn && isDraft,
                    showRevokeButton = isOwn && isVacationEditable(vacation),
                    showManagerButtons = !isOwn && vacation.status == VacationStatusDataModel.ON_APPROVAL,
                )
            }
        } catch (e: Exception) {
            mutableState.update { it.copy(showLoader = false, loadVacationErrorMessage = e.toMessageResId()) }
        }
    }

    /**
     * All four action failures map to one shared non-fatal message.
     */
    private fun Throwable.toMessageResId(): Int = when (this) {
        is ItemNotFoundException -> R.string.item_not_found_error
        is ServiceIsForbiddenException -> R.string.service_is_forbidden_error
        is FailedSendVacationForApprovalException, is FailedApproveVacationException,
        is FailedDeclineVacationException, is FailedRevokeVacationException -> R.string.vacation_nonfatal_error_message
        else -> R.string.something_went_wrong
    }

    /** Runs [action] on the request, then reads it again; a failure becomes a non-fatal message. */
    private fun act(action: suspend (Int) -> Unit, after: (VacationDetailsUiState) -> VacationDetailsUiState = { it }) {
        val id = vacationId ?: return
        viewModelScope.launch {
            try {
                action(id)
                // after runs only once the action has succeeded. load() copies the current state,
                // so a flag set here, such as isRevoking, survives the reload until its dismiss
                // intent.
                mutableState.update(after)
                load()
            } catch (e: Exception) {
                // load() catches its own errors, so this catch only sees failures of the action
                // itself.
                mutableState.update { it.copy(nonfatalErrorMessageResId = e.toMessageResId()) }
            }
        }
    }

    /** The delete button of a draft: asks first. */
    fun showDeclineDialog() {
        mutableState.update { it.copy(showDeleteDialog = true) }
    }

    /** The edit button: opens the request in the editor. */
    fun applyVacationId() {
        mutableState.update { it.copy(navigateToEditVacationId = vacationId) }
    }

    fun onIntent(intent: VacationDetailsUiIntent) {
        when (intent) {
            is VacationDetailsUiIntent.SwitchTab -> mutableState.update { it.copy(currentTabIndex = intent.index) }
            VacationDetailsUiIntent.RevokeClick -> mutableState.update { it.copy(showRevokeDialog = true) }
            VacationDetailsUiIntent.DismissRevokeDialog -> mutableState.update { it.copy(showRevokeDialog = false) }
            VacationDetailsUiIntent.ConfirmRevoke -> {
                // The dialog closes at once, whether or not the call later fails.
                mutableState.update { it.copy(showRevokeDialog = false) }
                act({ vacationsRepository.revokeVacation(it, "") }) { it.copy(isRevoking = true) }
            }
            VacationDetailsUiIntent.DismissRevokeResult -> mutableState.update { it.copy(isRevoking = false) }
            VacationDetailsUiIntent.DismissDeleteDialog -> mutableState.update { it.copy(showDeleteDialog = false) }
            VacationDetailsUiIntent.ConfirmDelete -> {
                // Unlike act, this path does not reload: on success the screen is told to go back.
                val id = vacationId ?: return
                mutableState.update { it.copy(showDeleteDialog = false) }
                viewModelScope.launch {
                    try {
                        vacationsRepository.declineVacation(id)
                        mutableState.update { it.copy(shouldNavigateBack = true) }
                    } catch (e: Exception) {
                        mutableState.update { it.copy(nonfatalErrorMessageResId = e.toMessageResId()) }
                    }
                }
            }
            VacationDetailsUiIntent.SendForApprovalClick -> act({ vacationsRepository.sendVacationForApproval(it) })
            VacationDetailsUiIntent.ManagerApproveClick -> mutableState.update { it.copy(showApproveSheet = true) }
            is VacationDetailsUiIntent.ApproveCommentChanged -> mutableState.update { it.copy(approveComment = intent.text) }
            // Dismissing clears the typed comment, so a reopened sheet starts empty.
            VacationDetailsUiIntent.DismissApproveSheet -> mutableState.update { it.copy(showApproveSheet = false, approveComment = "") }
            VacationDetailsUiIntent.ConfirmApprove -> {
                mutableState.update { it.copy(showApproveSheet = false) }
                // approveVacations takes a list, and here it gets just this request's id.
                act({ vacationsRepository.approveVacations(listOf(it)) })
            }
            VacationDetailsUiIntent.ManagerDeclineClick -> mutableState.update { it.copy(showDeclineSheet = true) }
            is VacationDetailsUiIntent.DeclineCommentChanged ->
                mutableState.update { it.copy(declineComment = intent.text, isDeclineCommentError = false) }
            VacationDetailsUiIntent.DismissDeclineSheet ->
                mutableState.update { it.copy(showDeclineSheet = false, declineComment = "", isDeclineCommentError = false) }
            VacationDetailsUiIntent.ConfirmDecline -> {
                // The reason is read when confirming. isBlank means a reason of only spaces, such
                // as "   ", still counts as missing.
                val reason = mutableState.value.declineComment
                if (reason.isBlank()) {
                    // A subordinate is told why: the reason is required.
                    mutableState.update { it.copy(isDeclineCommentError = true) }
                } else {
                    mutableState.update { it.copy(showDeclineSheet = false) }
                    act({ vacationsRepository.declineVacationWithReason(it, reason) }) { it.copy(isDeclining = true) }
                }
            }
            // Once the decline result is dismissed, the screen leaves.
            VacationDetailsUiIntent.DismissDeclineResult -> mutableState.update { it.copy(isDeclining = false, shouldNavigateBack = true) }
            // Clearing the id keeps the same message from showing again.
            VacationDetailsUiIntent.NonfatalErrorShown -> mutableState.update { it.copy(nonfatalErrorMessageResId = null) }
            // Only this intent touches errorMessageResId, and it only ever sets it to null.
            VacationDetailsUiIntent.DismissError -> mutableState.update { it.copy(errorMessageResId = null) }
        }
    }
}

// Helper to decide if vacation is editable
fun isVacationEditable(vacation: VacationDetailsUIModel): Boolean {
    // Revoking is offered only while the request waits for the manager or for HR.
    val allowedStatuses = setOf(
        VacationStatusDataModel.ON_APPROVAL,
        VacationStatusDataModel.UNDER_REVIEW_BY_HR
    )
    if (vacation.status !in allowedStatuses) return false
    // A request with no finish date is never revocable.
    val endDate = vacation.finishDate ?: return false
    val todayMidnight = Date().startOfDay()
    // Both days are compared at midnight, so a vacation that ended yesterday returns false, while
    // one ending today goes on to the hour check.
    if (endDate.startOfDay().before(todayMidnight)) return false
    // A vacation ending today is only editable before 18:00 UTC
    if (DateUtils.isToday(endDate.time)) {
        // DateUtils.isToday judges the end date in the device's time zone, while this hour is the
        // current hour in UTC. For example, at 18:30 UTC a vacation ending today returns false.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        if (cal.get(Calendar.HOUR_OF_DAY) >= 18) return false
    }
    return true
}
