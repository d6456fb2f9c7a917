/*
 * Handles the start and expiration date checks and the puller and alimony-recipient fields of
 * EditReferenceViewModel. The fixed index picks the action, and each branch casts data for its own
 * use. The toggle branches store the visibility flag and revalidate a field already in error. When
 * the field is hidden, they also empty the linked name before rebuilding the UI state.
 */
package com.alveno.portal.feature.references.ui.edit

import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult

class EditReferenceFlagCallback(
    private val viewModel: EditReferenceViewModel,
    private val index: Int
) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? = when(index) {
        0 -> viewModel.validateStartDate(!(data as Boolean))
        1 -> viewModel.validateExpirationDate(!(data as Boolean))
        2 -> {
            viewModel.updatedReference.isVisiblePuller = data as Boolean
            if(viewModel.uiState.value.pullerNameValidationResult != SuccessValidationResult)
                // This revalidation runs before the name is cleared, so it checks the name as it
                // stood when the flag changed.
                viewModel.validateDetails(true)
            if(!viewModel.updatedReference.isVisiblePuller)
                viewModel.updatedReference.pullerName = ""
            viewModel.updateUiState()
        }
        3 -> {
            viewModel.updatedReference.pullerName = data as String
            viewModel.updateUiState()
        }
        4 -> {
            viewModel.validateDetails(!(data as Boolean))
        }
        5 -> {
            viewModel.updatedReference.isVisibleRecipientAlimony = data as Boolean
            if(viewModel.uiState.value.recipientNameAlimonyValidationResult != SuccessValidationResult)
                viewModel.validateDescriptionError(true)
            if(!viewModel.updatedReference.isVisibleRecipientAlimony)
                viewModel.updatedReference.recipientNameAlimony = ""
            viewModel.updateUiState()
        }
        else -> {
            viewModel.updatedReference.recipientNameAlimony = data as String
            viewModel.updateUiState()
        }
    }
}
