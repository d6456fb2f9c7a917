/*
 * Backs the screen for creating or editing a vacation request. When created, it loads the active
 * positions and the vacation types offered for each one. It then builds two drafts: an untouched
 * baseline and a working copy. Both are empty for a new request, or filled from the stored
 * vacation when the saved state holds a vacationId. User actions change the working draft and then
 * call updateUiState, which recomputes every draft-derived field of the published state from the
 * drafts and the type map. Loading errors end up in errorMessage, and the loader flag is cleared
 * in every case.
 */
package com.alveno.portal.feature.vacations.ui.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.position.PositionUIModel
import claims.ClaimMapper
import com.alveno.portal.R
import com.alveno.portal.feature.vacations.domain.usecase.GetActivePositionsUI
import com.alveno.portal.feature.vacations.domain.usecase.GetVacationUI
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseHolder
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseSupplier
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseTracker
import com.alveno.portal.feature.vacations.ui.VacationStatusMessages
import com.alveno.portal.feature.vacations.ui.VacationTypeUiModel
import dates.Preconditions
import drafts.EditVacationDraft
import i18n.LocaleUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import logging.AppLogger
import java.util.Date

/**
 * Keeps the drafts and lookups in plain vars that the init coroutine fills and selectVacationType
 * changes, while the UI only reads uiState.
 */
public class EditVacationViewModel(
    private val savedStateHandle: SavedStateHandle,
    getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val getActivePositions: GetActivePositionsUI,
    private val getVacation: GetVacationUI,
    private val getVacationTypes: VacationsUseCaseTracker,
    private val updateVacation: VacationsUseCaseSupplier,
    private val createVacation: VacationsUseCaseHolder,
    private val appLogger: AppLogger,
) : ViewModel() {
    /**
     * This is the baseline draft. editedVacation is compared against it with != to decide
     * isSaveEnabled and needToShowNavigateBackWarning, so it must stay a separate instance that
     * edits never touch.
     */
    private var originalVacation: EditVacationDraft = EditVacationDraft("")
    private var editedVacation: EditVacationDraft = EditVacationDraft("")
    /**
     * Holds the active positions returned by getActivePositions, in that order, and
     * selectVacationType and selectedPositionIndex both index into this list.
     */
    private var vacationTypes: List<PositionUIModel> = emptyList()
    /**
     * Holds the types offered per position. For an edited vacation whose type is no longer
     * offered, that type is appended under its position so it can still be shown.
     */
    private var vacationTypeMap: Map<PositionUIModel, List<VacationTypeUiModel>> = emptyMap()

    private val mutableUiState = MutableStateFlow(
        EditVacationUIState(
            showLoader = false,
            popupTextResId = null,
            isSaveEnabled = false,
            vacationTypes = emptyList(),
            selectedVacationType = null,
            positions = emptyList(),
            selectedPositionIndex = null,
            locale = LocaleUtils.toLocale(getCurrentLocaleUseCase()),
            startDate = null,
            minAvailableStartDate = null,
            maxAvailableStartDate = null,
            endDate = null,
            minAvailableEndDate = null,
            maxAvailableEndDate = null,
            remainingDays = "-",
            selectedDays = "0",
            daysLeft = null,
            comment = "",
            noteResId = null,
            nonfatalErrorMessageResId = null,
            errorMessage = null,
            errorMessageResId = null,
            closeScreen = false,
            savedVacation = null,
            showLooseDataWarning = false,
            needToShowNavigateBackWarning = false,
        )
    )
    public val uiState: StateFlow<EditVacationUIState> = mutableUiState.asStateFlow()
    /**
     * Holds the index of the draft's position in vacationTypes, or -1 when no position matches,
     * and is set once after loading.
     */
    private var selectedIndex: Int? = null

    init {
        appLogger.logScreen("Application for vacation", null)
        appLogger.logEvent("insurance_edit_view")

        // Loading runs once per view model, and the initial state above stays visible until it
        // finishes.
        viewModelScope.launch {
            try {
                mutableUiState.update { state -> state.copy(showLoader = true) }

                val positions = getActivePositions()
                // Types are fetched for every position before either field is assigned, so a
                // failure here leaves both lookups at their empty defaults.
                val typesByPosition = getVacationTypes(positions)

                vacationTypeMap = typesByPosition
                vacationTypes = positions

                // An absent key means a new request, while a present id loads that vacation.
                val id: Int? = savedStateHandle["vacationId"]

                if (id == null) {
                    // A new request starts on the first position that offers at least one type.
                    // When none does, orEmpty leaves the code empty.
                    val personnelNumber = positions.firstOrNull { position ->
                        typesByPosition[position].orEmpty().isNotEmpty()
                    }?.personnelNumber.orEmpty()

                    editedVacation = EditVacationDraft(personnelNumber)
                    originalVacation = EditVacationDraft(personnelNumber)
                } else {
                    val vacation = getVacation(id)

                    // Throws if the vacation's personnel number is not among the active positions;
                    // the catch below reports it as an error message.
                    val position = positions.first { position ->
                        position.personnelNumber == vacation.positionPersonnelNo
                    }
                    val currentTypes = typesByPosition[position].orEmpty()

                    // A type that is no longer offered is still shown for an existing vacation
                    val currentType = currentTypes.firstOrNull { type ->
                        type.code == vacation.type
                    } ?: VacationTypeUiModel(
                        code = vacation.type,
                        title = vacation.typeName,
                        amount = null,
                        maxAdvanceDays = null,
                        isLimited = false,
                        withFiles = false,
                        noteResId = null,
                    ).also { type ->
                        vacationTypeMap = typesByPosition + (position to currentTypes + type)
                    }

                    // The lambda is invoked twice so the baseline and the working draft are
                    // distinct objects, and later mutations of editedVacation cannot reach
                    // originalVacation.
                    val createDraft = {
                        EditVacationDraft(position.personnelNumber).apply {
                            selectedType = currentType
                            startDate = vacation.beginTime
                            endDate = vacation.endTime
                            comment = vacation.comment.orEmpty()
                        }
                    }

                    editedVacation = createDraft()
                    originalVacation = createDraft()
                }

                selectedIndex =
                    vacationTypes.indexOfFirst { position -> position.personnelNumber == editedVacation.code }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine still ends when viewModelScope is
                // cancelled. Any other failure is shown as its message, or as toString when the
                // message is null.
                if (e is CancellationException) throw e
                mutableUiState.update { state -> state.copy(errorMessage = e.message ?: e.toString()) }
            } finally {
                mutableUiState.update { state -> state.copy(showLoader = false) }
                // Runs after success and failure alike, so the state reflects whatever drafts
                // exist, which are the empty defaults if loading failed early.
                updateUiState()
            }
        }
    }

    /**
     * Builds the type map one position at a time, in the order of positions, which associateWith
     * keeps. The inner call with a personnel number resolves to the injected use case, not to this
     * function. Null codes and names become empty strings, and noteResId is looked up by the raw
     * code.
     */
    private suspend fun getVacationTypes(
        positions: List<PositionUIModel>,
    ): Map<PositionUIModel, List<VacationTypeUiModel>> = positions.associateWith { position ->
        getVacationTypes(position.personnelNumber).map { vacationType ->
            VacationTypeUiModel(
                code = vacationType.code ?: "",
                title = vacationType.name ?: "",
                amount = vacationType.amount,
                maxAdvanceDays = vacationType.maxAdvanceDays,
                isLimited = vacationType.isLimited,
                withFiles = vacationType.withFiles,
                noteResId = VacationStatusMessages.errorMessages[vacationType.code],
            )
        }
    }

    /**
     * Takes an index into the positions list held in vacationTypes and moves the working draft to
     * that position. It clears the type, dates and comment because they belonged to the previous
     * position. An index outside the list throws, and the baseline stays unchanged.
     */
    public fun selectVacationType(index: Int) {
        val position = vacationTypes[index]
        editedVacation.code = position.personnelNumber
        editedVacation.selectedType = null
        editedVacation.startDate = null
        editedVacation.endDate = null
        editedVacation.comment = ""
        updateUiState()
    }

    /**
     * Recomputes every draft-derived field from editedVacation, originalVacation and the lookups,
     * then publishes with compareAndSet in a loop. If another update changed the value between the
     * read and the write, the copy is rebuilt from the newer state, so fields it does not set,
     * such as errorMessage, are kept.
     */
    private fun updateUiState() {
        while (true) {
            val state = mutableUiState.value
            val vacation = editedVacation

            // Save needs a type, both dates, no ClaimMapper validation error and a change from the
            // baseline. selectedPositionIndex stays null when there is at most one position or
            // when no position matches the draft's code.
            val newState = state.copy(
                showLoader = false,
                isSaveEnabled = vacation.selectedType != null && vacation.startDate != null &&
                        vacation.endDate != null && !ClaimMapper.hasValidationError(vacation) &&
                        originalVacation != editedVacation,

                vacationTypes = findValuesByKey(vacation.code, vacationTypeMap),
                selectedVacationType = vacation.selectedType,
                selectedPositionIndex = vacationTypes.takeIf { positions ->
                    positions.size > 1
                }?.indexOfFirst { position ->
                    position.personnelNumber == editedVacation.code
                }?.takeIf { index ->
                    index > -1
                },

                // The selectable range is limited by the maximum duration of the selected type
                startDate = vacation.startDate,
                minAvailableStartDate = ClaimMapper.minDate().let { minDate ->
                    val endDate = vacation.endDate
                    // Without a type or end date, or when maxDuration is null, the lower bound is
                    // ClaimMapper.minDate(). Otherwise it is the end date shifted by 1 - duration,
                    // kept only if it is later than minDate; a duration of 10 gives an offset of
                    // -9, matching the end rule below.
                    if (vacation.selectedType == null || endDate == null) {
                        minDate
                    } else {
                        ClaimMapper.maxDuration(vacation)?.let { duration ->
                            Preconditions.addToDate(endDate, 5, -duration + 1).takeIf { date ->
                                date.after(minDate)
                            }
                        } ?: minDate
                    }
                },
                maxAvailableStartDate = vacation.endDate ?: Preconditions.addToDate(Date(), 1, 1),

                endDate = vacation.endDate,
                minAvailableEndDate = vacation.startDate ?: ClaimMapper.minDate(),
                maxAvailableEndDate = Preconditions.addToDate(Date(), 1, 1).let { maxDate ->
                    val startDate = vacation.startDate
                    // With no type or start date, the upper bound is the fixed maximum computed
                    // from the current date.
                    if (vacation.selectedType == null || startDate == null) {
                        maxDate
                    } else {
                        // The end mirrors the start rule: the latest end is the start plus D-1
                        // days, which keeps the inclusive count at D. A computed date not before
                        // the global maximum falls back to that maximum.
                        ClaimMapper.maxDuration(vacation)?.let { duration ->
                            Preconditions.addToDate(startDate, 5, duration - 1).takeIf { date ->
                                date.before(maxDate)
                            }
                        } ?: maxDate
                    }
                },

                remainingDays = vacation.selectedType?.amount?.toString() ?: "-",
                selectedDays = if (vacation.startDate == null || vacation.endDate == null) "0"
                else Preconditions.daysBetween(vacation.startDate!!, vacation.endDate!!, true)?.toString() ?: "0",
                daysLeft = ClaimMapper.daysLeft(vacation)?.toString(),
                comment = vacation.comment,
                noteResId = vacation.selectedType?.noteResId,
                nonfatalErrorMessageResId = if (ClaimMapper.hasValidationError(vacation)) {
                    // This is shown whenever ClaimMapper reports a validation error, the same
                    // check that disables saving above.
                    R.string.vacation_nonfatal_error_message
                } else null,

                showLooseDataWarning = false,
                needToShowNavigateBackWarning = originalVacation != editedVacation,
            )

            // compareAndSet compares by equality, so a concurrent change makes this copy stale and
            // the loop computes it again.
            if (mutableUiState.compareAndSet(state, newState)) {
                return
            }
        }
    }
}
