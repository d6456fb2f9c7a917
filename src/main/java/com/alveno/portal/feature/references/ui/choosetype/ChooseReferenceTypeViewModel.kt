/*
 * Loads reference types once, when the view model is created, and publishes them to the picker
 * screen as a read-only StateFlow. The init block logs the screen view, turns the loader on, then
 * fetches in viewModelScope so the work is cancelled with the view model. On success only
 * REFERENCE and COPY types reach the state. On any exception the loader is cleared and a nonfatal
 * error message is set instead.
 */
package com.alveno.portal.feature.references.ui.choosetype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.R
import com.alveno.portal.feature.references.domain.model.ReferenceType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.analytics.AppLogger
import app.references.ReferenceTypeData
import references.GetReferenceTypesUseCase

class ChooseReferenceTypeViewModel(
    private val getReferenceTypes: GetReferenceTypesUseCase,
    private val appLogger: AppLogger
) : ViewModel() {
    /**
     * Holds the full, unfiltered result of the last successful fetch, while the state keeps only
     * the filtered subset.
     */
    var referenceTypes: List<ReferenceTypeData> = listOf()
    private val uiState = MutableStateFlow(
        ChooseReferenceTypeUIState(
            showLoader = false,
            referenceTypes = referenceTypes,
            nonfatalErrorMessageResId = null
        )
    )
    val state: StateFlow<ChooseReferenceTypeUIState> = uiState.asStateFlow()

    init {
        appLogger.logScreen("ReferenceTypes", null)
        appLogger.logEvent("references_types_view")
        // Set synchronously before the launch, so the first value a collector sees already shows
        // the loader.
        uiState.update {
            it.copy(showLoader = true)
        }
        viewModelScope.launch {
            try {
                referenceTypes = getReferenceTypes()
                uiState.update {
                    // For example, fetched types REFERENCE, COPY and one other give a state list
                    // of two, while the public field still holds all three.
                    it.copy(
                        showLoader = false,
                        referenceTypes = referenceTypes.filter { rType ->  rType.type.equals(
                            ReferenceType.REFERENCE) || rType.type.equals(ReferenceType.COPY)}
                    )
                }
            } catch (e: Exception) {
                // The list in the state is left as it was, so after a failed first load it stays
                // empty.
                uiState.update {
                    it.copy(
                        showLoader = false,
                        nonfatalErrorMessageResId = R.string.app_nonfatal_unknown_error
                    )
                }
            }
        }
    }
}
