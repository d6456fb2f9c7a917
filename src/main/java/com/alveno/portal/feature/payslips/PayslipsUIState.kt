/*
 * Holds the payslips screen's immutable state as a data class. It covers the selectable positions,
 * the chosen month/year with its allowed bounds and locale, and the loaded payslips. It also holds
 * the flags for downloading and sending the PDF, the send dialog's email with its validation
 * result, and message ids shown once.
 */
package com.alveno.portal.feature.payslips

import android.net.Uri
import payslip.model.PayslipsUIModel
import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import java.util.Date
import java.util.Locale

/**
 * periodDate, minPeriodDate, maxPeriodDate and locale have no defaults, so every instance must
 * supply them. The nullable Int message fields default to null, meaning nothing is shown.
 */
data class PayslipsUIState(
    val showLoader: Boolean = false,
    val positions: List<app.position.PositionUIModel> = emptyList(),
    val selectedPositionIndex: Int? = null,
    val periodDate: MonthYear,
    val isPeriodDateIncorrect: Boolean = false,
    val minPeriodDate: Date,
    val maxPeriodDate: Date,
    val locale: Locale,
    val isShowButtonActive: Boolean = false,
    val errorMessageResId: Int? = null,
    val payslips: PayslipsUIModel? = null,
    val isDownloadButtonActive: Boolean = false,
    val fileUri: Uri? = null,
    val showDownloadPDFButton: Boolean = false,
    val showSendPDFButton: Boolean = false,
    val hideSendPDFButton: Boolean = false,
    val showSendPDFDialog: Boolean = false,

    val pdfEmail: String = "",
    val pdfEmailValidationResult: ValidationResult = SuccessValidationResult,
    val isConfirmPDFSendEnabled: Boolean = false,
    val showSendPDFSuccessDialog: Boolean = false,

    val snackbarSuccessMessage: Int? = null,
    val popUpErrorMessage: Int? = null,
)
