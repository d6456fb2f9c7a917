package com.alveno.portal.feature.vacations.ui.details

import com.alveno.portal.domain.model.vacations.ApprovalUIModel
import vacation.ui.VacationDetailsUIModel

/**
 * What the vacation details screen shows: the request and its approvals, the actions the viewer may
 * take on it, the dialogs that are open, and one-shot navigation and messages.
 */
data class VacationDetailsUiState(
    val showLoader: Boolean = true,
    val currentTabIndex: Int = 0,
    val vacation: VacationDetailsUIModel? = null,
    val approvals: List<ApprovalUIModel> = emptyList(),
    val showEditButton: Boolean = false,
    val showDeleteButton: Boolean = false,
    val showRevokeButton: Boolean = false,
    val showSendForApprovalButton: Boolean = false,
    val showManagerButtons: Boolean = false,
    val showDeleteDialog: Boolean = false,
    val showRevokeDialog: Boolean = false,
    val showDeclineSheet: Boolean = false,
    val declineComment: String = "",
    val isDeclineCommentError: Boolean = false,
    val showApproveSheet: Boolean = false,
    val approveComment: String = "",
    val isApproveCommentError: Boolean = false,
    val isRevoking: Boolean = false,
    val isDeclining: Boolean = false,
    val nonfatalErrorMessageResId: Int? = null,
    val errorMessageResId: Int? = null,
    val shouldNavigateBack: Boolean? = null,
    val navigateToEditVacationId: Int? = null,
    val loadVacationErrorMessage: Int? = null,
)
