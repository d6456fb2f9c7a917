/*
 * Immutable state for a document screen that covers loading, contract details, OTP entry, signing,
 * refusal and navigation. Because it is a data class, the state changes by copying it with new
 * field values, and equality compares every field.
 */
package com.alveno.portal.feature.signdoc

/**
 * A default instance shows no progress, dialogs or sheet, has empty text, disables both buttons
 * and requests no navigation; the nullable messages use null for no error.
 */
data class DocsListUIState(
    val showProgress: Boolean = false,
    val contractId: String = "",
    val contractualDocumentationCardNumber: String = "",
    val side1: String = "",
    val side2: String = "",
    val contractualDocumentType: String = "",
    val bannerErrorMessage: String? = null,
    val otp: String = "",
    val isSignButtonEnabled: Boolean = false,
    val showLoadingDialog: Boolean = false,
    val dialogSignDocErrorMessage: String? = null,
    val showSignDocFatalErrorDialog: Boolean = false,
    val showEnterOtpDialog: Boolean = false,
    val showRequestOtpErrorDialog: Boolean = false,
    val showSignSuccessDialog: Boolean = false,
    val showRefuseSuccessDialog: Boolean = false,
    val showRefuseSheet: Boolean = false,
    val refuseText: String = "",
    val isSendRefuseButtonEnabled: Boolean = false,
    val dialogRefuseErrorMessage: String? = null,
    val showRefuseFatalErrorDialog: Boolean = false,
    val navigateToLoadContractError: Boolean = false,
    val canReloadContract: Boolean = false,
    val navigateToApp: Boolean = false
)
