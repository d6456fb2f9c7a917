/*
 * Holds one immutable snapshot of everything the reference details screen shows or does. This
 * covers loading flags, the loaded reference, popup and dialog text resources, per-field
 * visibility flags, file URIs to open or share, and navigation requests. Because it is a data
 * class, a new state is made with copy by changing single fields, and two snapshots with equal
 * fields compare equal.
 */
package com.alveno.portal.feature.references.ui.details

import android.net.Uri
import app.references.ReferenceDetails

/**
 * Apart from the nullable fields, every value is required when the state is built, so all flags
 * and hrFilesTitle need a value even before any reference is loaded.
 */
data class ReferenceDetailsUiState(
    val isLoading: Boolean,
    val showPullToRefreshLoader: Boolean,
    val reference: ReferenceDetails?,
    val successPopupTextResId: Int?,
    val inProgressPopupTextResId: Int?,
    val closeInProgressPopup: Boolean,
    val showConfirmDeleteDialog: Boolean,
    val showDeleteButton: Boolean,
    val showEditButton: Boolean,
    val showOrderEReferenceButton: Boolean,
    val showSendToHRReviewButton: Boolean,
    val showEReferenceGenerationInProgress: Boolean,
    val showEReferenceGenerationFailed: Boolean,
    val eReferenceGenerationFailedDetails: String?,
    val showSmsSwitch: Boolean,
    val showPeriods: Boolean,
    val showYear: Boolean,
    val showPullerInfo: Boolean,
    val showAlimonyInfo: Boolean,
    val showAmountIncome: Boolean,
    val showEnglish: Boolean,
    val showDisplayIncomeDetails: Boolean,
    val showPurpose: Boolean,
    val showReceiveType: Boolean,
    val showPostOfficeAddress: Boolean,
    val showUrgency: Boolean,
    val showDesiredReceivingDate: Boolean,
    val showNumberOfCopies: Boolean,
    val showEReferenceInfoText: Boolean,
    val showExecutor: Boolean,
    val showAddress: Boolean,
    val showHrFiles: Boolean,
    val showEmployeeFiles: Boolean,
    val hrFilesTitle: Int,
    val openFileUri: Uri?,
    val shareFileUri: Uri?,
    val navigateBack: Boolean,
    val navigateToEditReference: Int?,
    val navigateToError500: Boolean,
    val navigateToNotFoundError: Boolean,
    val errorDialogTitle: Int?,
    val errorDialogMessage: Int?
)
