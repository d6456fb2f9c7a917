/*
 * Validates the edited reference, then either stops with a field to scroll to or persists the
 * reference. validateAll writes every result into uiState. Any result that is not a success clears
 * the loaders and picks the first failing field in a fixed order. Otherwise the reference is
 * updated when referenceId is set and created when it is not, and either call returns a collection
 * of ids. References that are ready and need review are then sent to review by id, and the id
 * count picks the message and dialogs.
 */
package com.alveno.portal.feature.references.ui.edit

import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import kotlinx.coroutines.flow.update

internal suspend fun EditReferenceViewModel.saveReferenceBlockBody() {
    // updateState must be true because the checks below read the results from uiState.value.
    validateAll(updateState = true)

    uiState.value.run {
        if (subtypeValidationResult != SuccessValidationResult ||
            contactNumberValidationResult != SuccessValidationResult ||
            pullerNameValidationResult != SuccessValidationResult ||
            recipientNameAlimonyValidationResult != SuccessValidationResult ||
            englishNameValidationResult != SuccessValidationResult ||
            periodFromValidationResult != SuccessValidationResult ||
            periodToValidationResult != SuccessValidationResult ||
            yearValidationResult != SuccessValidationResult ||
            purposeValidationResult != SuccessValidationResult ||
            receiveTypeValidationResult != SuccessValidationResult ||
            postOfficeAddressValidationResult != SuccessValidationResult ||
            emailValidationResult != SuccessValidationResult ||
            numberOfCopiesValidationResult != SuccessValidationResult ||
            positionsValidationResult != SuccessValidationResult ||
            filesValidationResult != SuccessValidationResult
        ) {
            uiState.update {
                it.copy(
                    showOnTopLoader = false,
                    isSaving = false,
                    // Scroll to the first field that failed validation
                    scrollToField = with(uiState.value) {
                        // This order differs from the check above. Failures in subtype, contact
                        // number, email or files match no branch here and leave scrollToField
                        // null.
                        when {
                            periodFromValidationResult != SuccessValidationResult -> ReferenceField.PeriodFrom
                            periodToValidationResult != SuccessValidationResult -> ReferenceField.PeriodTo
                            yearValidationResult != SuccessValidationResult -> ReferenceField.Year
                            pullerNameValidationResult != SuccessValidationResult -> ReferenceField.PullerName
                            recipientNameAlimonyValidationResult != SuccessValidationResult -> ReferenceField.RecipientName
                            englishNameValidationResult != SuccessValidationResult -> ReferenceField.EnglishName
                            purposeValidationResult != SuccessValidationResult -> ReferenceField.Purpose
                            positionsValidationResult != SuccessValidationResult -> ReferenceField.Positions
                            receiveTypeValidationResult != SuccessValidationResult -> ReferenceField.ReceiveType
                            postOfficeAddressValidationResult != SuccessValidationResult -> ReferenceField.PostOfficeAddress
                            numberOfCopiesValidationResult != SuccessValidationResult -> ReferenceField.NumberOfCopies
                            else -> null
                        }
                    },
                )
            }
            // Returning here skips every repository call, so a form that fails validation is not
            // persisted.
            return
        }
    }

    uiState.update { it.copy(showOnTopLoader = true) }

    val requestId = referenceId
    // Each returned id stands for one saved reference. An update or create that yields several ids
    // leads to the multiple-result dialogs below.
    val requestCreated = requestId?.let { referencesRepositoryUpdate(it, updatedReference) }
        ?: referencesRepositoryCreate(updatedReference)

    // A reference is sent only when it is both ready to submit and requires review. Each returned
    // id is sent separately.
    if (updatedReference.isReadyToSubmit() && updatedReference.requiresReview()) {
        requestCreated.forEach { sendReferenceToReviewUseCase(it) }
    }

    uiState.update {
        it.copy(
            showOnTopLoader = false,
            createdReferenceId = if (requestCreated.size == 1) requestCreated.first() else null,
            successMessageRes = when {
                updatedReference.isAutoSubmitted() -> 2131887025
                requestCreated.size > 1 && updatedReference.requiresReview() -> 2131887005
                requestCreated.size > 1 && !updatedReference.requiresReview() -> 2131886990
                updatedReference.requiresReview() -> 2131886967
                else -> 2131886390
            },
            showMultipleCreatedDialog = requestCreated.size > 1 && !updatedReference.requiresReview(),
            showMultipleReviewDialog = requestCreated.size > 1 && updatedReference.requiresReview(),
            hasUnsavedChanges = false,
        )
    }
}
