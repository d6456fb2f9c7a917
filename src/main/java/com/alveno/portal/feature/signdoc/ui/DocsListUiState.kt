/*
 * Holds one immutable snapshot of everything the screen shows: load progress and contract details,
 * the OTP dialog state, the refusal sheet state, load-error flags and a navigation flag.
 */
package com.alveno.portal.feature.signdoc.ui

/**
 * Only bannerErrorMessage has a default, so every other field must be passed; the view model
 * builds the first instance with all of them and changes it through copy.
 */
data class DocsListUiState(
    // Начальная загрузка
    val showProgress: Boolean,
    val contractId: String,
    val contractualDocumentationCardNumber: String,
    val side1: String,
    val side2: String,
    val contractualDocumentType: String,
    val bannerErrorMessage: String? = null,
    // Подписание (диалоговое окно)
    val otp: String,
    val isSignButtonEnabled: Boolean,
    val showLoadingDialog: Boolean,
    val dialogSignDocErrorMessage: String?,
    val showSignDocFatalErrorDialog: Boolean,
    val showEnterOtpDialog: Boolean,
    val showRequestOtpErrorDialog: Boolean,
    val showSignSuccessDialog: Boolean,
    // Отклонение (Sheet)
    val showRefuseSuccessDialog: Boolean,
    val showRefuseSheet: Boolean,
    val refuseText: String,
    val isSendRefuseButtonEnabled: Boolean,
    val dialogRefuseErrorMessage: String?,
    val showRefuseFatalErrorDialog: Boolean,
    // Ошибка загрузки контракта
    val navigateToLoadContractError: Boolean,
    val canReloadContract: Boolean,
    // Навигация
    val navigateToApp: Boolean,
)
