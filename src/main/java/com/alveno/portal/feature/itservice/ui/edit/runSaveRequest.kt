package com.alveno.portal.feature.itservice.ui.edit

import androidx.lifecycle.viewModelScope
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import kotlinx.coroutines.flow.update

fun EditRequestViewModel.runSaveRequest() {
    // All four fields are validated with true, so every error is shown at once, not just the first
    // one.
    validateAddress(true)
    validateRoom(true)
    validateTitle(true)
    validateDescription(true)
    val validationResultCurrent = mutableState.value
    if (
        validationResultCurrent.addressValidationResult == SuccessValidationResult &&
        validationResultCurrent.roomValidationResult == SuccessValidationResult &&
        validationResultCurrent.titleValidationResult == SuccessValidationResult &&
        validationResultCurrent.descriptionValidationResult == SuccessValidationResult
    ) {
        mutableState.update { it.copy(showOnTopLoader = true) }
        // The request is sent only when all four results are SuccessValidationResult.
        createRequest.execute(viewModelScope, updatedRequest, CreateRequestCallback(this, 10))
    } else {
        // Invalid fields are checked in form order: Address, Room, Title, Description. For
        // example, if Room and Title both fail, the scroll goes to Room. The loader is hidden and
        // entered address is kept.
        mutableState.update { state ->
            // Scroll target is taken from the latest state, first invalid field wins
            val validationResult = mutableState.value
            state.copy(
                showOnTopLoader = false,
                address = state.address,
                scrollTo = when {
                    validationResult
                        .addressValidationResult != SuccessValidationResult -> RequestField.Address

                    validationResult
                        .roomValidationResult != SuccessValidationResult -> RequestField.Room

                    validationResult
                        .titleValidationResult != SuccessValidationResult -> RequestField.Title

                    validationResult
                        .descriptionValidationResult != SuccessValidationResult -> RequestField.Description

                    else -> null
                }
            )
        }
    }
}
