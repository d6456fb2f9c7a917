/*
 * Loads a vacation's approvals from the repository, maps them using the current locale and passes
 * the result to a callback.
 */
package com.alveno.portal.feature.vacations.details.approvals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import locale.GetCurrentLocaleUseCase
import locale.toLocale

import data.repository2.VacationRepository

import kotlinx.coroutines.launch

class CommentsListViewModel(
    private val vacationsRepository: VacationRepository,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase
) : ViewModel() {
    fun getApprovals(vacationId: Int, callback: ResultCallback) {
        // Runs in viewModelScope, so the callback never fires if the ViewModel is cleared before
        // the repository call returns.
        viewModelScope.launch {
            val approvals = vacationsRepository.getApprovals(vacationId)
            callback.onResult(approvals.toVacationApprovals(getCurrentLocaleUseCase().toLocale()))
        }
    }
}
