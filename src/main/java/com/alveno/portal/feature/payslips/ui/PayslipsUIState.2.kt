/*
 * Holds everything the payslips screen shows as one immutable value: position choice, period
 * limits, loading and error flags, fetched payslips and the send-by-email flow. The view model
 * publishes it through a state flow and changes it only by copying.
 */
package com.alveno.portal.feature.payslips.ui

import android.net.Uri
import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import app.position.PositionUIModel
import java.util.Date
import java.util.Locale

/**
 * A null selectedPositionIndex means nothing is chosen yet; the view model then reads it as index
 * 0.
 */
data class PayslipsUIState (
    val showLoader : Boolean,
    val positions: List<PositionUIModel>,
    val selectedPositionIndex: Int?,
    val periodDate: MonthYear,
    val isPeriodDateIncorrect: Boolean,
    val minPeriodDate: Date,
    val maxPeriodDate: Date,
    val locale: Locale,
    val isShowButtonActive: Boolean,
    val errorMessageResId: Int?,
    val payslips: Any?,
    val isDownloadButtonActive: Boolean,
    val fileUri: Uri?,
    val showSendPDFButton: Boolean,
    val showSendPDFDialog: Boolean,
    val isSendingPDF: Boolean,
    val pdfEmail: String,
    val pdfEmailValidationResult: ValidationResult,
    val isConfirmPDFSendEnabled: Boolean,
    val showSendPDFSuccessDialog: Boolean,
    val sendPDFErrorMessageResId: Int?

)
