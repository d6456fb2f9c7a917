/*
 * Loads vacation data for one subordinate, whose model is read from the navigation arguments, and
 * exposes it as a single UI state flow. The init coroutine reads the argument, fetches the leave
 * limits and installs a paged vacations flow. Any failure there switches the state to a fatal
 * error. The refresh calls rebuild the paged flow and put the new one into the state, so the
 * screen starts a fresh paging load when it collects it. Popup, error and tab changes are plain
 * state updates.
 */
package com.alveno.portal.feature.vacations.subordinate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import locale.GetCurrentLocaleUseCase
import locale.toLocale
import com.alveno.portal.R
import com.alveno.portal.feature.vacations.subordinate.vacationslist.SubordinateVacationUIModel
import com.alveno.portal.feature.vacations.subordinate.vacationslist.toSubordinateVacationUIModel
import com.alveno.portal.feature.vacations.ui.limits.toLimitUIModels
import extensions.getRequiredArgument
import data.repository2.VacationRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel

class SubordinateVacationsViewModel(
    private val vacationsRepository: VacationRepository,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Assigned only in the init coroutine. The refresh methods check it first, so they do nothing
     * before the argument is read or after reading it failed.
     */
    private lateinit var subordinate: SubordinateUIModel

    private val mutableUiState = MutableStateFlow(SubordinateVacationsUIState())
    val uiState: StateFlow<SubordinateVacationsUIState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(showLoader = true)
            }
            try {
                // If reading the argument throws, the fatal error is shown and the coroutine
                // returns, so no limits or vacations are requested.
                subordinate = savedStateHandle.getRequiredArgument<SubordinateUIModel>("subordinate")
            } catch (e: Exception) {
                showFatalError()
                return@launch
            }
            // Any exception from the id conversions or the repository call ends in the same fatal
            // error state, with the loader hidden.
            try {
                mutableUiState.update {
                    val limits = vacationsRepository.getSubordinateVacationsAmount(
                        subordinate.id.toInt(),
                        subordinate.personnelNumber.toInt(),
                    )
                    it.copy(
                        showLoader = false,
                        limits = limits.toLimitUIModels(),
                        vacations = getVacations(),
                    )
                }
            } catch (e: Exception) {
                showFatalError()
            }
        }
    }

    /**
     * Every call makes a new flow cached in viewModelScope. The item mapper adds the subordinate's
     * personnel number, company and department, and reads the current locale again for each item
     * as it is mapped.
     */
    private fun getVacations(): Flow<PagingData<SubordinateVacationUIModel>> {
        return vacationsRepository.getSubordinateVacationsList(subordinate.personnelNumber.toInt())
            .map { pagingData ->
                pagingData.map { vacation ->
                    vacation.toSubordinateVacationUIModel(
                        personnelNumber = subordinate.personnelNumber,
                        enterprise = subordinate.company,
                        department = subordinate.department,
                        locale = getCurrentLocaleUseCase().toLocale(),
                    )
                }
            }
            .cachedIn(viewModelScope)
    }

    private fun showFatalError() {
        mutableUiState.update {
            it.copy(
                showLoader = false,
                fatalErrorMessageResId = R.string.errorMessage,
            )
        }
    }

    fun dismissNonfatalError() {
        mutableUiState.update {
            it.copy(
                nonfatalErrorMessageResId = null,
            )
        }
    }

    fun dismissPopup() {
        mutableUiState.update { state ->
            state.copy(
                popupTextResId = null
            )
        }
    }

    /**
     * Shows the pull-to-refresh loader for one second, then hides it and swaps in a new vacations
     * flow in the same update.
     */
    fun pullToRefreshVacations() {
        if (!::subordinate.isInitialized) {
            return
        }
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(showVacationsPullToRefreshLoader = true)
            }
            delay(1000)
            mutableUiState.update {
                it.copy(
                    showVacationsPullToRefreshLoader = false,
                    vacations = getVacations(),
                )
            }
        }
    }

    /**
     * Unlike the pull-to-refresh version, this swaps the flow at once and leaves every loader flag
     * unchanged.
     */
    fun refreshVacations() {
        if (!::subordinate.isInitialized) {
            return
        }
        mutableUiState.update {
            it.copy(vacations = getVacations())
        }
    }

    fun setCurrentTabIndex(index: Int) {
        mutableUiState.update {
            it.copy(currentTabIndex = index)
        }
    }
}
