/*
 * Drives the payslips screen: it keeps one immutable PayslipsUiState in a StateFlow and replaces
 * it through copy on every user action. At startup it loads the user's active positions. The user
 * then picks a position and a month, loads the payslips, and can download the PDF or email it. The
 * selected position index and period in the state are what the show, download and send calls read.
 * Each screen flag set here is cleared by a matching reset method once the UI has acted on it.
 */
package com.alveno.portal.feature.payslips

import app.analytics2.TrackerApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.data.payslips.data.PayslipsRepository
import com.alveno.portal.data.payslips.data.remote.FailedToLoadPayslipsError
import com.alveno.portal.data.payslips.data.remote.PayslipsForPeriodNotFoundError
import com.alveno.portal.data.payslips.data.remote.PayslipsNotReadyForPeriodError
import com.alveno.portal.data.payslips.data.remote.ServiceUnavailableError
import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.toMonthYear
import com.alveno.portal.feature.core.uicomponents.textfields.validateEmail
import dates.addMonths
import com.alveno.portal.domain.other.now
import app.position.PositionUIModel
import app.position.toPositionUiModels
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import locale.toLocale
import app.logging.CrashReporter
import payslipsui.toPayslipsUIModel
import com.alveno.portal.R

class PayslipsViewModel(
    getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val payslipsRepository: PayslipsRepository,
    private val analyticsManager: TrackerApi
) : ViewModel() {

    /**
     * The allowed period runs from January 2011 to one month before now, and the initial period is
     * the previous month.
     */
    private val _uiState = MutableStateFlow(
        PayslipsUIState(
            periodDate = now().addMonths(-1).toMonthYear(),
            minPeriodDate = getDateFrom2011(),
            maxPeriodDate = getDateFrom1Month(),
            locale = getCurrentLocaleUseCase().toLocale(),
            isShowButtonActive = true,
        )
    )
    val uiState: StateFlow<PayslipsUIState> = _uiState.asStateFlow()

    /**
     * Holds the positions loaded in init; getSelectedPositionName indexes into this list, not into
     * the copy kept in the UI state.
     */
    private var positions: List<PositionUIModel> = emptyList()

    init {
        analyticsManager.trackError("Payslips")
        viewModelScope.launch {
            _uiState.update { it.copy(showLoader = true) }
            positions = getPositions()
            // With one position the index stays null and no choice is preselected, but
            // getSelectedPositionName still falls back to index 0. For example, three positions
            // give index 0 and one position gives null. An empty list also gives null.
            val initialPosIndex = if (positions.isNotEmpty()) {
                0.takeIf { positions.size > 1 }
            } else {
                null
            }

            _uiState.update {
                it.copy(
                    showLoader = false,
                    positions = positions,
                    selectedPositionIndex = initialPosIndex,
                    showDownloadPDFButton = !PayslipsDefaults.getDefaultFlag()
                )
            }
        }
    }

    /**
     * A null index falls back to the first position. With no positions loaded, the lookup throws,
     * and each caller's catch block turns that into an error message.
     */
    private fun getSelectedPositionName(): String =
        positions[_uiState.value.selectedPositionIndex ?: 0].personnelNumber

    private fun getDateFrom1Month(): Date =
        now().addMonths(-1)

    /**
     * Only the year and month are set, so the day of month and the time of day stay as they are
     * now.
     */
    private fun getDateFrom2011(): Date =
        Calendar.getInstance().apply {
            set(Calendar.YEAR, 2011)
            set(Calendar.MONTH, 0)
        }.time

    private suspend fun getPositions(): List<PositionUIModel> =
        try {
            payslipsRepository.getActivePositions().toPositionUiModels()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            CrashReporter.logException(e)
            emptyList()
        }

    private fun setLoading(value: Boolean) {
        _uiState.update { it.copy(showLoader = value) }
    }

    /**
     * Typing clears a previous validation error, and confirming is allowed only for a non-blank
     * address.
     */
    fun setEmail(email: String) {
        _uiState.update {
            it.copy(
                pdfEmail = email,
                pdfEmailValidationResult = SuccessValidationResult,
                isConfirmPDFSendEnabled = email.isNotBlank()
            )
        }
    }

    /**
     * Drops payslips that are already shown and turns the show button back on, so they must be
     * loaded again for the new selection.
     */
    fun markEmailTouched() {
        _uiState.update {
            it.copy(
                isShowButtonActive = true,
                payslips = null,
                isDownloadButtonActive = false,
                showSendPDFButton = false
            )
        }
    }

    fun clearEmail() {
        _uiState.update {
            it.copy(
                showSendPDFDialog = false,
                pdfEmail = "",
                pdfEmailValidationResult = SuccessValidationResult,
                isConfirmPDFSendEnabled = false
            )
        }
    }

    fun clearErrors() {
        _uiState.update {
            it.copy(
                showSendPDFSuccessDialog = false
            )
        }
    }

    /**
     * An invalid address only stores the validation result and sends nothing. Only an Exception is
     * caught here.
     */
    fun confirmSendPDF() = viewModelScope.launch {
        val validation = _uiState.value.pdfEmail.validateEmail()

        if (!validation.isValid) {
            _uiState.update {
                it.copy(
                    pdfEmailValidationResult = validation
                )
            }
        } else {
            try {
                payslipsRepository.sendPdfToEmail(
                    getSelectedPositionName(),
                    _uiState.value.pdfEmail,
                    _uiState.value.periodDate.month,
                    _uiState.value.periodDate.year
                )
                analyticsManager.setUserId(event = "payslips_sent")
                // After a successful send, the form is emptied and the success dialog replaces the
                // send dialog.
                _uiState.update {
                    it.copy(
                        showSendPDFDialog = false,
                        pdfEmail = "",
                        pdfEmailValidationResult = SuccessValidationResult,
                        isConfirmPDFSendEnabled = false,
                        showSendPDFSuccessDialog = true
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(popUpErrorMessage = R.string.SOMETHING_WENT_WRONG)
                }
            }
        }
    }

    /**
     * On success it publishes the file's URI; resetDownload must clear it after the UI has used
     * it, or it stays in the state.
     */
    fun downloadPDF() = viewModelScope.launch {
        try {
            analyticsManager.setUserId(event = "payslips_download")
            val getPayslipsFile = payslipsRepository.getPayslipsFile(
                getSelectedPositionName(),
                _uiState.value.periodDate.month,
                _uiState.value.periodDate.year
            )
            _uiState.update {
                it.copy(
                    fileUri = getPayslipsFile.uri
                )
            }
        } catch (e: Throwable) {
            _uiState.update {
                it.copy(popUpErrorMessage = R.string.SOMETHING_WENT_WRONG)
            }
        }
    }

    fun resetDownload() {
        _uiState.update {
            it.copy(fileUri = null)
        }
    }

    /**
     * Clears the pop-up error set by the send and download failures.
     */
    fun resetForm() {
        _uiState.update {
            it.copy(popUpErrorMessage = null)
        }
    }

    /**
     * The previous position's error and payslips no longer apply, so both are cleared.
     */
    fun setSelectedPosition(position: Int) {
        _uiState.update {
            it.copy(
                selectedPositionIndex = position,
                errorMessageResId = null
            )
        }
        markEmailTouched()
    }

    /**
     * Opens the send-PDF dialog.
     */
    fun showSuccessMessage() {
        _uiState.update {
            it.copy(showSendPDFDialog = true)
        }
    }

    fun setPeriod(date: MonthYear) {
        // Picking the same month again keeps the payslips already loaded. Any other month clears
        // them along with the period error.
        if (_uiState.value.periodDate != date)
            _uiState.update {
                it.copy(
                    periodDate = date,
                    isPeriodDateIncorrect = false,
                    isShowButtonActive = true,
                    errorMessageResId = null,
                    payslips = null,
                    isDownloadButtonActive = false,
                    showSendPDFButton = false
                )
            }
    }

    fun showPayslips() = viewModelScope.launch {
        setLoading(true)
        try {
            analyticsManager.setUserId(event = "payslips_view")
            // The payslips are fetched once, before the state is updated
            val payslipsListDto = payslipsRepository.getPayslips(
                getSelectedPositionName(),
                _uiState.value.periodDate.month,
                _uiState.value.periodDate.year
            )
            val payslips = payslipsListDto.toPayslipsUIModel()
            val enableButtons = PayslipsDefaults.getDefaultFlag()!!
            _uiState.update {
                it.copy(
                    isPeriodDateIncorrect = false,
                    errorMessageResId = null,
                    isShowButtonActive = false,
                    payslips = payslips,
                    isDownloadButtonActive = true,
                    showSendPDFButton = enableButtons,
                )
            }
        } catch (e: Throwable) {
            // Known repository errors map to their own message, and anything else gets the
            // unknown-error message.
            val error = when (e) {
                is PayslipsForPeriodNotFoundError -> R.string.payslipsNotFound
                is FailedToLoadPayslipsError -> R.string.failedToLoadPayslips
                is ServiceUnavailableError -> R.string.serviceUnavailable
                is PayslipsNotReadyForPeriodError -> R.string.payslipsNotReady
                is UnknownError -> R.string.unknownError
                else -> R.string.unknownError
            }

            _uiState.update {
                it.copy(
                    isPeriodDateIncorrect = e is PayslipsNotReadyForPeriodError,
                    errorMessageResId = error
                )
            }
        }
        // Runs after both success and failure, because the catch block handles every Throwable.
        setLoading(false)
    }
}
