/*
 * Models the user's actions on the vacation details screen as a sealed interface, so a when over
 * it can cover every case. Three of the cases carry data (a tab index or a comment text); the rest
 * are singletons.
 */
package com.alveno.portal.feature.vacations.ui.details

/**
 * What the user does on the vacation details screen, handed to VacationDetailsViewModel.onIntent.
 */
sealed interface VacationDetailsUiIntent {
    /**
     * The index is stored as currentTabIndex exactly as given, with no range check.
     */
    data class SwitchTab(val index: Int) : VacationDetailsUiIntent
    data object RevokeClick : VacationDetailsUiIntent
    data object ConfirmRevoke : VacationDetailsUiIntent
    data object DismissRevokeDialog : VacationDetailsUiIntent
    data object DismissRevokeResult : VacationDetailsUiIntent
    /**
     * On success, this deletes the request and navigates back.
     */
    data object ConfirmDelete : VacationDetailsUiIntent
    data object DismissDeleteDialog : VacationDetailsUiIntent
    data object SendForApprovalClick : VacationDetailsUiIntent
    data object ManagerApproveClick : VacationDetailsUiIntent
    /**
     * Each change replaces the whole stored comment with the new text.
     */
    data class ApproveCommentChanged(val text: String) : VacationDetailsUiIntent
    data object ConfirmApprove : VacationDetailsUiIntent
    data object DismissApproveSheet : VacationDetailsUiIntent
    data object ManagerDeclineClick : VacationDetailsUiIntent
    /**
     * Besides replacing the stored text, each change also clears the decline error flag.
     */
    data class DeclineCommentChanged(val text: String) : VacationDetailsUiIntent
    /**
     * A blank decline comment is not sent; it only sets the decline error flag.
     */
    data object ConfirmDecline : VacationDetailsUiIntent
    data object DismissDeclineSheet : VacationDetailsUiIntent
    data object DismissDeclineResult : VacationDetailsUiIntent
    /**
     * Clears the non-fatal message once it has been shown, so it appears only once.
     */
    data object NonfatalErrorShown : VacationDetailsUiIntent
    data object DismissError : VacationDetailsUiIntent
}
