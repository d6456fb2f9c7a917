/*
 * Drives the payslips screen by building a starting state with period limits and the current
 * locale, exposing it read-only and loading the active positions in the background. Loading first
 * fills the private positions list and then copies that list into the state, so the two stay in
 * step. Public actions change only the fields they touch through update.
 */
package com.alveno.portal.feature.payslips.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.toMonthYear
import app.input.keyevent.TaskStatusMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localedomain.GetCurrentLocaleUseCase
import localization.toLocale
import logging.AppLogger
import payslipsdomain.GetActivePositionsUseCase
import payslipsdomain.GetPayslipsFileUseCase
import payslipsdomain.GetPayslipsUseCase
import payslipsdomain.SendPdfToEmailUseCase
import positionmappers.toUIModels
import app.position.PositionUIModel
import java.util.Calendar
import java.util.Date

class PayslipsViewModel(
    getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val getActivePositions: GetActivePositionsUseCase,
    private val getPayslips: GetPayslipsUseCase,
    private val getPayslipsFile: GetPayslipsFileUseCase,
    private val sendPdfToEmail: SendPdfToEmailUseCase,
    private val appLogger: AppLogger
) : ViewModel() {

    /**
     * Source for selectedPositionName; stays empty until loadInitial finishes, and getPositions
     * turns a failed load into an empty list as well.
     */
    private var positions: List<PositionUIModel> = emptyList()

    private val _uiState: MutableStateFlow<PayslipsUIState>

    val uiState: StateFlow<PayslipsUIState>

    private val selectedPositionName: String
        get() {
            // A null selection falls back to the first position. For example, with no selection
            // and three positions, this returns positions[0].personnelNumber.
            val index = _uiState.value.selectedPositionIndex ?: 0
            // Needs at least one loaded position; an empty list makes this index out of range.
            return positions[index].personnelNumber
        }

    init {
        // Only year and month are overwritten, so day and time come from now: run on the 15th at
        // 10:00, this gives 15 January 2011 at 10:00.
        val minDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2011)
            set(Calendar.MONTH, Calendar.JANUARY)
        }.time
        // previous (-1) month
        val maxDate = TaskStatusMapper.addToDate(Date(), 2, -1)
        // Same call as maxDate, so the screen opens on the latest period it allows.
        val initialDate = TaskStatusMapper.addToDate(Date(), 2, -1)

        // positions is still empty here; loaded positions are copied into this state once loading
        // finishes.
        _uiState = MutableStateFlow(
            PayslipsUIState(
                showLoader = false,
                positions = positions,
                selectedPositionIndex = null,
                periodDate = initialDate.toMonthYear(),
                isPeriodDateIncorrect = false,
                minPeriodDate = minDate,
                maxPeriodDate = maxDate,
                locale = getCurrentLocaleUseCase().toLocale(),
                isShowButtonActive = true,
                errorMessageResId = null,
                payslips = null,
                isDownloadButtonActive = false,
                fileUri = null,
                showSendPDFButton = false,
                showSendPDFDialog = false,
                isSendingPDF = false,
                pdfEmail = "",
                pdfEmailValidationResult = SuccessValidationResult,
                isConfirmPDFSendEnabled = false,
                showSendPDFSuccessDialog = false,
                sendPDFErrorMessageResId = null
            )
        )

        // Both state properties are vals assigned here, so _uiState has to exist before this
        // read-only view and before loadInitial can update it.
        uiState = _uiState.asStateFlow()

        // Runs once per view model instance, not on each recomposition of the screen.
        appLogger.logScreen(
            screenName = "Payslips",
            screenClass = null
        )
        appLogger.logEvent("payslips_view")

        // Launched last so _uiState is already set; viewModelScope cancels the load when the view
        // model is cleared.
        viewModelScope.launch {
            loadInitial()
        }
    }

    private suspend fun loadInitial() {
        positions = getPositions()
        _uiState.update { it.copy(positions = positions) }
    }

    /**
     * Any failure other than cancellation yields an empty list instead of propagating, so the
     * screen cannot tell "no positions" from a failed load.
     */
    suspend fun getPositions(): List<PositionUIModel> =
        try {
            getActivePositions().toUIModels()
        } catch (e: CancellationException) {
            // Rethrown so the catch-all below does not swallow coroutine cancellation.
            throw e
        } catch (e: Throwable) {
            emptyList()
        }

    private fun setLoading(flag: Boolean) {
        _uiState.update { it.copy(showLoader = flag) }
    }

    // Drops the loaded payslips so they can be requested again
    fun resetPayslips() {
        _uiState.update {
            // fileUri and showSendPDFButton keep their current values here.
            it.copy(
                isShowButtonActive = true,
                payslips = null,
                isDownloadButtonActive = false,
                showSendPDFDialog = false
            )
        }
    }

    fun downloadPDF() {
        viewModelScope.launch {

            appLogger.logEvent("payslips_download_pdf")
        }
    }


}
