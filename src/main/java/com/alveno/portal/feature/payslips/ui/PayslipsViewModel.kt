/*
 * Drives the payslips screen by changing an injected MutableStateFlow from coroutines in
 * viewModelScope. Creation loads the positions and picks a preselected index. After that,
 * showPayslips, downloadPDF and confirmSendPDF each read the period and selected position from the
 * current state and pass them to a use case. Results such as the summary, file URI or sent flag
 * are written back to the state, and failures become string resource ids for a message.
 */
package com.alveno.portal.feature.payslips.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import mapper.toSummary
import utils.toUri
import app.payslip.model.Payslips
import app.position.PositionUIModel
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.validateEmail
import com.alveno.portal.feature.payslips.domain.FailedToLoadPayslipsError
import com.alveno.portal.feature.payslips.domain.PayslipsForPeriodNotFoundError
import com.alveno.portal.feature.payslips.domain.PayslipsNotReadyForPeriodError
import com.alveno.portal.feature.payslips.domain.ServiceUnavailableError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import usecase.GetPayslipsFileUseCase
import usecase.GetPayslipsUseCase
import usecase.SendPdfToEmailUseCase

class PayslipsViewModel(
  private val uiState: MutableStateFlow<PayslipsUIState>,
  private val getPayslips: GetPayslipsUseCase,
  private val getPayslipsFile: GetPayslipsFileUseCase,
  private val sendPdfToEmail: SendPdfToEmailUseCase,
  private val appLogger: AppLogger,
) : ViewModel() {

  /**
   * Holds the positions loaded in init and stays empty until that coroutine finishes.
   */
  private var positions: List<PositionUIModel> = emptyList()

  init {
    viewModelScope.launch {
      uiState.update { it.copy(showLoader = true) }

      positions = getPositions()
      // A position is preselected only when there is more than one to choose from
      val selectedPositionIndex = when {
        // An empty list gives no selection; with three positions the index is 0, and with exactly
        // one it stays null.
        positions.firstOrNull() == null -> null
        positions.size > 1 -> 0
        else -> null
      }

      uiState.update {
        it.copy(
          showLoader = false,
          positions = positions,
          selectedPositionIndex = selectedPositionIndex,
          showSendPDFDialog = false,
        )
      }
    }
  }

  fun showPayslips() {
    viewModelScope.launch {
      setLoading(true)
      try {
        appLogger.d("payslips_view", null)
        // Fetches payslips for the period held by the state being updated; success enables
        // download and hides the period picker and send button.
        uiState.update {
          it.copy(
            payslips = loadPayslips(it).toSummary(),
            isDownloadButtonActive = true,
            isPeriodPickerVisible = false,
            showSendPDFButton = false,
          )
        }
      } catch (e: Throwable) {
        // Only a not-ready error marks the period date as incorrect, and any error type not listed
        // falls back to the unknown-error message.
        uiState.update { state ->
          state.copy(
            isPeriodDateIncorrect = e is PayslipsNotReadyForPeriodError,
            errorMessageResId = when (e) {
              is PayslipsForPeriodNotFoundError -> R.string.error_payslips_not_found
              is FailedToLoadPayslipsError -> R.string.error_failed_to_load
              is ServiceUnavailableError -> R.string.error_service_unavailable
              is PayslipsNotReadyForPeriodError -> R.string.error_payslips_not_ready
              is UnknownError -> R.string.error_unknown_error
              else -> R.string.error_unknown_error
            },
          )
        }
      }

      // Runs after the try/catch, so the loader clears on both success and failure.
      setLoading(false)
    }
  }

  private suspend fun loadPayslips(state: PayslipsUIState): Payslips =
    getPayslips(
      month = state.periodDate.month,
      year = state.periodDate.year,
      positionNumber = selectedPositionName(),
    )

  fun downloadPDF() {
    viewModelScope.launch {
      try {
        appLogger.d("payslips_download", null)

        val state = uiState.value
        val fileUri = getPayslipsFile(
          month = state.periodDate.month,
          year = state.periodDate.year,
          positionNumber = selectedPositionName(),
        ) ?.toUri()

        // When the file use case returns null, null is stored as fileUri and replaces any earlier
        // URI.
        uiState.update { it.copy(fileUri = fileUri) }
      } catch (e: Throwable) {
        uiState.update {
          it.copy(dialogMessageResId = R.string.error_unknown)
        }
      }
    }
  }

  fun confirmSendPDF() {
    viewModelScope.launch {
      // Validation comes first: an invalid address is saved to the state and the coroutine returns
      // without calling the send use case.
      validateEmail(uiState.value.pdfEmail).also { result ->
        if (!result.isSuccess) {
          uiState.update { it.copy(pdfEmailValidation = result) }

          return@launch
        }
      }

      try {
        uiState.value.let {
          sendPdfToEmail(
            month = it.periodDate.month,
            year = it.periodDate.year,
            positionNumber = selectedPositionName(),
            email = it.pdfEmail,
          )
        }

        appLogger.d("payslips_sent", null)

        // After a successful send, the email field is emptied, its validation reset to success and
        // confirmation disabled, and isEmailSent marks completion.
        uiState.update {
          it.copy(
            isSendingPDF = false,
            pdfEmail = "",
            pdfEmailValidation = SuccessValidationResult,
            isConfirmPDFSendEnabled = false,
            isEmailSent = true,
          )
        }
      } catch (e: Exception) {
        // A failed send only sets a dialog message and leaves the entered email and its validation
        // unchanged.
        uiState.update {
          it.copy(dialogMessageResId = R.string.error_unknown)
        }
      }
    }
  }
}
