/*
 * Holds the screen state in one state flow, and each action copies it with a single field changed.
 * On creation it logs a view event and loads the vacation limits. A failed load becomes a popup,
 * nonfatal or fatal message id, depending on which id the error carries. The vacation list is
 * built for the subordinate as a paged flow whose items are mapped to UI models and cached in the
 * view model's scope. It is rebuilt on each refresh, including every resume once the subordinate
 * is set.
 */
package com.alveno.portal.feature.vacations.ui.subordinate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseCache
import com.alveno.portal.feature.vacations.domain.usecase.VacationsUseCaseRouter

import locale.GetCurrentLocaleUseCase
import logger.AppLogger

class SubordinateVacationsViewModel (
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val getSubordinateVacationsAmount: VacationsUseCaseCache,
    private val savedStateHandle: SavedStateHandle,
    private val getSubordinateVacationsList: VacationsUseCaseRouter,
    appLogger: AppLogger
) : ViewModel() {

    /**
     * Starts on the first tab with no list, no limits and no pending messages; the list stays null
     * until the first refresh.
     */
    private val mutableUiState = MutableStateFlow(
        SubordinateVacationsUIState(
            showLoader = false,
            showVacationsPullToRefreshLoader = false,
            popupTextResId = null,
            currentTabIndex = 0,
            vacations = null,
            limits = emptyList(),
            fatalErrorMessageResId = null,
            nonfatalErrorMessageResId = null
        )
    )
    val uiStateFlow = mutableUiState.asStateFlow()

    init {
        appLogger.log("insurance_sub_view")
        viewModelScope.launch {
            // Runs once per view model instance, so limits are not reloaded on resume or on
            // refresh.
            getSubordinateVacationsAmount.obtainSuspend().fold(
                onSuccess = {
                    mutableUiState.update { oldUIState ->
                        oldUIState.copy(
                            limits = it.limits.map {
                                // Each domain limit maps one to one, with spentLimit becoming
                                // amountSpent.
                                SubordinateVacationLimitsUIModel(
                                    vacationTitle = it.title,
                                    availableLimit = it.availableLimit,
                                    amountSpent = it.spentLimit
                                )
                            }
                        )
                    }
                },
                onFailure = {
                    if(it.connectionErrorMessageResId != null) {
                        // The failure checks run in the order connection, something-went-wrong,
                        // exception; only the first non-null id is stored, and if all three are
                        // null the state is left unchanged.
                        mutableUiState.update { oldUIState ->
                            oldUIState.copy(popupTextResId = it.connectionErrorMessageResId)
                        }
                    }
                    else if(it.somethingWentWrongMessageResId != null) {
                        mutableUiState.update { oldUIState ->
                            oldUIState.copy(
                                nonfatalErrorMessageResId = it.somethingWentWrongMessageResId
                            )
                        }
                    }
                    else if(it.exceptionMessageResId != null) {
                        mutableUiState.update { oldUIState ->
                            oldUIState.copy(fatalErrorMessageResId = it.exceptionMessageResId)
                        }
                    }
                }
            )
        }
    }

    /**
     * Must be assigned before getVacations is called, because reading it uninitialized throws;
     * observeLifecycleState checks this before refreshing.
     */
    lateinit var subordinate: SubordinateUIModel

    fun changeTabIndex(index: Int) {
        mutableUiState.update { oldUIState ->
            oldUIState.copy(currentTabIndex = index)
        }
    }

    /**
     * Swaps in a whole new flow rather than reusing the old one, so the screen starts collecting a
     * fresh paging stream.
     */
    fun refreshVacations() {
        mutableUiState.update { oldUIState ->
            oldUIState.copy(vacations = getVacations())
        }
    }

    // vacations can only be loaded once the subordinate is known
    fun observeLifecycleState(lifecycleState: Lifecycle.State) {
        // Other states such as STARTED or CREATED are ignored, so the list reloads on each return
        // to RESUMED but not when the screen pauses.
        if (lifecycleState == Lifecycle.State.RESUMED && ::subordinate.isInitialized) {
            refreshVacations()
        }
    }

    /**
     * Called by the screen after the text is handed to the snackbar, so a later popup with the
     * same id still triggers the effect.
     */
    fun onConsumePopup() {
        mutableUiState.update { oldUIState ->
            oldUIState.copy(popupTextResId = null)
        }
    }

    fun unlockNonfatalError() {
        mutableUiState.update { oldUIState ->
            oldUIState.copy(nonfatalErrorMessageResId = null)
        }
    }

    /**
     * Formats the start and end dates as dd.MM.yyyy in the current locale and joins them with " -
     * ". It resolves the type string to a title resource, and any type not listed throws
     * IllegalStateException while the page is mapped. The replacement fields are null when the
     * replacement or its user is absent.
     */
    private fun mapVacation(vacation: VacationsListApiResponse) : VacationsListUIModel {
        return VacationsListUIModel(
            vacationId = vacation.id,
            dateText = buildString {
                append(
                    vacation.dateStart.formatApiInput(
                        pattern = "dd.MM.yyyy",
                        locale = getCurrentLocaleUseCase()
                    )
                )
                append(" - ")
                append(
                    vacation.dateEnd.formatApiInput(
                        pattern = "dd.MM.yyyy",
                        locale = getCurrentLocaleUseCase()
                    )
                )
            },
            vacationStatus = vacation.stateLabel,
            workDaysAmount = vacation.workingDays,
            vacationType = VacationTypeUIModel(
                typeApi = vacation.type,
                titleResId = when(vacation.type) {
                    "main" -> R.string.vacations_vacations_tab_modern_vacation_type_main_title
                    "overwork" -> R.string.vacations_vacations_tab_modern_vacation_type_overwork_title
                    "paid_sick_leave_for_care" -> R.string.vacations_vacations_tab_modern_vacation_type_paid_sick_leave_title
                    "unpaid_leave_dekret_pfdfl" -> R.string.vacations_vacations_tab_modern_vacation_type_paid_leave_for_defence_title
                    "unpaid_leave_before_baby_vk_pfdfl" -> R.string.vacations_vacations_tab_modern_vacation_type_vk_pfdfl_title
                    "unpaid_leave_dekret_orvk_pfdfl" -> R.string.vacations_vacations_tab_modern_vacation_type_paid_leave_for_father_title
                    "unpaid_leave_with_salary_free_days_birth_pfdfl" -> R.string.vacations_vacations_tab_modern_vacation_type_paid_with_salary_leave_for_new_father_title
                    "unpaid_leave_with_salary_free_days_orvk_pfdfl" -> R.string.vacations_vacations_tab_modern_vacation_type_paid_leave_for_parent_title
                    "unpaid_leave_birth_pfdfl" -> R.string.vacations_vacations_tab_modern_vacation_type_paid_birth_leave_title
                    "pfdfl" -> R.string.vacations_vacations_tab_modern_vacation_type_paid_leave_for_care_title
                    else -> throw IllegalStateException("Vacation type $vacation unsupported")
                }
            ),
            dateRawStart = vacation.dateStart,
            dateRawEnd = vacation.dateEnd,
            comment = vacation.comment,
            replacementUser = vacation.replacement?.user?.fullName,
            replacementAction = vacation.replacement?.actionMessage,
            replacementMessage = vacation.replacement?.replacementStatus
        )
    }

    fun getVacations(): Flow<PagingData<VacationsListUIModel>> {
        val subordinateId = subordinate.personnelNumber.toInt()
        // cachedIn keeps the loaded pages in viewModelScope so that collecting the flow again does
        // not reload them; placing it after the map caches the mapped items rather than the raw
        // responses.
        return getSubordinateVacationsList(subordinateId = subordinateId)
            .map { pagingData ->
                // for EVERY vacation UI is different from Api response
                pagingData.map { vacation -> mapVacation(vacation) }
            }
            .cachedIn(viewModelScope)
    }
}
