/*
 * Drives the screen for creating or editing a vacation request. On creation it loads the user's
 * positions and the vacation types for each one, then builds the draft: it converts an existing
 * request when the saved state holds "vacationId", and otherwise starts an empty draft for the
 * first position. Every input handler changes the shared `vacation` model and then calls
 * updateState, which rebuilds the whole EditVacationUIState from it. Saving turns the model into a
 * submission, updates or creates the request, and maps known exceptions to message ids.
 */
package com.alveno.portal.feature.vacations.edit

import app.analytics2.TrackerApi
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.data.core.network.ServiceIsForbiddenException
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.domain.model.vacations.DatesOverlapCreateVacationException
import com.alveno.portal.domain.model.vacations.EditVacationUIModel
import com.alveno.portal.feature.vacations.ui.VacationTypeUIModel
import com.alveno.portal.domain.model.vacations.getDurationDays
import com.alveno.portal.domain.model.vacations.getDefaultEndDate
import com.alveno.portal.domain.model.vacations.getDefaultStartDate
import com.alveno.portal.domain.model.vacations.getMaxEndDate
import com.alveno.portal.domain.model.vacations.getMinStartDate
import com.alveno.portal.domain.model.vacations.getRemainingDays
import com.alveno.portal.domain.model.vacations.getVacationTypeDays
import com.alveno.portal.domain.model.vacations.hasAnyInput
import com.alveno.portal.domain.model.vacations.isComplete
import com.alveno.portal.domain.model.vacations.isExceedingLimit
import com.alveno.portal.domain.model.vacations.toEditVacationUIModel
import com.alveno.portal.domain.model.vacations.toSubmission
import com.alveno.portal.R
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import locale.toLocale
import app.position.PositionUIModel
import app.position.toPositionUiModels
import data.repository2.VacationRepository

class EditVacationViewModel(
    private val vacationsRepository: VacationRepository,
    getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    savedStateHandle: SavedStateHandle,
    private val analyticsManager: TrackerApi,
) : ViewModel() {

    /**
     * Null means a new request. saveVacation uses it to choose between update and create, and to
     * pick the success message.
     */
    private var vacationId: Int? = null
    /**
     * Assigned only inside the init coroutine after loading succeeds, so handlers that read it
     * need loading to have finished first.
     */
    private lateinit var vacation: EditVacationUIModel
    /**
     * Index-aligned with the position picker, so indexes coming from the UI point into this list.
     */
    private var positions: List<PositionUIModel> = emptyList()
    private var positionVacationTypes: Map<PositionUIModel, List<VacationTypeUIModel>> = emptyMap()

    /**
     * The locale-dependent part is mapped once, from the locale current at construction.
     */
    private val _uiState = MutableStateFlow(
        EditVacationUIState(
            showLoader = false,
            popupTextResId = null,
            isSaveEnabled = false,
            vacationTypes = emptyList(),
            selectedVacationType = null,
            positions = emptyList(),
            selectedPositionIndex = null,
            locale = getCurrentLocaleUseCase().toLocale(),
            startDate = null,
            minAvailableStartDate = null,
            maxAvailableStartDate = null,
            endDate = null,
            minAvailableEndDate = null,
            maxAvailableEndDate = null,
            remainingDays = "-",
            totalDays = "0",
            daysInAdvance = null,
            comment = "",
            noteResId = null,
            errorResId = null,
            fatalErrorMessageResId = null,
            nonfatalErrorMessageResId = null,
            triggerCSIValuation = false,
            navigateToNewVacation = null,
            showLooseDataWarning = false,
            needToShowNavigateBackWarning = false,
        )
    )
    val uiState = _uiState.asStateFlow()

    init {
        analyticsManager.trackError("Application for vacation")

        viewModelScope.launch {
            // updateState or showLoadError sets this back to false.
            _uiState.update { it.copy(showLoader = true) }
            try {
                positions = vacationsRepository.getActivePositions().toPositionUiModels()
                positionVacationTypes = getVacationTypes(positions)
                // An empty position list makes error() throw IllegalStateException, which the
                // catch below turns into the loading error.
                val positionNumber = (positions.firstOrNull()?.personnelNumber
                    ?: error("No personnel number is found"))

                // When an id is present, the draft's personnel number comes from the loaded
                // details, not from the first position, so the type list matches the position the
                // request belongs to.
                vacationId = savedStateHandle.get<Int>("vacationId")
                vacation = vacationId?.let { vacationId ->
                    val vacationDetails = vacationsRepository.getVacation(vacationId)
                        ?: run {
                            // A null result shows the loading error and leaves the coroutine,
                            // without assigning vacation or calling updateState.
                            showLoadError()
                            return@launch
                        }
                    vacationDetails.toEditVacationUIModel(
                        vacationTypes = positionVacationTypes.findListByKey(vacationDetails.personnelNumber)
                    )
                }
                    ?: EditVacationUIModel(
                        personnelNumber = positionNumber,
                    )

                // The positions are published before updateState so the picker list exists when
                // selectedPositionIndex is computed.
                _uiState.update { it.copy(positions = positions) }
                updateState()
            } catch (e: Exception) {
                // Any failure during loading, including a repository exception, ends in the same
                // generic loading error.
                showLoadError()
            }
        }
    }

    /**
     * Calls the repository once per position, one after another, and keys each result by its
     * position object. A failure for any position aborts the whole map and reaches init's catch.
     */
    private suspend fun getVacationTypes(positions: List<PositionUIModel>): Map<PositionUIModel, List<VacationTypeUIModel>> =
        buildMap {
            positions.forEach { position ->
                val vacations = vacationsRepository.getVacationTypes(position.personnelNumber)
                val vacationTypes = VacationTypeMapper.toVacationTypes(vacations)
                this[position] = vacationTypes
            }
        }

    /**
     * position is an index into positions, so an out-of-range value throws. Switching position
     * clears the type, dates and comment because each position has its own type list.
     */
    private fun selectPosition(position: Int) {
        val selectedPosition = positions[position]
        vacation.apply {
            this.personnelNumber = selectedPosition.personnelNumber
            this.vacationType = null
            this.startDate = null
            this.endDate = null
            this.comment = ""
        }
        updateState()
    }

    private fun showLoadError() {
        _uiState.update { it.copy(showLoader = false, fatalErrorMessageResId = R.string.loadingError) }
    }

    private fun updateState() {
        val isSaveEnabled = vacation.isComplete()
        // For example, with two positions and the draft on the second, the index is 1; a number
        // that matches nothing gives -1, which becomes null. With a single position it is always
        // null.
        val selectedPositionIndex = if (positions.size > 1) {
            positions.indexOfFirst { it.personnelNumber == vacation.personnelNumber }
                .takeIf { it > -1 }
        } else null
        val vacationTypes = positionVacationTypes.findListByKey(vacation.personnelNumber)

        _uiState.update {
            it.copy(
                showLoader = false,
                vacationTypes = vacationTypes,
                selectedVacationType = vacation.vacationType,
                selectedPositionIndex = selectedPositionIndex,
                startDate = vacation.startDate,
                minAvailableStartDate = vacation.getMinStartDate(),
                maxAvailableStartDate = vacation.getDefaultEndDate(),
                endDate = vacation.endDate,
                minAvailableEndDate = vacation.getDefaultStartDate(),
                maxAvailableEndDate = vacation.getMaxEndDate(),
                remainingDays = vacation.getVacationTypeDays()?.toString() ?: "-",
                totalDays = vacation.getDurationDays()?.toString() ?: "0",
                daysInAdvance = vacation.getRemainingDays()?.toString(),
                comment = vacation.comment,
                isSaveEnabled = isSaveEnabled,
                noteResId = vacation.vacationType?.noteResId,
                errorResId = if (vacation.isExceedingLimit()) R.string.daysLimitExceeded else null,
                showLooseDataWarning = false,
                needToShowNavigateBackWarning = vacation.hasAnyInput(),
            )
        }
    }

    fun refresh() {
        updateState()
    }

    /**
     * Applies the index that onPositionSelected stored while it showed the warning, clearing the
     * draft through selectPosition. Returns null when no index is stored.
     */
    fun reselectPosition(): Unit? {
        val state = _uiState.value
        return state.selectedPositionIndex?.let(::selectPosition)
    }

    fun clearErrors() {
        _uiState.update { it.copy(nonfatalErrorMessageResId = null) }
    }

    fun dismissWarnings() {
        _uiState.update { it.copy(triggerCSIValuation = false) }
    }

    fun saveVacation() {
        viewModelScope.launch {
            // An incomplete model converts to null, and the save then does nothing.
            val vacationSubmission = vacation.toSubmission() ?: return@launch

            try {
                // Captured before the call because the success message and isVacationSaved depend
                // on it.
                val isNew = vacationId == null
                val requestId = vacationId?.let { vacationId ->
                    vacationsRepository.updateVacation(vacationId, vacationSubmission)
                }
                    ?: vacationsRepository.createVacation(vacationSubmission)
                analyticsManager.setUserId("create_holiday_request")
                _uiState.update {
                    it.copy(
                        popupTextResId = if (isNew) R.string.vacationCreated else R.string.vacationUpdated,
                        triggerCSIValuation = isNew,
                        navigateToNewVacation = requestId,
                    )
                }
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) throw throwable
                // Overlap, not-found and forbidden each get their own id; unavailable and every
                // other throwable share unknownError.
                _uiState.update { state ->
                    state.copy(
                        nonfatalErrorMessageResId = when (throwable) {
                            is DatesOverlapCreateVacationException -> R.string.datesOverlap
                            is ItemNotFoundException -> R.string.vacationNotFound
                            is ServiceIsForbiddenException -> R.string.serviceForbidden
                            is ServiceIsUnavailableException -> R.string.unknownError
                            else -> R.string.unknownError
                        }
                    )
                }
            }
        }
    }

    /**
     * Choosing the index already selected does nothing. A null current index, as with a single
     * position, lets any index through. If the draft has input, only the index and warning are
     * stored, and reselectPosition later applies the change; otherwise the position switches at
     * once.
     */
    fun onPositionSelected(position: Int) {
        val currentPosition = _uiState.value.selectedPositionIndex
        when {
            currentPosition == null || position != currentPosition -> {
                when {
                    vacation.hasAnyInput() -> _uiState.update {
                        it.copy(selectedPositionIndex = position, showLooseDataWarning = true)
                    }
                    else -> selectPosition(position)
                }
            }
        }
    }

    fun onCommentChanged(comment: String) {
        vacation.comment = comment
        updateState()
    }

    fun onEndDateChanged(date: Date) {
        vacation.endDate = date
        updateState()
    }

    fun onStartDateChanged(date: Date) {
        vacation.startDate = date
        updateState()
    }

    /**
     * Dates picked for the previous type are cleared so they have to be chosen again for the new
     * one.
     */
    fun onVacationTypeSelected(vacationType: VacationTypeUIModel) {
        vacation.vacationType = vacationType
        vacation.startDate = null
        vacation.endDate = null
        updateState()
    }
}

/**
 * The vacation types of the position with this personnel number; none when no position has it.
 */
private fun Map<PositionUIModel, List<VacationTypeUIModel>>.findListByKey(personnelNumber: String): List<VacationTypeUIModel> =
    entries.firstOrNull { it.key.personnelNumber == personnelNumber }?.value.orEmpty()
