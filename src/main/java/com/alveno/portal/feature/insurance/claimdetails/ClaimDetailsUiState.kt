/*
 * Immutable snapshot of what the claim details screen shows: loading and tab state, the loaded
 * claim, which buttons and dialogs are visible, and pending requests to open or share a file,
 * follow a deep link, report an error or navigate.
 */
package com.alveno.portal.feature.insurance.claimdetails

import android.net.Uri
import app.insurance.claim.ClaimDetailsUIModel

/**
 * Defaults describe an idle screen with nothing loaded and nothing shown; a null request field
 * means nothing of that kind is pending.
 */
data class ClaimDetailsUiState(
    val isLoading: Boolean = false,
    val popupTextResId: Int? = null,
    val currentTabIndex: Int = 0,
    val claim: ClaimDetailsUIModel? = null,
    val showViewFileButtons: Boolean = false,
    val showDeleteButton: Boolean = false,
    val showConfirmDeleteDialog: Boolean = false,
    val showEditButton: Boolean = false,
    val showValidationFailedDialog: Boolean = false,
    val showSentSuccessDialog: Boolean = false,
    val showSignButton: Boolean = false,
    val showSendButton: Boolean = false,
    val showPDFButton: Boolean = false,
    val openFileUri: Uri? = null,
    val shareFileUri: Uri? = null,
    val openDeepLink: Uri? = null,
    val nonfatalErrorMessageResId: Int? = null,
    val nonfatalErrorCause: Throwable? = null,
    val fatalErrorMessageResId: Int? = null,
    val loadClaimErrorMessageResId: Int? = null,
    val navigateBack: Boolean = false,
    val navigateToEditClaim: String? = null,
    val navigateToEditClaimWithScrollToInvalidSection: String? = null,
)
