/*
 * Handles a one-shot navigation request held in the UI state. The pending service code picks one
 * navigation callback, and a coroutine then clears the request. Codes with no matching branch fall
 * to else and lead nowhere, but they are still cleared.
 */
package com.alveno.portal.feature.services

import androidx.lifecycle.viewModelScope
import com.alveno.portal.domain.model.settings.ServiceCode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun ServicesViewModel.handleServiceNavigation(
    uiState: androidx.compose.runtime.State<ServicesUIState>,
    navigateToPayslips: () -> Unit,
    navigateToVacationsOld: () -> Unit,
    navigateToVacations: () -> Unit,
    navigateToCertificates: () -> Unit,
    navigateToInsurance: () -> Unit,
    navigateToITSM: () -> Unit,
    navigateToAho: () -> Unit,
    navigateToQR: () -> Unit,
    navigateToZendaVex: () -> Unit,
    navigateToZendaVexNG: () -> Unit,
    navigateToDoctor: () -> Unit,
    navigateToScanDocs: () -> Unit,
    navigateToFeedback: () -> Unit,
    navigateToSchedule: () -> Unit,
    navigateToSurveys: () -> Unit,
    navigateToUSS: () -> Unit
) {
    // When there is no pending code, no callback runs, but the clearing below still starts.
    uiState.value.navigateToService?.let { code ->
        when (code) {
            ServiceCode.PAYSLIPS -> navigateToPayslips()
            ServiceCode.VACATIONS_OLD -> navigateToVacationsOld()
            ServiceCode.VACATIONS -> navigateToVacations()
            ServiceCode.CERTIFICATES -> navigateToCertificates()
            ServiceCode.INSURANCE -> navigateToInsurance()
            ServiceCode.ITSM -> navigateToITSM()
            ServiceCode.AHO -> navigateToAho()
            ServiceCode.QR -> navigateToQR()
            // Both business-trip codes route to the ZendaVex callbacks.
            ServiceCode.BTRIPS -> navigateToZendaVex()
            ServiceCode.BTRIPS_NG -> navigateToZendaVexNG()
            ServiceCode.DOCTOR -> navigateToDoctor()
            ServiceCode.SCAN_DOCS -> navigateToScanDocs()
            ServiceCode.FEEDBACK -> navigateToFeedback()
            ServiceCode.SCHEDULE -> navigateToSchedule()
            ServiceCode.SURVEYS -> navigateToSurveys()
            ServiceCode.USS -> navigateToUSS()
            else -> Unit
        }
    }
    // After 200 ms this resets navigateToService to null so the same code cannot navigate again,
    // and it sets isLoading back to false. Until then the request stays in the state.
    viewModelScope.launch {
        delay(200)
        mutableState.update { it.copy(isLoading = false, navigateToService = null) }
    }
}
