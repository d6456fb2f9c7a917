/*
 * Tracks the policy-agreement flags and the document system type for the deep-link document
 * details screen. At construction it starts the check of whether the policy agreement is accepted,
 * passing a handler built with this view model, and then reads systemTypeId from the saved
 * arguments.
 */
package com.alveno.portal.feature.uss.ui.documentcard.deeplinking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.feature.uss.domain.usecase.AcceptPolicyAgreement
import com.alveno.portal.feature.uss.domain.usecase.IsPolicyAgreementAccepted
import com.alveno.portal.feature.uss.ui.DocumentSystemType
import locale.GetCurrentLocaleUseCase
import app.analytics.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DocumentDetailsMainScreenViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    isPolicyAgreementAccepted: IsPolicyAgreementAccepted,
    private val acceptPolicyAgreement: AcceptPolicyAgreement,
    private val appLogger: AppLogger
): ViewModel() {

    /**
     * All three flags start false, so no policy dialog or error shows at first, and the system
     * type defaults to DOC_FLOW.
     */
    private val _uiState = MutableStateFlow(
        DocumentDetailsMainScreenUIState(
            showPolicyAgreement = false,
            showPolicyAgreementGettingError = false,
            showPolicyAgreementAcceptingError = false,
            documentSystemType = DocumentSystemType.DOC_FLOW
        )
    )
    val uiState = _uiState.asStateFlow()

    init {
        isPolicyAgreementAccepted(viewModelScope, getCurrentLocaleUseCase().langCode, PolicyAgreementResultHandler(this, 1))

        viewModelScope.launch {
            // A missing systemTypeId, or an id that fromId maps to null, leaves the DOC_FLOW
            // default in place.
            savedStateHandle.get<Int>("systemTypeId")?.let { id ->
                val system = DocumentSystemType.fromId(id)

                if (system != null) {
                    _uiState.update { stateToUpdate ->
                        stateToUpdate.copy(documentSystemType = system)
                    }
                }
            }
        }
    }

    /**
     * Only the accepting-error flag is cleared; the getting-error flag keeps its value.
     */
    fun closePolicyAgreementError() {
        viewModelScope.launch {
            _uiState.update { it.copy(showPolicyAgreementAcceptingError = false) }
        }
    }
}
