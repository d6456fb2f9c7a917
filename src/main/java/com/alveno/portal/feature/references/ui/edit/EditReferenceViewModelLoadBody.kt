/*
 * Builds the first edit state for a reference, either as a new draft or from a stored one. With no
 * referenceId in the saved state, it builds an EditReference from the required type id, the
 * optional subtype and the user's contact number. Otherwise it fetches the stored reference,
 * copies its fields and narrows positions to that reference's one position. Both branches set
 * subtypes and receive types before savedReference. Edits then go to updatedReference, which
 * starts as a copy, and the UI state is filled from both.
 */
package com.alveno.portal.feature.references.ui.edit

import com.alveno.portal.feature.references.domain.model.ReferenceType
import com.alveno.portal.feature.references.ui.model.PurposeUIModel
import com.alveno.portal.feature.references.ui.model.UrgencyUIModel
import kotlinx.coroutines.flow.update
import mappers.toUiModel
import phone.toBareDigits
import app.references.EditReference
import savedstate.requireValue

internal suspend fun EditReferenceViewModel.loadReferenceEditStateBody() {
    val userInfo = getUserInfoUseCase()
    userPositions = getUserPositionsUseCase()
    // Custom positions are decided from the user's full list, before the stored-reference branch
    // replaces userPositions with a single entry.
    hasCustomPositions = userPositions.size > 1

    val referenceTypeId: Int
    val referenceId = savedStateHandle.get<Int>("referenceId")
    // A missing referenceId selects the new-draft branch. referenceTypeId must then be present,
    // while the subtype may be null.
    if (referenceId == null) {
        referenceTypeId = savedStateHandle.requireValue<Int>("referenceTypeId")
        val referenceSubtypeId = savedStateHandle.get<Int>("referenceSubtypeId")

        initSubtypes(referenceTypeId)
        receiveTypesByPersonnelNumber = mapToReceiveTypes(personnelNumbers(userPositions))

        // When the bare digits of the normalised number are nine long, they are rebuilt with the
        // prefix and stripped to digits again. Any other length keeps the normalised value, and a
        // user without a stored number gets an empty string.
        val userNumberFromDb = userInfo.contactNumber?.let { rawPhone ->
            val digits = rawPhone.normalizePhone()
            // A nine-digit local number gets the +380 country prefix
            digits.toBareDigits().takeIf { it.length == 9 }?.let { "+380$it".toBareDigits() } ?: digits
        } ?: ""
        // Receive types are preselected only when a subtype was passed. Without a subtype the
        // draft starts with none.
        val receiveTypes = referenceSubtypeId
            ?.let { filterReceiveTypesByNumbers(it) }
            ?: emptySet()

        // A new draft starts with one copy, and every omitted field takes its EditReference
        // default.
        savedReference = EditReference(
            referenceTypeId = referenceTypeId,
            referenceSubTypeId = referenceSubtypeId,
            contactNumber = userNumberFromDb,
            numberOfCopies = 1,
            receiveTypes = receiveTypes,
        )
    } else {
        // Setting referenceId here makes the title below use its editing branch, and it makes the
        // save step update this reference instead of creating one.
        this.referenceId = referenceId
        val referenceInfo = getReferenceUseCase(referenceId)
        referenceTypeId = referenceInfo.referenceType.id
        initSubtypes(referenceTypeId)
        // A stored reference belongs to its own position, so receive types are recomputed from
        // that one position only.
        userPositions = listOf(referenceInfo.position)
        receiveTypesByPersonnelNumber = mapToReceiveTypes(personnelNumbers(userPositions))

        selectedPositions = resolvePositions(
            referenceInfo.position.description?.let { setOf(it) } ?: emptySet()
        )

        // Arguments are positional, so their order must match the EditReference constructor.
        // Missing text falls back to an empty string and missing flags fall back to false. One
        // flag is true when either the puller or the alimony part is marked required.
        savedReference = EditReference(
            referenceInfo.id,
            referenceInfo.referenceType.id,
            referenceInfo.referenceSubType.id,
            referenceInfo.description ?: "",
            referenceInfo.contactNumber ?: "",
            referenceInfo.isForPeriod,
            referenceInfo.periodFrom,
            referenceInfo.periodTo,
            referenceInfo.periodFrom,
            referenceInfo.puller != null,
            referenceInfo.puller?.name ?: "",
            referenceInfo.alimony != null,
            referenceInfo.alimony?.name ?: "",
            referenceInfo.puller?.isRequired == true || referenceInfo.alimony?.isRequired == true,
            referenceInfo.isEnabledSMS ?: false,
            referenceInfo.englishName ?: "",
            referenceInfo.showIncomeDetails ?: false,
            referenceInfo.purpose,
            referenceInfo.receiveType?.id,
            referenceInfo.postOfficeAddress ?: "",
            referenceInfo.urgency,
            referenceInfo.dateOfOrder,
            referenceInfo.numberOfCopies,
            referenceInfo.position.description?.let { setOf(it) } ?: emptySet(),
        )
    }

    // savedReference keeps the loaded values and decides isEditable and the final refresh below,
    // while edits change only updatedReference.
    updatedReference = savedReference.copy()
    val referenceType = ReferenceType.fromId(referenceTypeId)
    initFields()

    uiState.update { state ->
        state.copy(
            titleRes = when {
                // An existing reference takes priority over its type in choosing the title. New
                // drafts pick a title by type, and any other type gets the last resource.
                this.referenceId != null -> 2131886914
                referenceType == ReferenceType.REFERENCE -> 2131886959
                referenceType == ReferenceType.PERSONAL_DATA_CHANGE -> 2131886978
                else -> 2131886903
            },
            saveButtonTextRes = if (referenceType == ReferenceType.REFERENCE) 2131886971 else 2131886937,
            isEditable = !savedReference.requiresReview(),
            subtypes = subtypes,
            purposes = listOf(PurposeUIModel.Alimony, PurposeUIModel.Arrears),
            urgencies = listOf(UrgencyUIModel.Usual, UrgencyUIModel.High),
            positions = userPositions.map { it.toUiModel() },
            selectedReceiveTypes = savedReference.receiveTypes,
            isSubmitAvailable = updatedReference.isReadyToSubmit(),
            isLoading = false,
        )
    }

    // Auto-submitted references and references that require review get one more updateUiState pass
    // after the initial state is set.
    if (savedReference.isAutoSubmitted() || savedReference.requiresReview()) {
        updateUiState()
    }
}
