package com.alveno.portal.feature.insurance.ui.claimdetails

import android.net.Uri
import app.insurance.claim.ClaimDetailsUIModel

/**
 * Single snapshot for the claim details screen; every show flag starts false and every message,
 * URI and navigation field starts null, so the screen shows only what the view model has switched
 * on.
 */
data class ClaimDetailsUIState(
    val isLoading: Boolean,
    val popupTextResId: Int?,
    val currentTabIndex: Int,
    val claim: ClaimDetailsUIModel?,
    val showViewFileButtons: Boolean,
    val showDeleteButton: Boolean,
    val showConfirmDeleteDialog: Boolean,
    val showEditButton: Boolean,
    val showValidationFailedDialog: Boolean,
    val showSentSuccessDialog: Boolean,
    val showSignButton: Boolean,
    val showSendButton: Boolean,
    val showPDFButton: Boolean,
    val openFileUri: Uri?,
    val shareFileUri: Uri?,
    val openDeepLink: Uri?,
    val nonfatalErrorMessageResId: Int?,
    val nonfatalErrorCause: Throwable?,
    val fatalErrorMessageResId: Int?,
    val loadClaimErrorMessage: Int?,
    val navigateBack: Boolean,
    val navigateToEditClaim: String?,
    val navigateToEditClaimWithScrollToInvalidSection: String?,
)
