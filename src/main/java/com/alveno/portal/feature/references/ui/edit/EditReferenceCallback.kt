/*
 * Routes one event of the reference edit form to EditReferenceViewModel. The index fixed at
 * construction picks the action, so each instance stands for one callback. Each call casts the
 * untyped data to the type its branch expects, and a mismatched value throws ClassCastException.
 * Most branches write a field of the mutable updatedReference and then call updateUiState. The
 * validate branches pass the negated flag instead, and branches that change a choice clear the
 * fields that choice makes invalid.
 */
package com.alveno.portal.feature.references.ui.edit

import app.references.EditReference
import app.references.ReferenceDefaults
import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.Year
import com.alveno.portal.feature.core.uicomponents.textfields.firstDayOfMonth
import com.alveno.portal.feature.core.uicomponents.textfields.firstDayOfYear
import com.alveno.portal.feature.references.domain.model.PositionSupport
import com.alveno.portal.feature.references.domain.model.Purpose
import com.alveno.portal.feature.references.domain.model.Urgency
import com.alveno.portal.feature.references.ui.model.PurposeUIModel
import com.alveno.portal.feature.references.ui.model.UrgencyUIModel

import phone.normalizePhone
import subtypemappers.findSubtype

import java.util.Date
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.update

/**
 Обобщенный класс, который содержит в себе функции - колбеки
 Принимает в себя index - позиция, по которой сможет понять, какую функцию вызвать

* @param viewModel - viewModel редактирования справки
* @param index - int позиции, по которой понимается, какой колбек вызвать
* */
class EditReferenceCallback(
    private val viewModel: EditReferenceViewModel,
    private val index: Int
) : (Any?) -> Any? {

    /**
     * The when is the return value. Index 2 yields the allow flag, index 0 the launched Job, and
     * other branches yield their last call's result. Any index not listed, including negative
     * ones, falls through to the periodFrom branch.
     */
    override fun invoke(data: Any?): Any? = when(index) {
        // Deletion runs as a coroutine in viewModelScope, so the callback returns at once and the
        // work is cancelled with the view model.
        0 -> viewModel.viewModelScope.launch { viewModel.deleteFileBlock(data as String) }
        // The flag is negated, so true becomes validateDescriptionError(false); every validate
        // branch below inverts it the same way.
        1 -> { viewModel.validateDescriptionError(!(data as Boolean)) }
        2 -> {
            // Answers whether subtype typeId may be chosen. The check runs only when isFieldFilled
            // holds and custom positions exist; otherwise the choice is allowed.
            val typeId = data as Int
            var isAllowed = true
            if(isFieldFilled(viewModel.updatedReference) && viewModel.hasCustomPositions) {
                // A subtype not found in subtypes counts as not main, and with no references
                // referenceIsMain defaults to false.
                val mainPosition = viewModel.subtypes.findSubtype(typeId)?.positionSupport == PositionSupport.Main
                val referenceIsMain = viewModel.references.firstOrNull()?.isMain ?: false

                // Подтип для основной должности недоступен, если первая справка не основная
                if(mainPosition && !referenceIsMain) {
                    // A rejection shows the error dialog through uiState and returns false to the
                    // caller.
                    viewModel.uiState.update { it.copy(showSubTypeValidationErrorDialog = true) }
                    isAllowed = false
                }
            }
            isAllowed
        }
        3 -> {
            viewModel.updatedReference.isVisibleAmountIncome = data as Boolean
            viewModel.updateUiState()
        }
        4 -> {
            viewModel.updatedReference.isEnglish = data as Boolean
            // An English-name error already on screen is revalidated at once, so toggling the
            // language updates it.
            if(viewModel.uiState.value.englishNameValidationResult != SuccessValidationResult)
                viewModel.validateFullName(true)
            // Null counts as not English, so the name is emptied unless the flag is exactly true.
            if(viewModel.updatedReference.isEnglish != true)
                viewModel.updatedReference.englishName = ""
            if(
                viewModel.updatedReference.isEnglish == true &&
                viewModel.updatedReference.receiveTypeId == 4 &&
                !isSubtypeEnabled(viewModel.updatedReference, viewModel.subtypes)
            ) {
                // With English on, receive type 4 is dropped when isSubtypeEnabled rejects the
                // reference with the current subtypes.
                viewModel.updatedReference.receiveTypeId = null
            }
            viewModel.updateUiState()
        }
        5 -> {
            viewModel.updatedReference.englishName = data as String
            viewModel.updateUiState()
        }
        6 -> { viewModel.validateFullName(!(data as Boolean)) }
        7 -> {
            viewModel.updatedReference.showIncomeDetails = data as Boolean
            viewModel.updateUiState()
        }
        8 -> {
            // The when must cover every PurposeUIModel value, so a new UI value has to be mapped
            // here before the code compiles.
            viewModel.updatedReference.purpose = when(data as PurposeUIModel) {
                PurposeUIModel.Alimony -> Purpose.Alimony
                PurposeUIModel.Arrears -> Purpose.Arrears
            }
            viewModel.updateUiState()
        }
        9 -> { viewModel.validatePurpose(!(data as Boolean)) }
        10 -> {
            // Fields tied to the receive type go back to defaults so values chosen for the old
            // type are not kept, e.g. copies to 1 and the desired date to null.
            viewModel.updatedReference.receiveTypeId = data as Int
            viewModel.updatedReference.postOfficeAddress = ""
            viewModel.updatedReference.urgency = ReferenceDefaults.defaultUrgency
            viewModel.updatedReference.desiredReceivingDate = null
            viewModel.updatedReference.numberOfCopies = 1
            viewModel.updateUiState()
        }
        11 -> {
            // Only month and year are kept; the stored date is the first day of that month.
            viewModel.updatedReference.periodTo = (data as MonthYear).firstDayOfMonth()
            viewModel.updateUiState()
        }
        12 -> { viewModel.validateReceiveTypeError(!(data as Boolean)) }
        13 -> {
            viewModel.updatedReference.postOfficeAddress = data as String
            viewModel.updateUiState()
        }
        14 -> {
            val recipientNumber = data as Int
            // Emptiness is read before the rebuild, because the rebuild below replaces the whole
            // reference.
            val fieldWasEmpty = isFieldEmpty(viewModel.updatedReference)
            val recipientNumbers =
                if (fieldWasEmpty) viewModel.getRecipientNumbers(recipientNumber) else viewModel.savedReference.personnelNumbers
            // Receive types are filtered for the new recipients first, so the list matches the
            // numbers stored below.
            viewModel.receiveTypes = viewModel.filterReceiveTypes(recipientNumbers)

            // Only id, type, description and contact number carry over; other fields take
            // EditReference's defaults, and the subtype id is the incoming data.
            viewModel.updatedReference = EditReference(
                referenceId = viewModel.savedReference.referenceId,
                referenceTypeId = viewModel.updatedReference.referenceTypeId,
                referenceSubTypeId = data,
                description = viewModel.updatedReference.description,
                contactNumber = viewModel.updatedReference.contactNumber,
                personnelNumbers = recipientNumbers
            )
            if (fieldWasEmpty) {
                // Storing the fetched numbers here means a later subtype change, with the field
                // already filled, reuses them from savedReference.
                viewModel.savedReference = viewModel.savedReference.copy(
                    personnelNumbers = recipientNumbers
                )
            }
            viewModel.hasSavedEdits = true

            // Fields are refreshed, then everything is validated with false, and only then is the
            // UI state rebuilt.
            viewModel.updateReferenceFields()
            viewModel.validateAll(false)
            viewModel.updateUiState()
        }
        15 -> { viewModel.validateReceiveTypeText(!(data as Boolean)) }
        16 -> {
            viewModel.updatedReference.urgency = when(data as UrgencyUIModel) {
                UrgencyUIModel.Usual -> Urgency.Usual
                UrgencyUIModel.High -> Urgency.High
            }
            viewModel.updateUiState()
        }
        17 -> {
            viewModel.updatedReference.desiredReceivingDate = data as Date
            viewModel.updateUiState()
        }
        18 -> {
            // For example, "5" stores 5, "150" is outside 0..99, and "  " stores null.
            val sb = data as String
            // Некорректное значение оставляет прежнее количество копий
            viewModel.updatedReference.numberOfCopies =
                if (sb.isNotBlank()) sb.toIntOrNull()?.takeIf { it in 0..99 } ?: viewModel.updatedReference.numberOfCopies
                else null
            viewModel.updateUiState()
        }
        19 -> { viewModel.validateQuantity(!(data as Boolean)) }
        20 -> {
            // The cast to Set<String> is unchecked, so the element types are not verified here.
            viewModel.updatedReference.personnelNumbers = data as Set<String>
            viewModel.receiveTypes = viewModel.filterReceiveTypes(viewModel.updatedReference.personnelNumbers)
            // A receive type that the new recipients no longer offer is cleared, so no unlisted
            // type stays selected.
            if (viewModel.updatedReference.receiveTypeId !in viewModel.receiveTypes.map { it.id }) {
                viewModel.updatedReference.receiveTypeId = null
            }
            viewModel.updateUiState()
        }
        21 -> {
            // toMutableSet makes a copy, so the removal does not touch the old set and a new set
            // is assigned.
            val mutableSet = viewModel.updatedReference.personnelNumbers.toMutableSet()
                .apply { remove(data as String) }
            viewModel.updatedReference.personnelNumbers = mutableSet
            // The UI is rebuilt before validateSelectedItems(false) checks the shortened set.
            viewModel.updateUiState()
            viewModel.validateSelectedItems(false)
        }
        22 -> { viewModel.validateEndDate(!(data as Boolean)) }
        23 -> { viewModel.validateReferenceTypeError(!(data as Boolean)) }
        24 -> {
            viewModel.updatedReference.description = data as String
            viewModel.updateUiState()
        }
        25 -> {
            // Only the year is kept; the stored date is the first day of that year.
            viewModel.updatedReference.year = (data as Year).firstDayOfYear()
            viewModel.updateUiState()
        }
        26 -> {
            // The number is stored in the form normalizePhone returns, not as typed.
            viewModel.updatedReference.contactNumber = normalizePhone(data as String)
            viewModel.updateUiState()
        }
        27 -> { viewModel.validatePhoneNumber(!(data as Boolean)) }
        28 -> {
            viewModel.updatedReference.isEnabledSMS = data as Boolean
            viewModel.updateUiState()
        }
        else -> {
            // Reached for every index outside 0..28; stores the start month as its first day.
            viewModel.updatedReference.periodFrom = (data as MonthYear).firstDayOfMonth()
            viewModel.updateUiState()
        }
    }
}
