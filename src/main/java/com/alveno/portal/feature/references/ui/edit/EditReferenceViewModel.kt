/*
 * Drives the form that creates a new request draft or edits an existing one. On creation it loads
 * the user's positions, then either an existing draft or a new one built from saved-state
 * arguments, the subtypes of the request's type, and the receive methods for each personnel
 * number. It then publishes one large UI state. Two copies of the request are kept: savedReference
 * is the persisted baseline, and updatedReference is replaced by the field callbacks. Comparing
 * the two drives the save button and the leave warning. Saving runs every validator, stops on any
 * failed check, creates or updates the draft, and adopts the result as the new baseline, while
 * load and save failures become an error message instead of being thrown.
 */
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
import com.alveno.portal.feature.core.uicomponents.textfields.combineValidation
import com.alveno.portal.feature.core.uicomponents.textfields.toMonthYear
import com.alveno.portal.feature.core.uicomponents.textfields.toYear
import com.alveno.portal.feature.references.domain.model.FormatDate
import com.alveno.portal.feature.references.domain.model.PositionSupport
import com.alveno.portal.feature.references.domain.model.ReferenceType
import com.alveno.portal.feature.references.ui.model.UrgencyUIModel
import com.alveno.portal.domain.other.startOfDay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import localeutils.localized
import localeutils.toLocale
import localeutils.toUrgencyUIModel
import app.analytics.AppLogger
import phoneutils.PhoneFormat
import purposemappers.toUIModel
import receivetypeutils.findReceiveType
import receivetypeutils.isAnyOf
import app.references.EditReference
import app.references.ReferenceDetails
import app.references.Position
import app.models.ReceiveTypeUIModel
import app.models.ReferenceSubTypeUIModel
import app.references.ReferenceTypeData
import references.CreateReferenceUseCase
import references.GetReceiveTypesUseCase
import references.GetReferenceTypesUseCase
import references.GetReferenceUseCase
import references.GetUserInfoUseCase
import references.GetUserPositionsUseCase
import references.SendReferenceToReviewUseCase
import references.UpdateReferenceUseCase
import subtypemappers.findSubtype
import subtypemappers.toReferenceSubtype
import java.util.Calendar
import java.util.Date

/**
 * Regex.matches tests the whole name: it must start with a Latin letter, followed by letters or
 * whitespace only, so "John Smith" passes while " John", "Jo3" and "Jöhn" fail.
 */
private const val FULL_NAME_PATTERN = "[A-Za-z]+[A-Za-z\\s]*"

/**
 * The use cases are called as functions. appLogger is a plain constructor parameter, not a
 * property, because only init uses it.
 */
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

    /**
     * Assigned only by the init load, so updateUiState, updateReferenceFields and the validators
     * may only run after that load has finished.
     */
    internal lateinit var updatedReference: EditReference
    /**
     * Set when a load or save fails with ItemNotFoundException, or with a BadRequestException
     * while the draft counts as saved.
     */
    private var itemNotFound = false
    /**
     * Localized subtypes of the request's type; stays empty when the type list has no entry for
     * that type or the entry has no subtypes.
     */
    internal var subtypes: List<ReferenceSubTypeUIModel> = emptyList()
    /**
     * Built once in init from every position's personnel number; later selections only filter this
     * map and never call the network again.
     */
    private lateinit var personnelNumbersToReceiveTypes: Map<String, List<ReceiveTypeUIModel>>
    private var selectedTypeId: Int? = null
    /**
     * Becomes true after the first successful save and is never reset in this class.
     */
    internal var hasSavedEdits = false
    /**
     * True when the user has more than one position; this enables position selection and switches
     * getRecipientNumbers to choosing by the subtype's position support.
     */
    internal var hasCustomPositions = false
    /**
     * The last loaded or saved version, which serves as the baseline for isSaveEnabled and
     * needToShowNavigateBackWarning; the values are reassigned whole, never mutated in place.
     */
    internal lateinit var savedReference: EditReference

    /**
     * The values are positional, so their order must follow EditReferenceUIState's constructor
     * exactly; adding a field there means inserting a value at the same position here. The locale
     * is resolved only once, at construction.
     */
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
            null, null, null, null, false, false, false, false, false, false, false
        )
    )
    /**
     * Read-only view for collectors; all writes go through _uiState.
     */
    val uiStateFlow: StateFlow<EditReferenceUIState> = _uiState.asStateFlow()
    /** The state as its readers name it: the fragment's content collects uiState, the field callbacks update it. */
    internal val uiState get() = _uiState

    /**
     * Receive methods common to the currently selected personnel numbers, as computed by
     * filterReceiveTypes.
     */
    internal var receiveTypes: List<ReceiveTypeUIModel> = emptyList()
    /**
     * The user's positions as loaded in init; getRecipientNumbers reads index 0 when there is only
     * one.
     */
    internal var references: List<Position> = emptyList()

    init {
        appLogger.logScreen("OrderingReference", null)
        appLogger.logEvent("references_edit_view")
        // Set before the coroutine starts, so the first collected state already shows the loader;
        // it is cleared by the final update below or by loadAndHandleException on failure.
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            loadAndHandleException {
                // Must be loaded first, because hasCustomPositions and the receive-type map are
                // both derived from these positions.
                references = getUserPositions()
                hasCustomPositions = references.size > 1
                // A draft opened from its details (its "referenceId") is loaded to be edited; a new request: its type from
                // the chooser, the contact number from the user's profile.
                val reference = savedStateHandle.get<Int>("referenceId")?.let { getReference(it).toEditReference() } ?: EditReference(
                    referenceTypeId = savedStateHandle.get<Int>("referenceTypeId"),
                    referenceSubTypeId = savedStateHandle.get<Int>("referenceSubtypeId"),
                    contactNumber = getUserInfo().contactNumber ?: "",
                    personnelNumbers = emptySet(),
                )
                // Both copies start equal, so the save button stays disabled and no back warning
                // appears until a field changes.
                savedReference = reference
                updatedReference = reference.copy() // the fields change the edited one in place: the saved one stays apart
                // requireNotNull throws when neither the draft nor the arguments supply a type;
                // loadAndHandleException catches that and shows the generic error.
                initSubtypes(requireNotNull(reference.referenceTypeId))
                personnelNumbersToReceiveTypes = mapToReceiveTypes(references.extractRecipientNumbers())
                // A new request has no personnel numbers yet, and filterReceiveTypes treats an
                // empty set as all numbers, so it offers the methods common to every position.
                receiveTypes = filterReceiveTypes(reference.personnelNumbers)
                // Runs after subtypes, receiveTypes and both copies are set, because it reads all
                // of them.
                updateUiState()
                // The title by the request's type (as the form's load body names it).
                val referenceType = ReferenceType.fromId(requireNotNull(reference.referenceTypeId))
                _uiState.update { it.copy(isLoading = false, topBarTitle = when (referenceType) {
                    ReferenceType.REFERENCE -> 2131886959
                    ReferenceType.PERSONAL_DATA_CHANGE -> 2131886978
                    else -> 2131886903
                }) }
            }
        }
    }

    /**
     * Fetches all reference types, keeps the first whose type equals ReferenceType.fromId(type),
     * and maps its subtypes with the current locale.
     */
    private suspend fun initSubtypes(type: Int) {
        val referenceType = ReferenceType.fromId(type)
        val subtypesData = getReferenceTypes()
            .firstOrNull { it.type == referenceType }
            ?.referenceSubTypes
        subtypes = if (subtypesData != null) {
            val locale = getCurrentLocaleUseCase()
            subtypesData.map { it.toReferenceSubtype(locale) }
        } else {
            emptyList()
        }
    }

    /**
     * Returns the block's result, or null after a failure; the shown callers ignore the value. The
     * branches are checked in order, so a BadRequestException on a draft sent to review gets that
     * message before the saved-draft one is considered.
     */
    private suspend fun <T> loadAndHandleException(block: suspend () -> T): T? {
        try {
            return block()
        } catch (ex: Throwable) {
            _uiState.update {
                val result = when {
                    // The isInitialized guard matters for failures during init, before
                    // updatedReference exists: such a BadRequestException skips both of its
                    // branches and falls through to the generic message.
                    ex is BadRequestException && ::updatedReference.isInitialized && isSentToReview(updatedReference) -> 2131886916

                    ex is BadRequestException && ::updatedReference.isInitialized && isSaved(updatedReference) -> {
                        itemNotFound = true
                        2131886933
                    }

                    // Receives the same message as a BadRequestException on a saved draft.
                    ex is ItemNotFoundException -> {
                        itemNotFound = true
                        2131886933
                    }

                    else -> 2131886319
                }

                // Both loaders are cleared so that neither the init loader nor the save overlay
                // stays on screen after an error.
                it.copy(
                    isLoading = false,
                    showOnTopLoader = false,
                    errorMessage = result
                )
            }
            if (ex is ItemNotFoundException) {
                itemNotFound = true
            }
            return null
        }
    }

    /**
     * Normalizes the optional flags against the current subtype. Each option the subtype offers
     * turns null into false, and each option it lacks is cleared to null. For example, withEnglish
     * = true with isEnglish = null gives false, and a subtype without withEnglish turns isEnglish
     * = true into null.
     */
    fun updateReferenceFields() {
        val subtype = subtypes.findSubtype(updatedReference.referenceSubTypeId)
        val reference = updatedReference
        // False when the option is offered by the subtype and not chosen, and null otherwise, which
        // clears any earlier choice.
        val isEnglish = if (subtype?.withEnglish == true) updatedReference.isEnglish == true else null
        val withAdditionalInfo = if (subtype?.withAlimonyInfo == true) updatedReference.isVisibleRecipientAlimony == true else null
        val withDetails = if (subtype?.withPullerInfo == true) updatedReference.isVisiblePuller == true else null
        // Shares the withAlimonyInfo gate with isVisibleRecipientAlimony; no separate subtype flag
        // exists for it.
        val isExtended = if (subtype?.withAlimonyInfo == true) updatedReference.isVisibleAmountIncome == true else null
        val isEnabledSMS = if (subtype?.withSMS == true) updatedReference.isEnabledSMS == true else null
        val isStudentCertificate = subtype?.withIncomeDetails ?: false
        updatedReference = reference.copy(
            isEnglish = isEnglish,
            isVisibleRecipientAlimony = withAdditionalInfo,
            isVisiblePuller = withDetails,
            isVisibleAmountIncome = isExtended,
            isEnabledSMS = isEnabledSMS,
            showIncomeDetails = if (isStudentCertificate) updatedReference.showIncomeDetails == true else null
        )
        // The same normalized flags are written into the baseline, so a subtype switch that only
        // changes these flags does not count as an unsaved change.
        savedReference = savedReference.copy(
            isEnglish = updatedReference.isEnglish,
            isVisibleRecipientAlimony = updatedReference.isVisibleRecipientAlimony,
            isVisiblePuller = updatedReference.isVisiblePuller,
            isVisibleAmountIncome = updatedReference.isVisibleAmountIncome,
            isEnabledSMS = updatedReference.isEnabledSMS,
            showIncomeDetails = updatedReference.showIncomeDetails,
            receiveTypeId = savedReference.receiveTypeId
        )
    }

    /**
     * Rebuilds the whole UI state from updatedReference, subtypes and receiveTypes. Nothing
     * observes these fields, so this must be called after every change to them.
     */
    fun updateUiState() {
        val reference = updatedReference
        val subtype = subtypes.findSubtype(reference.referenceSubTypeId)
        val receiveType = receiveTypes.findReceiveType(reference.receiveTypeId)
        _uiState.update { state ->
            val isSaveEnabled = hasUnsavedChanges()
            val subtypeId = reference.referenceSubTypeId
            val isElectronicAllowed = subtype?.isActiveEReference ?: false
            // Receive type id 4 is offered only when the subtype's isActiveEReference is true;
            // with no subtype selected it is always removed.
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
            // The current day counts first if it is a weekday, and the loop stops only on a
            // weekday after four counted days. Starting on Wednesday, it counts Wed, Thu, Fri, Mon
            // and stops on the next Tuesday. Starting on Saturday, it counts Mon to Thu and stops
            // on Friday.
            while (workingDays < 4 || dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
                if (dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY) {
                    workingDays++
                }
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            }
            val desiredMinDate = calendar.time.startOfDay()

            val savedCopy = savedReference.copy()
            // The subtype, description and phone are taken from the saved copy, so changing only
            // those three never sets hasChanges.
            val hasChanges = savedCopy != updatedReference.copy(
                referenceSubTypeId = savedCopy.referenceSubTypeId,
                description = savedCopy.description,
                contactNumber = savedCopy.contactNumber
            )

            // Visibility of periods and year is mutually exclusive, chosen by formatDate. The
            // receive-type flags and receiveTypeValue use the full receiveTypes list, not the
            // filtered one. Period bounds interlock: with no periodFrom, periodTo may only be the
            // current month (min and max both today), and periodFrom's maximum is periodTo or
            // today. The Calendar-based minimums are January 2000, keeping the current day and
            // time.
            state.copy(
                isSaveEnabled = isSaveEnabled,
                showReferenceSubtype = true,
                showFixedElements = subtypeId != null,
                showSmsSwitch = subtype?.withSMS ?: false,
                showPeriods = subtype != null && subtype.withPeriod &&
                        subtype.formatDate == FormatDate.MonthYear,
                showYear = subtype != null && subtype.withPeriod && subtype.formatDate == FormatDate.Year,
                showPullerInfo = subtype?.withPullerInfo ?: false,
                showAlimonyInfo = subtype?.withAlimonyInfo ?: false,
                showAmountIncome = subtype?.withAlimonyInfo ?: false,
                showEnglish = subtype?.withEnglish ?: false,
                showDisplayIncomeDetails = subtype?.withIncomeDetails ?: false,
                showPurpose = subtype?.withPurpose ?: false,
                showReceiveType = subtype != null,
                showPostOfficeAddress = receiveType?.isAnyOf(2) ?: false,
                showUrgency = receiveType?.isAnyOf(1, 2, 3) ?: false,
                showDesiredReceivingDate = receiveType?.isAnyOf(1, 2, 3) ?: false,
                showNumberOfCopies = receiveType?.isAnyOf(1, 2) ?: false,
                showEReferenceInfoText = receiveType?.isAnyOf(4) ?: false,
                showPositions = hasCustomPositions && subtype?.positionSupport == PositionSupport.Custom,
                showFiles = subtype?.withFile ?: false,
                subTypes = subtypes,
                subTypeValue = subtypes.firstOrNull { it.id == subtypeId },
                receiveTypes = availableReceiveTypes,
                receiveTypeValue = receiveTypes.firstOrNull { it.id == reference.receiveTypeId },
                description = reference.description,
                isEnabledSMS = reference.isEnabledSMS ?: false,
                contactNumber = reference.contactNumber,
                isEnglish = reference.isEnglish ?: false,
                periodFrom = reference.periodFrom?.toMonthYear(),
                minAvailablePeriodFrom = Calendar.getInstance().apply {
                    set(Calendar.YEAR, 2000)
                    set(Calendar.MONTH, Calendar.JANUARY)
                }.time,
                maxAvailablePeriodFrom = reference.periodTo ?: Date(),
                periodTo = reference.periodTo?.toMonthYear(),
                minAvailablePeriodTo = reference.periodFrom ?: Date(),
                maxAvailablePeriodTo = Date(),
                isVisibleRecipientAlimony = reference.isVisibleRecipientAlimony ?: false,
                recipientNameAlimony = reference.recipientNameAlimony,
                isRecipientNameAlimonyEnabled = reference.isVisibleRecipientAlimony ?: false,
                isRecipientNameAlimonyMandatory = reference.isVisibleRecipientAlimony ?: false,
                isVisiblePuller = reference.isVisiblePuller ?: false,
                pullerName = reference.pullerName,
                isPullerNameEnabled = reference.isVisiblePuller ?: false,
                isPullerNameMandatory = reference.isVisiblePuller ?: false,
                isVisibleAmountIncome = reference.isVisibleAmountIncome ?: false,
                englishName = reference.englishName,
                isEnglishNameEnabled = reference.isEnglish ?: false,
                isEnglishNameMandatory = reference.isEnglish ?: false,
                year = reference.year?.toYear(),
                minAvailableYear = Calendar.getInstance().apply {
                    set(Calendar.YEAR, 2000)
                    set(Calendar.MONTH, Calendar.JANUARY)
                }.time,
                maxAvailableYear = Date(),
                showIncomeDetails = reference.showIncomeDetails ?: false,
                purposeValue = reference.purpose?.toUIModel(),
                postOfficeAddress = reference.postOfficeAddress,
                urgencyValue = reference.urgency.toUrgencyUIModel(),
                numberOfCopies = reference.numberOfCopies?.toString() ?: "",
                desiredReceivingDate = reference.desiredReceivingDate,
                minAvailableDesiredReceivingDate = desiredMinDate,
                allPositions = references,
                selectedPositions = references.filter { it.personnelNumber in reference.personnelNumbers }.toSet(),
                files = reference.files.map { ReferenceFileUIModel(it.id, it.name, it.file) },
                needToShowNavigateBackWarning = hasChanges
            )
        }
    }

    /**
     * Ignores the subtype. isEnglish takes updated's value when both values are set or updated is
     * true, and saved's value otherwise, so null versus false differences never count. For
     * example, saved null with updated false compares as equal. The result also needs the stored
     * phone result to be a success, so an invalid phone disables save even when there are changes.
     */
    private fun hasUnsavedChanges(): Boolean {
        val saved = savedReference.copy()
        val updated = updatedReference
        val isEnglish = if (
            savedReference.isEnglish != null && updated.isEnglish != null || updated.isEnglish == true
        ) {
            updatedReference.isEnglish
        } else {
            savedReference.isEnglish
        }
        return saved != updated.copy(
            referenceSubTypeId = saved.referenceSubTypeId,
            contactNumber = updated.contactNumber,
            isEnglish = isEnglish
        ) && _uiState.value.contactNumberValidationResult == SuccessValidationResult
    }

    /**
     * With several positions, Custom and Main give the main position's number (empty when no
     * position is main or it has no number), All gives every number, and an unknown subtype gives
     * an empty set. With one position, that position's number is used.
     */
    internal fun getRecipientNumbers(type: Int): Set<String> {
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
    internal fun filterReceiveTypes(numbers: Set<String>) = personnelNumbersToReceiveTypes
        .filterKeys { it in numbers || numbers.isEmpty() }
        .takeIf { it.isNotEmpty() }
        .orEmpty()
        .values
        .reduceOrNull { first, second ->
            first.intersect(second.toSet()).toList()
        }
        .orEmpty()

    /**
     * Validation runs before the loader shows, so a rejected form never flashes the overlay. A
     * null referenceId, as on a request built in init, creates the draft; otherwise it is updated.
     */
    fun saveReference() {
        viewModelScope.launch {
            // Every field is checked first; a failed check keeps the form as it is, nothing is sent.
            validateAll(true)
            if (hasValidationErrors()) return@launch
            _uiState.update { it.copy(showOnTopLoader = true) }
            loadAndHandleException {
                val reference = updatedReference
                val saved = if (reference.referenceId == null) {
                    createReference(reference)
                } else {
                    updateReference(reference.referenceId, reference)
                }
                // Replacing the baseline makes the next updateUiState disable save and drop the
                // back warning.
                savedReference = updatedReference.copy()
                hasSavedEdits = true
                updateUiState()
                // One request created opens its details; several are announced by the dialog.
                _uiState.update { it.copy(navigateToReference = saved.singleOrNull(), showReferencesCreatedDialog = saved.size > 1) }
            }
            // Runs after both success and failure, so the overlay never stays up.
            _uiState.update { it.copy(showOnTopLoader = false) }
        }
    }

    /** Whether a check of validateAll failed (the results the save body reads). */
    private fun hasValidationErrors() = with(_uiState.value) {
        // Holds the fourteen results written by validateAll's fourteen validators; a new validator
        // must also be added here, or its errors will not block saving.
        listOf(
            subTypeValidationResult, contactNumberValidationResult, pullerNameValidationResult,
            recipientNameAlimonyValidationResult, englishNameValidationResult, periodFromValidationResult,
            periodToValidationResult, yearValidationResult, purposeValidationResult, receiveTypeValidationResult,
            postOfficeAddressValidationResult, numberOfCopiesValidationResult, positionsValidationResult,
            filesValidationResult
        ).any { it != SuccessValidationResult }
    }

    /**
     * With showErrors false, every result resets to success, which clears all shown errors. Method
     * names do not always match their field: validateDescriptionError checks the alimony recipient
     * name, validateDetails checks the puller name, and validateExpirationDate checks the year.
     */
    fun validateAll(showErrors: Boolean) {
        validateReferenceTypeError(showErrors)
        validatePhoneNumber(showErrors)
        validateStartDate(showErrors)
        validateEndDate(showErrors)
        validateExpirationDate(showErrors)
        validateDescriptionError(showErrors)
        validateDetails(showErrors)
        validateFullName(showErrors)
        validatePurpose(showErrors)
        validateReceiveTypeError(showErrors)
        validateReceiveTypeText(showErrors)
        validateQuantity(showErrors)
        validateSelectedItems(showErrors)
        validateFiles(showErrors)
    }

    /**
     * A blank number gives the mandatory error. That result is combined with a format check
     * requiring the whole value to be PhoneFormat.countryCode followed by exactly nine digits,
     * with no spaces; the country code enters the regex unescaped.
     */
    fun validatePhoneNumber(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val phoneNumber = updatedReference.contactNumber.takeIf { phone -> !phone.isBlank() }
                if (phoneNumber == null || phoneNumber.isBlank()) {
                    result = MandatoryErrorValidationResult.INSTANCE
                }
                result = result.combineValidation(
                    ValidationResultFactory.create(
                        2131887912,
                        if (phoneNumber != null) {
                            Regex(PhoneFormat.countryCode + "\\d{9}").matches(phoneNumber)
                        } else {
                            false
                        }
                    )
                )
            }
            it.copy(contactNumberValidationResult = result)
        }
        // This is a separate update because hasUnsavedChanges reads the result just stored by the
        // update above.
        _uiState.update { it.copy(isSaveEnabled = hasUnsavedChanges()) }
    }

    /**
     * A format error takes precedence over the mandatory one, and a non-blank name is
     * format-checked even when isEnglish is off.
     */
    fun validateFullName(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                if (!reference.englishName.isBlank() && !Regex(FULL_NAME_PATTERN).matches(reference.englishName)) {
                    result = ErrorValidationResult(2131886915, null)
                } else if ((reference.isEnglish ?: false) && reference.englishName.isBlank()) {
                    result = MandatoryErrorValidationResult.INSTANCE
                }
            }
            it.copy(englishNameValidationResult = result)
        }
    }

    /**
     * Gives the mandatory error when the subtype requires a file and the file list is empty.
     */
    fun validateFiles(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val currentSubtypes = subtypes
                val files: Any? = reference.files.takeIf { list -> list.isNotEmpty() }
                val subtype = currentSubtypes.findSubtype(reference.referenceSubTypeId)
                if (subtype != null && subtype.withFile &&
                    (files == null || (files as? String)?.isBlank() == true)
                ) {
                    result = MandatoryErrorValidationResult.INSTANCE
                }
            }
            it.copy(filesValidationResult = result)
        }
    }

    /**
     * Null gives the mandatory error, and 0 fails the range check, so both are reported; any other
     * value passes here.
     */
    fun validateQuantity(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val copies = reference.numberOfCopies
                val rangeResult = ValidationResultFactory.create(2131886955, copies == null || copies != 0)
                if (reference.numberOfCopies == null) {
                    result = MandatoryErrorValidationResult.INSTANCE
                }
                result = rangeResult.combineValidation(result)
            }
            it.copy(numberOfCopiesValidationResult = result)
        }
    }

    /**
     * Start and end use the same isDateRequired check, so the two period ends are always required
     * together.
     */
    fun validateStartDate(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val startDate = reference.periodFrom
                if (isDateRequired(reference, subtypes, FormatDate.MonthYear) && startDate == null) {
                    result = MandatoryErrorValidationResult.INSTANCE
                }
            }
            it.copy(periodFromValidationResult = result)
        }
    }

    fun validateEndDate(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                if (isDateRequired(reference, subtypes, FormatDate.MonthYear) && reference.periodTo == null) {
                    result = MandatoryErrorValidationResult.INSTANCE
                }
            }
            it.copy(periodToValidationResult = result)
        }
    }

    /**
     * Only a Custom subtype requires at least one selected personnel number.
     */
    fun validateSelectedItems(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val currentSubtypes = subtypes
                val personnelNumbers: Any? = reference.personnelNumbers.takeIf { set -> set.isNotEmpty() }
                val subtype = currentSubtypes.findSubtype(reference.referenceSubTypeId)
                if (subtype?.positionSupport == PositionSupport.Custom &&
                    (personnelNumbers == null || (personnelNumbers as? String)?.isBlank() == true)
                ) {
                    result = MandatoryErrorValidationResult.INSTANCE
                }
            }
            it.copy(positionsValidationResult = result)
        }
    }

    /**
     * The address is required only for receive type id 2, the same id that makes the field
     * visible.
     */
    fun validateReceiveTypeText(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val address = reference.postOfficeAddress
                val receiveType = receiveTypes.findReceiveType(reference.receiveTypeId)
                if (receiveType != null && receiveType.isAnyOf(2) && address.isNullOrBlank()) {
                    result = MandatoryErrorValidationResult.INSTANCE
                }
            }
            it.copy(postOfficeAddressValidationResult = result)
        }
    }

    /**
     * Checks the alimony recipient name, which is required only while its switch is on.
     */
    fun validateDescriptionError(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val additionalInfo = reference.recipientNameAlimony
                if ((reference.isVisibleRecipientAlimony ?: false) && additionalInfo.isNullOrBlank()) {
                    result = MandatoryErrorValidationResult.INSTANCE
                }
            }
            it.copy(recipientNameAlimonyValidationResult = result)
        }
    }

    /**
     * Checks the puller name, which is required only while its switch is on.
     */
    fun validateDetails(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val details = reference.pullerName
                if ((reference.isVisiblePuller ?: false) && details.isNullOrBlank()) {
                    result = MandatoryErrorValidationResult.INSTANCE
                }
            }
            it.copy(pullerNameValidationResult = result)
        }
    }

    /**
     * A subtype is required on every check that shows errors, whatever the type.
     */
    fun validateReferenceTypeError(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors && updatedReference.referenceSubTypeId == null) {
                result = MandatoryErrorValidationResult.INSTANCE
            }
            it.copy(subTypeValidationResult = result)
        }
    }

    /**
     * Checks the year, required when isDateRequired holds for FormatDate.Year.
     */
    fun validateExpirationDate(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val year = reference.year
                if (isDateRequired(reference, subtypes, FormatDate.Year) && year == null) {
                    result = MandatoryErrorValidationResult.INSTANCE
                }
            }
            it.copy(yearValidationResult = result)
        }
    }

    /**
     * Purpose is required only when the subtype has withPurpose.
     */
    fun validatePurpose(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val purpose = reference.purpose
                val subtype = subtypes.findSubtype(reference.referenceSubTypeId)
                if (subtype != null && subtype.withPurpose && purpose == null) {
                    result = MandatoryErrorValidationResult.INSTANCE
                }
            }
            it.copy(purposeValidationResult = result)
        }
    }

    /**
     * A receive type is required only for reference type ids 1 and 3, whatever the subtype.
     */
    fun validateReceiveTypeError(showErrors: Boolean) {
        _uiState.update {
            var result: ValidationResult = SuccessValidationResult
            if (showErrors) {
                val reference = updatedReference
                val receiveTypeId = reference.receiveTypeId
                val referenceTypeId = reference.referenceTypeId
                if ((referenceTypeId == 1 || referenceTypeId == 3) && receiveTypeId == null) {
                    result = MandatoryErrorValidationResult.INSTANCE
                }
            }
            it.copy(receiveTypeValidationResult = result)
        }
    }

    /**
     * One request covers all numbers; results are grouped by personnel number, only the first
     * entry per number is used, and missing methods give an empty list.
     */
    private suspend fun mapToReceiveTypes(
        numbers: ArrayList<String>
    ): Map<String, List<ReceiveTypeUIModel>> {
        val receiveTypes = getReceiveTypes(numbers)

        return receiveTypes
            .groupBy { it.personnelNumber }
            .mapValues { (_, value) ->
                value.firstOrNull()?.receivingMethods?.let { methods ->
                    val locale = getCurrentLocaleUseCase()
                    methods.map {
                        ReceiveTypeUIModel(
                            id = it.id, name = localized(locale, it.name, it.nameEng)
                        )
                    }
                } ?: emptyList()
            }
    }

    /**
     * Keeps the positions' order, skips positions without a number, and keeps duplicates.
     */
    private fun List<Position>.extractRecipientNumbers(): ArrayList<String> {
        val recipientNumbers = ArrayList<String>()

        forEach {
            it.personnelNumber?.let { number -> recipientNumbers.add(number) }
        }
        return recipientNumbers
    }
}

/** A held request as the form edits it (the first commit's load by the form's "referenceId"; its mapping declared nowhere). */
private fun ReferenceDetails.toEditReference() = EditReference(
    referenceId = id, referenceTypeId = referenceType.id, referenceSubTypeId = referenceSubType.id,
    description = description.orEmpty(), contactNumber = contactNumber.orEmpty(), isEnabledSMS = isEnabledSMS,
    periodFrom = periodFrom, periodTo = periodTo, isVisiblePuller = pullerInfo?.let { true },
    pullerName = pullerInfo?.pullerName.orEmpty(), isVisibleRecipientAlimony = alimonyInfo?.let { true },
    recipientNameAlimony = alimonyInfo?.recipientNameAlimony.orEmpty(),
    isVisibleAmountIncome = (pullerInfo?.isVisibleAmountIncome ?: alimonyInfo?.isVisibleAmountIncome),
    isEnglish = isEnglish, englishName = englishName.orEmpty(), showIncomeDetails = showIncomeDetails, purpose = purpose,
    receiveTypeId = receivingMethod?.id, postOfficeAddress = postAddress.orEmpty(), urgency = urgency,
    desiredReceivingDate = wishingDate, numberOfCopies = quantity, personnelNumbers = setOfNotNull(position.personnelNumber),
)
