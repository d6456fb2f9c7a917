package com.alveno.portal.feature.references.ui.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.data.core.network.BadRequestException
import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.core.uicomponents.textfields.ErrorValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.MandatoryErrorValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResultFactory
import com.alveno.portal.feature.core.uicomponents.textfields.combine
import com.alveno.portal.feature.core.uicomponents.textfields.toMonthYear
import com.alveno.portal.feature.core.uicomponents.textfields.toYear
import com.alveno.portal.feature.references.domain.model.FormatDate
import com.alveno.portal.feature.references.domain.model.PositionSupport
import com.alveno.portal.feature.references.domain.model.ReferenceType
import com.alveno.portal.feature.references.ui.model.UrgencyUIModel
import dateutils.startOfDay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localeusecase.GetCurrentLocaleUseCase
import localeutils.localized
import localeutils.toLocale
import localeutils.toUrgencyUIModel
import logging.AppLogger
import phoneutils.PhoneFormat
import purposemappers.toUIModel
import receivetypeutils.findReceiveType
import receivetypeutils.isAnyOf
import app.references.EditReference
import app.references.Position
import referencedata.fromId
import app.references.ReceiveType
import referencemodels.ReferenceSubtype
import referenceusecases.CreateReferenceUseCase
import referenceusecases.GetReceiveTypesUseCase
import referenceusecases.GetReferenceTypesUseCase
import references.GetReferenceUseCase
import referenceusecases.GetUserInfoUseCase
import referenceusecases.GetUserPositionsUseCase
import references.SendReferenceToReviewUseCase
import referenceusecases.UpdateReferenceUseCase
import subtypemappers.findSubtype
import subtypemappers.toReferenceSubtype
import java.util.Calendar
import java.util.Date

private const val FULL_NAME_PATTERN = "[A-Za-z]+[A-Za-z\\s]*"

class EditReferenceViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val getReference: GetReferenceUseCase,
    private val getReferenceTypes: GetReferenceTypesUseCase,
    private val getUserInfo: GetUserInfoUseCase,
    private val getUserPositions: GetUserPositionsUseCase,
    private val getReceiveTypes: GetReceiveTypesUseCase,
    private val createReference: CreateReferenceUseCase,
    private val updateReference: UpdateReferenceUseCase,
    private val sendReferenceToReview: SendReferenceToReviewUseCase,
    appLogger: AppLogger
) : ViewModel() {

    private lateinit var updatedReference: EditReference
    private var itemNotFound = false
    private lateinit var subtypes: List<ReferenceSubtype>
    private lateinit var personnelNumbersToReceiveTypes: Map<String, List<ReceiveType>>
    private var selectedTypeId: Int? = null
    private var hasSavedEdits = false
    private var hasCustomPositions = false
    private lateinit var savedReference: EditReference

    private val _uiState: MutableStateFlow<EditReferenceUIState> = MutableStateFlow(
        EditReferenceUIState(
            null, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false,
            false, false, false, emptyList(), null,
            SuccessValidationResult, null, "", false, false, "", SuccessValidationResult, false, "", false, false,
            SuccessValidationResult, false, "", false, false, SuccessValidationResult, false, false,
            "", false, false, SuccessValidationResult, getCurrentLocaleUseCase().toLocale(AppLocale.UA.osCode),
            null, null, null, SuccessValidationResult, null, null, null, SuccessValidationResult, null, null, null,
            SuccessValidationResult, emptyList(), null,
            SuccessValidationResult, emptyList(), null, SuccessValidationResult, "", SuccessValidationResult,
            emptyList(), UrgencyUIModel.Usual, null, null, SuccessValidationResult, "1", SuccessValidationResult,
            emptyList(), emptySet(), SuccessValidationResult, false, emptyList(), SuccessValidationResult, null, null,
            null, null, null, null, false, false, false, false, false, false
        )
    )
    val uiStateFlow: StateFlow<EditReferenceUIState> = _uiState.asStateFlow()

    private var receiveTypes: List<ReceiveType> = emptyList()
    private var references: List<Position> = emptyList()

    init {
        appLogger.logScreen("OrderingReference", null)
        appLogger.logEvent("references_edit_view")
        _uiState.update { it.copy(isLoading = true) }
        // Positions are loaded before the reference, because hasCustomPositions and the
        // receive-type map both depend on them. The loading flag is cleared only on success; a
        // failure is handled by loadAndHandleException.
        viewModelScope.launch {
            loadAndHandleException {
                references = getUserPositions()
                hasCustomPositions = references.size > 1
                val reference = getReference(savedStateHandle)
                savedReference = reference
                updatedReference = reference
                // A reference with no type id throws here, and the screen shows the generic error.
                initSubtypes(requireNotNull(reference.referenceTypeId))
                personnelNumbersToReceiveTypes = mapToReceiveTypes(references.extractRecipientNumbers())
                // Only the receive types shared by every personnel number already on the reference
                // are offered.
                receiveTypes = filterReceiveTypesByNumbers(reference.personnelNumbers)
                updateUiState()
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * An unknown type, or one missing from the fetched list, leaves the subtype list empty, so no
     * subtype can be chosen.
     */
    private suspend fun initSubtypes(type: Int) {
        val referenceType = ReferenceType.fromId(type)
        val subtypesData = getReferenceTypes()
            .firstOrNull { it.type == referenceType }
            ?.subtypes
        subtypes = if (subtypesData != null) {
            val locale = getCurrentLocaleUseCase()
            subtypesData.map { it.toReferenceSubtype(locale) }
        } else {
            emptyList()
        }
    }

    /**
     * Runs a load or save step, and turns any throwable into an error in the UI state while
     * clearing the loading and saving flags. Returns null on failure, so callers must not rely on
     * the result.
     */
    private suspend fun <T> loadAndHandleException(block: suspend () -> T): T? {
        try {
            return block()
        } catch (ex: Throwable) {
            _uiState.update {
                // Branches are tried in order. A bad request is first read against the review
                // state, then against the saved state, and any other failure falls back to the
                // generic message.
                val result = when {
                    ex is BadRequestException && isSentToReview(updatedReference) -> 2131886916

                    ex is BadRequestException && isSaved(updatedReference) -> {
                        itemNotFound = true
                        2131886933
                    }

                    ex is ItemNotFoundException -> {
                        itemNotFound = true
                        2131886933
                    }

                    else -> 2131886319
                }

                it.copy(
                    isLoading = false,
                    isSaving = false,
                    error = result
                )
            }
            // Repeats the not-found flag outside the state update, so it is set even if the update
            // lambda runs again.
            if (ex is ItemNotFoundException) {
                itemNotFound = true
            }
            return null
        }
    }

    /**
     * Options the current subtype does not support are forced to false or null, and the same
     * values are copied into savedReference. This way, changing the subtype alone does not count
     * as an unsaved change.
     */
    fun updateReferenceFields() {
        val isEnglishEnabled = subtypes.findSubtype(updatedReference.referenceSubtypeId)?.hasEnglish ?: false
        val isSapEnglishEnabled =
            subtypes.findSubtype(updatedReference.referenceSubtypeId)?.hasFifteenPercentForeignSap ?: false
        val reference = updatedReference
        val isEnglish = if (isEnglishEnabled) updatedReference.isEnglish == true else null
        // False when the option is disabled for the subtype, and null otherwise, which clears any
        // earlier choice.
        val withAdditionalInfo = if (isAdditionalInfoDisabled(updatedReference, subtypes)) false else null
        val withDetails = if (isDetailsDisabled(updatedReference, subtypes)) false else null
        val isExtended = if (
            isAdditionalInfoDisabled(updatedReference, subtypes) || isDetailsDisabled(updatedReference, subtypes)
        ) false else null
        val isSapEnglish = if (isSapEnglishEnabled) updatedReference.isSapEnglish == true else null
        val isStudentCertificate =
            subtypes.findSubtype(updatedReference.referenceSubtypeId)?.isStudentCertificate ?: false
        updatedReference = reference.copy(
            isEnglish = isEnglish,
            withAdditionalInfo = withAdditionalInfo,
            withDetails = withDetails,
            isExtended = isExtended,
            isSapEnglish = isSapEnglish,
            showIncomeDetails = if (isStudentCertificate) false else null
        )
        savedReference = savedReference.copy(
            isEnglish = updatedReference.isEnglish,
            withAdditionalInfo = updatedReference.withAdditionalInfo,
            withDetails = updatedReference.withDetails,
            isExtended = updatedReference.isExtended,
            isSapEnglish = updatedReference.isSapEnglish,
            showIncomeDetails = updatedReference.showIncomeDetails,
            receiveTypeId = updatedReference.receiveTypeId
        )
    }

    fun updateUiState() {
        val reference = updatedReference
        val subtype = subtypes.findSubtype(reference.referenceSubtypeId)
        val receiveType = receiveTypes.findReceiveType(reference.receiveTypeId)
        _uiState.update { state ->
            val isSaveEnabled = hasUnsavedChanges()
            val subtypeId = reference.referenceSubtypeId
            val isElectronicAllowed = isElectronicDeliveryAllowed(reference, subtypes)
            // Electronic delivery (id 4) is removed from the choices when the reference does not
            // allow it.
            val availableReceiveTypes = if (!isElectronicAllowed) {
                receiveTypes.filter { it.id != 4 }
            } else {
                receiveTypes
            }

            // The earliest desired date lies four working days ahead, weekends skipped
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            var dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            var workingDays = 0
            // Counts only Monday to Friday, and keeps stepping while the landing day is a weekend.
            // Example: on a Thursday, Friday, Monday, Tuesday and Wednesday are counted, so the
            // minimum is the next Wednesday.
            while (workingDays < 4 || dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
                if (dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY) {
                    workingDays++
                }
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            }
            val desiredMinDate = startOfDay(calendar.time)

            val savedCopy = savedReference.copy()
            // The subtype, contact name and phone are taken from the saved copy, so changing only
            // those three never sets hasChanges.
            val hasChanges = savedCopy != updatedReference.copy(
                referenceSubtypeId = savedCopy.referenceSubtypeId,
                contactName = savedCopy.contactName,
                contactPhoneNumber = savedCopy.contactPhoneNumber
            )

            // A reference that keeps only the preset values, to tell whether the form holds any input
            val current = updatedReference
            // Flags that are explicitly false are kept, because updateReferenceFields forces them
            // so; any other value becomes null. Equality with the current reference then means the
            // user has entered nothing.
            val blankReference = EditReference(
                id = current.id,
                referenceTypeId = current.referenceTypeId,
                referenceSubtypeId = current.referenceSubtypeId,
                contactName = current.contactName,
                contactPhoneNumber = current.contactPhoneNumber,
                isEnglish = if (current.isEnglish == false) false else null,
                withAdditionalInfo = if (updatedReference.withAdditionalInfo == false) false else null,
                withDetails = if (updatedReference.withDetails == false) false else null,
                isExtended = if (updatedReference.isExtended == false) false else null,
                isSapEnglish = if (updatedReference.isSapEnglish == false) false else null,
                showIncomeDetails = if (updatedReference.showIncomeDetails == false) false else null,
                personnelNumbers = updatedReference.personnelNumbers
            )
            // With no input beyond the preset values, reset is offered only for a stored reference
            // that has not been saved in this session; any entered value always enables it.
            val isResetEnabled = if (blankReference == updatedReference) {
                isSaved(savedReference) && !hasSavedEdits
            } else {
                true
            }

            state.copy(
                isSaveEnabled = isSaveEnabled,
                isSubtypeSelected = subtypeId != null,
                isEnglishAvailable = subtypes.findSubtype(reference.referenceSubtypeId)?.hasEnglish ?: false,
                isMonthYearPeriod = subtype != null && subtype.hasPeriod &&
                        subtype.formatDate == FormatDate.MonthYear,
                isYearPeriod = subtype != null && subtype.hasPeriod && subtype.formatDate == FormatDate.Year,
                isAdditionalInfoDisabled = isAdditionalInfoDisabled(reference, subtypes),
                isDetailsDisabled = isDetailsDisabled(reference, subtypes),
                hasOptions = subtype != null && (subtype.hasAdditionalInfo || subtype.hasDetails),
                isSapEnglishAvailable =
                    subtypes.findSubtype(reference.referenceSubtypeId)?.hasFifteenPercentForeignSap ?: false,
                isStudentCertificate =
                    subtypes.findSubtype(reference.referenceSubtypeId)?.isStudentCertificate ?: false,
                isPurposeVisible = subtype?.withPurpose ?: false,
                withAddress = subtype?.withAddress ?: false,
                isAddressVisible = receiveType?.isAnyOf(2) ?: false,
                isUrgencyVisible = receiveType?.isAnyOf(1, 2, 3) ?: false,
                isDesiredDateVisible = receiveType?.isAnyOf(1, 2, 3) ?: false,
                isNumberOfCopiesVisible = receiveType?.isAnyOf(1, 2) ?: false,
                isElectronicReceiveType = receiveType?.isAnyOf(4) ?: false,
                isRecipientVisible = hasCustomPositions && subtype?.positionSupport == PositionSupport.Custom,
                isFilesVisible = subtype?.withFiles ?: false,
                selectedSubtype = subtypes.firstOrNull { it.id == subtypeId },
                receiveTypes = availableReceiveTypes,
                receiveType = receiveTypes.firstOrNull { it.id == reference.receiveTypeId },
                contactName = reference.contactName,
                contactPhoneNumber = formatPhoneNumber(reference.contactPhoneNumber),
                isEnglish = reference.isEnglish ?: false,
                startDate = reference.startDate?.toMonthYear(),
                startMinDate = Calendar.getInstance().apply {
                    set(Calendar.YEAR, 2000)
                    set(Calendar.MONTH, Calendar.JANUARY)
                }.time,
                startMaxDate = reference.endDate ?: currentDate(),
                endDate = reference.endDate?.toMonthYear(),
                endMinDate = reference.startDate ?: currentDate(),
                endMaxDate = currentDate(),
                withAdditionalInfo = reference.withAdditionalInfo ?: false,
                additionalInfo = reference.additionalInfo,
                isAdditionalInfoEnabled = reference.withAdditionalInfo ?: false,
                isAdditionalInfoVisible = reference.withAdditionalInfo ?: false,
                withDetails = reference.withDetails ?: false,
                details = reference.details,
                isDetailsEnabled = reference.withDetails ?: false,
                isDetailsVisible = reference.withDetails ?: false,
                isExtended = reference.isExtended ?: false,
                isSapEnglish = reference.isSapEnglish ?: false,
                fullName = reference.fullName,
                isFullNameEnabled = reference.isSapEnglish ?: false,
                isFullNameVisible = reference.isSapEnglish ?: false,
                year = reference.year?.toYear(),
                yearMinDate = Calendar.getInstance().apply {
                    set(Calendar.YEAR, 2000)
                    set(Calendar.MONTH, Calendar.JANUARY)
                }.time,
                yearMaxDate = currentDate(),
                showIncomeDetails = reference.showIncomeDetails ?: false,
                purpose = reference.purpose?.toUIModel(),
                address = reference.address,
                urgency = reference.urgency.toUrgencyUIModel(),
                numberOfCopies = reference.numberOfCopies?.toString() ?: "",
                desiredDate = reference.desiredDate,
                desiredMinDate = desiredMinDate,
                selectedPersonnelNumbers = reference.personnelNumbers,
                files = reference.files.map { AttachedFileUIModel(it.uri, it.id, it.name) },
                hasChanges = hasChanges,
                isResetEnabled = isResetEnabled
            )
        }
    }

    private fun hasUnsavedChanges(): Boolean {
        val saved = savedReference.copy()
        val updated = updatedReference
        // A false-versus-null difference in isEnglish counts as a change only when both sides are
        // set, or when the new value is true. Otherwise the saved value is reused, so a null
        // becoming false leaves save disabled.
        val isEnglish = if (
            savedReference.isEnglish != null && updated.isEnglish != null || updated.isEnglish == true
        ) {
            updatedReference.isEnglish
        } else {
            savedReference.isEnglish
        }
        // The save button needs a real difference from the saved reference and a phone that passed
        // validation. The subtype is excluded from the comparison, but the phone number is
        // compared.
        return saved != updated.copy(
            referenceSubtypeId = saved.referenceSubtypeId,
            contactPhoneNumber = updated.contactPhoneNumber,
            isEnglish = isEnglish
        ) && _uiState.value.contactPhoneValidationResult == SuccessValidationResult
    }

    /**
     * With several positions, the subtype decides the recipients: only the main position, or every
     * position. With a single position, it is always that one. The single-position branch expects
     * the list to be non-empty.
     */
    private fun getRecipientNumbers(type: Int): Set<String> {
        if (hasCustomPositions) {
            return when (subtypes.findSubtype(type)?.positionSupport) {
                PositionSupport.Custom, PositionSupport.Main ->
                    references.firstOrNull { it.isMain }?.personnelNumber?.let { main ->
                        setOf(main)
                    }.orEmpty()

                PositionSupport.All -> references.extractRecipientNumbers().toSet()

                null -> emptySet()
            }
        } else {
            return references[0].personnelNumber?.let { numbers -> setOf(numbers) }.orEmpty()
        }
    }

    // Receive types available for every one of the given personnel numbers
    private fun filterReceiveTypesByNumbers(numbers: Set<String>) = personnelNumbersToReceiveTypes
        .filterKeys { it in numbers || numbers.isEmpty() }
        .takeIf { it.isNotEmpty() }
        .orEmpty()
        .values
        .reduceOrNull { first, second ->
            first.intersect(second.toSet()).toList()
        }
        .orEmpty()

    /**
     * Chooses create or update by whether the reference already has an id. After success, both
     * snapshots hold the returned reference, so hasChanges becomes false.
     */
    fun saveReference() {
        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true) }
            loadAndHandleException {
                val reference = updatedReference
                val saved = if (reference.id == null) {
                    createReference(reference)
                } else {
                    updateReference(reference)
                }
                savedReference = saved
                updatedReference = saved
                hasSavedEdits = true
                updateUiState()
            }
            // Clears the saving flag even after a failure, which loadAndHandleException also does.
            _uiState.update { it.copy(isSaving = false) }
        }
    }

    /**
     * Each validator writes its own result into the state. With showErrors false, every result is
     * reset to success.
     */
    fun validateAll(showErrors: Boolean) {
        validateReferenceTypeError(showErrors)
        validatePhoneNumber(showErrors)
        validateStartDate(showErrors)
        validateEndDate(showErrors)
        validateExpirationDate(showErrors)
        validateAdditionalInfo(showErrors)
        validateDetailsText(showErrors)
        validateFullName(showErrors)
        validatePurpose(showErrors)
        validateReceiveTypeError(showErrors)
        validateReceiveTypeText(showErrors)
        validateQuantity(showErrors)
        validateSelectedItems(showErrors)
        validateFiles(showErrors)
    }

    fun validatePhoneNumber(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                // A blank number becomes null, so it is reported as mandatory and also fails the
                // format check.
                val phoneNumber = updatedReference.contactPhoneNumber.takeIf { phone -> !phone.isBlank() }
                if (phoneNumber == null || phoneNumber.isBlank()) {
                    result = MandatoryErrorValidationResult
                }
                result = combine(
                    result,
                    ValidationResultFactory.create(
                        2131887912,
                        if (phoneNumber != null) {
                            // The number must be the country code followed by exactly nine digits,
                            // with nothing else.
                            Regex(PhoneFormat.countryCode + "\\d{9}").matches(phoneNumber)
                        } else {
                            false
                        }
                    )
                )
            }
            it.copy(contactPhoneValidationResult = result)
        }
        // Save availability is recomputed here, because hasUnsavedChanges reads the phone result
        // just stored.
        _uiState.update { it.copy(isSaveEnabled = hasUnsavedChanges()) }
    }

    fun validateFullName(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                // A non-blank name must be Latin letters and spaces, starting with a letter. A
                // blank name is an error only when the English SAP option is on.
                if (!reference.fullName.isBlank() && !Regex(FULL_NAME_PATTERN).matches(reference.fullName)) {
                    result = ErrorValidationResult(2131886915, null)
                } else if ((reference.isSapEnglish ?: false) && reference.fullName.isBlank()) {
                    result = MandatoryErrorValidationResult
                }
            }
            it.copy(fullNameValidationResult = result)
        }
    }

    fun validateFiles(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val currentSubtypes = subtypes
                // An empty list becomes null and is reported as mandatory when the subtype needs
                // files. The String check never matches a list.
                val files: Any? = reference.files.takeIf { list -> list.isNotEmpty() }
                val subtype = currentSubtypes.findSubtype(reference.referenceSubtypeId)
                if (subtype != null && subtype.withFiles &&
                    (files == null || (files as? String)?.isBlank() == true)
                ) {
                    result = MandatoryErrorValidationResult
                }
            }
            it.copy(filesValidationResult = result)
        }
    }

    fun validateQuantity(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val copies = reference.numberOfCopies
                // Zero copies fails the range check, and a missing value is mandatory. Both
                // results are merged.
                val rangeResult = ValidationResultFactory.create(2131886955, copies == null || copies != 0)
                if (reference.numberOfCopies == null) {
                    result = MandatoryErrorValidationResult
                }
                result = combine(rangeResult, result)
            }
            it.copy(numberOfCopiesValidationResult = result)
        }
    }

    private fun validateStartDate(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val startDate = reference.startDate
                if (isDateRequired(reference, subtypes, FormatDate.MonthYear) && startDate == null) {
                    result = MandatoryErrorValidationResult
                }
            }
            it.copy(startDateValidationResult = result)
        }
    }

    fun validateEndDate(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                if (isDateRequired(reference, subtypes, FormatDate.MonthYear) && reference.endDate == null) {
                    result = MandatoryErrorValidationResult
                }
            }
            it.copy(endDateValidationResult = result)
        }
    }

    fun validateSelectedItems(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val currentSubtypes = subtypes
                val personnelNumbers: Any? = reference.personnelNumbers.takeIf { set -> set.isNotEmpty() }
                val subtype = currentSubtypes.findSubtype(reference.referenceSubtypeId)
                if (subtype?.positionSupport == PositionSupport.Custom &&
                    (personnelNumbers == null || (personnelNumbers as? String)?.isBlank() == true)
                ) {
                    result = MandatoryErrorValidationResult
                }
            }
            it.copy(recipientValidationResult = result)
        }
    }

    private fun validateReceiveTypeText(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val address = reference.address
                val receiveType = receiveTypes.findReceiveType(reference.receiveTypeId)
                if (receiveType != null && receiveType.isAnyOf(2) && address.isNullOrBlank()) {
                    result = MandatoryErrorValidationResult
                }
            }
            it.copy(addressValidationResult = result)
        }
    }

    fun validateAdditionalInfo(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val additionalInfo = reference.additionalInfo
                if ((reference.withAdditionalInfo ?: false) && additionalInfo.isNullOrBlank()) {
                    result = MandatoryErrorValidationResult
                }
            }
            it.copy(additionalInfoValidationResult = result)
        }
    }

    fun validateDetailsText(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val details = reference.details
                if ((reference.withDetails ?: false) && details.isNullOrBlank()) {
                    result = MandatoryErrorValidationResult
                }
            }
            it.copy(detailsValidationResult = result)
        }
    }

    fun validateReferenceTypeError(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors && updatedReference.referenceSubtypeId == null) {
                result = MandatoryErrorValidationResult
            }
            it.copy(subTypeValidationResult = result)
        }
    }

    fun validateExpirationDate(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val year = reference.year
                if (isDateRequired(reference, subtypes, FormatDate.Year) && year == null) {
                    result = MandatoryErrorValidationResult
                }
            }
            it.copy(yearValidationResult = result)
        }
    }

    private fun validatePurpose(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val purpose = reference.purpose
                val subtype = subtypes.findSubtype(reference.referenceSubtypeId)
                if (subtype != null && subtype.withPurpose && purpose == null) {
                    result = MandatoryErrorValidationResult
                }
            }
            it.copy(purposeValidationResult = result)
        }
    }

    fun validateReceiveTypeError(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val receiveTypeId = reference.receiveTypeId
                val referenceTypeId = reference.referenceTypeId
                // A receive type is required only for reference types 1 and 3.
                if ((referenceTypeId == 1 || referenceTypeId == 3) && receiveTypeId == null) {
                    result = MandatoryErrorValidationResult
                }
            }
            it.copy(receiveTypeValidationResult = result)
        }
    }

    private suspend fun mapToReceiveTypes(
        numbers: ArrayList<String>
    ): Map<String, List<ReceiveType>> {
        val receiveTypes = getReceiveTypes(numbers)

        // Only the first entry for each personnel number supplies its methods. Names are localized
        // to the current locale.
        return receiveTypes
            .groupBy { it.personnelNumber }
            .mapValues { (_, value) ->
                value.firstOrNull()?.receivingMethods?.let { methods ->
                    val locale = getCurrentLocaleUseCase()
                    methods.map {
                        ReceiveType(
                            id = it.id, name = localized(locale, it.name, it.nameEng)
                        )
                    }
                } ?: emptyList()
            }
    }

    /**
     * Positions without a personnel number are skipped, so the list can be shorter than the
     * positions.
     */
    private fun List<Position>.extractRecipientNumbers(): ArrayList<String> {
        val recipientNumbers = ArrayList<String>()

        forEach {
            it.personnelNumber?.let { number -> recipientNumbers.add(number) }
        }
        return recipientNumbers
    }
}
