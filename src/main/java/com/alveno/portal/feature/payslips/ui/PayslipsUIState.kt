/*
 * Holds one immutable snapshot of everything the payslips screen shows: filter inputs and bounds,
 * loaded payslips, the opened file URI, the PDF email dialog, and success and error flags.
 */
package com.alveno.portal.feature.payslips.ui

import android.net.Uri
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear
import payslip.model.PayslipsUIModel
import java.util.Date
import java.util.Locale

/**
 * As a data class held in a StateFlow, an update that equals the current value is not emitted
 * again. Changes are made by copying with new fields.
 */
data class PayslipsUIState(
    val showLoader: Boolean,
    val positions: List<String>,
    val selectedPositionIndex: Int?,
    val periodDate: MonthYear,
    val isPeriodDateIncorrect: Boolean,
    val minPeriodDate: Date,
    val maxPeriodDate: Date,
    val locale: Locale,
    val isShowButtonActive: Boolean,
    val errorMessageResId: Int?,
    val payslips: PayslipsUIModel?,
    val isDownloadButtonActive: Boolean,
    val fileUri: Uri?,
    val showDownloadPDFButton: Boolean,
    val showSendPDFButton: Boolean,
    val showSendPDFDialog: Boolean,
    val pdfEmail: String,
    val pdfEmailValidationResult: ValidationResult,
    val isConfirmPDFSendEnabled: Boolean,
    val showSendPDFSuccessDialog: Boolean,
    val snackbarSuccessMessage: Int? = null,
    val popUpErrorMessage: Int?,
)
