/*
 * Drives the screen that creates or edits an insurance claim by keeping one mutable claim model
 * and mirroring it into an immutable UI state flow. The init coroutine loads the insured period
 * and either fetches the claim named in saved state or builds a blank one. After that, each setter
 * mutates the claim and calls refreshClaimState to copy every field into the state. Per-field
 * validation results are computed separately by the apply*FieldState functions, driven by which
 * form subsections are enabled. File uploads and deletes go through the repository and then
 * re-fetch the claim to refresh only its file list.
 */
package com.alveno.portal.feature.insurance.claimedit

import android.util.Range
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insurance.claim2.InsuranceFileUIModel
import app.insurance.claim2.EditClaimUIModel
import claimform.defaultBankType
import claimform.isNew
import claimform.isOptionalFieldPresent
import claimform.toDataModel
import claimform.toEditClaimUIModel
import claimform.toUpsertDataModel
import claimform.today
import claimform.validateAddress
import claimform.validateBankCode
import claimform.validateBankName
import claimform.validateCountryOfResidence
import claimform.validateDateAvailability
import claimform.validateDatePresence
import claimform.validateEventName
import claimform.validateIban
import claimform.validatePhone
import claimform.validateResidentialAddress
import claimform.validateShortCode
import claimform.validateShortName
import claimform.validateSubsection
import claimform.validateTaxNumber
import app.insurance.editclaim.EditClaimUIState
import locale.toLocale
import locale.GetCurrentLocaleUseCase
import com.alveno.portal.R
import androidx.core.text.isDigitsOnly
import com.alveno.portal.data.core.network.BadRequestException
import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.data.core.network.ServiceIsForbiddenException
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.data.insurance.data.InsuranceRepository
import com.alveno.portal.feature.core.uicomponents.file.UploadResult
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.validateEmail
import com.alveno.portal.feature.insurance.InsuranceStringIds
import com.alveno.portal.feature.insurance.ui.BankTypeUIModel
import com.alveno.portal.feature.insurance.ui.FileCategoryUIModel
import com.alveno.portal.feature.insurance.ui.sections.SectionItem
import com.alveno.portal.feature.insurance.ui.sections.SubsectionItem
import com.alveno.portal.feature.insurance.ui.sections.SubsectionType
import com.alveno.portal.feature.insurance.ui.sections.currentSectionIndex
import com.alveno.portal.feature.insurance.ui.sections.findFirstInvalid
import com.alveno.portal.feature.insurance.ui.sections.moveToNextSection
import com.alveno.portal.feature.insurance.ui.sections.moveToNextSubsection
import com.alveno.portal.feature.insurance.ui.sections.moveToPreviousSection
import com.alveno.portal.feature.insurance.ui.sections.subsectionsBefore
import com.alveno.portal.feature.insurance.ui.sections.withSelectedItem
import com.alveno.portal.feature.insurance.ui.sections.withSubsectionState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date

/**
 * The lateinit fields are assigned only inside the init coroutine, so every public method assumes
 * loading has finished successfully.
 */
class EditClaimViewModel(
    private val insuranceRepository: InsuranceRepository,
    getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Set to true only when saved state carries no claim id; it decides whether fields start out
     * validated.
     */
    private var isNewClaim: Boolean = false

    private var claimId: String? = null
    /**
     * The working copy: setters change its fields in place instead of replacing it, so it must be
     * compared with initClaim, never with itself.
     */
    private lateinit var claim: EditClaimUIModel
    /**
     * Snapshot taken once after loading; comparing it with claim by equality tells whether the
     * user has unsaved edits.
     */
    private lateinit var initClaim: EditClaimUIModel
    /**
     * Runs from the insurance start date to its finish date; it bounds the date of event and is
     * passed along whenever a repository claim is converted to the UI model.
     */
    private lateinit var dateOfEventAvailableRange: Range<Date>

    /**
     * Starts with only the locale filled in; every claim field keeps its default until the init
     * coroutine calls refreshClaimState.
     */
    private val _uiState = MutableStateFlow(
        EditClaimUIState(
            locale = getCurrentLocaleUseCase().toLocale()
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Loading order matters: the insured range must exist before the claim is converted, and the
     * claim must be complete before it is validated, snapshotted and published. Any exception on
     * the way ends in handleLoadFailure.
     */
    init {
        viewModelScope.launch {
            setLoadingState(true)
            try {
                dateOfEventAvailableRange = getCurrentLocaleUseCase().let {
                    val insurance =
                        insuranceRepository.getInsurance(it) ?: error("Missing insurance data")
                    Range(insurance.startDate, insurance.finishDate)
                }
                // A claim id in saved state means an existing claim is being edited; its absence
                // means a new claim.
                claim = savedStateHandle.get<String>("claimId")?.let { claimId ->
                    this@EditClaimViewModel.claimId = claimId
                    insuranceRepository.getClaim(claimId)?.toEditClaimUIModel(dateOfEventAvailableRange)
                        ?: run {
                            // A claim that cannot be found stops the coroutine, so claim and
                            // initClaim stay unassigned and only the error is shown.
                            handleLoadFailure()
                            return@launch
                        }
                } ?: run {
                    // A new claim starts blank with the default bank type, and the new-claim
                    // dialog is shown.
                    isNewClaim = true
                    setShowNewClaimDialog(true)
                    EditClaimUIModel(
                        dateOfEventAvailableRange = dateOfEventAvailableRange,
                        bankType = defaultBankType()
                    )
                }
                // Only existing claims are validated up front, so a blank form does not open full
                // of errors.
                if (!isNewClaim) {
                    updateErrorSubsections()
                    // When the caller asks for it, the form jumps straight to the first subsection
                    // that failed validation.
                    if (savedStateHandle.get<Boolean>("openInvalidSection") == true) {
                        moveToInvalidSection()
                    }
                }
                // The snapshot is taken after any validation so it holds the loaded values.
                // refreshClaimState also clears the full-screen loader that was set at the start.
                initClaim = claim.copy()
                refreshClaimState()
            } catch (e: Exception) {
                handleLoadFailure()
            }
        }
    }

    /**
     * Full-screen loader, used for the initial load.
     */
    private fun setLoadingState(loading: Boolean) {
        _uiState.update { it.copy(showFullScreenLoader = loading) }
    }

    /**
     * Overlay loader shown during file operations, so the form stays visible underneath.
     */
    private fun setFileLoadingState(loading: Boolean) {
        _uiState.update { it.copy(showOnTopLoader = loading) }
    }

    fun setShowNewClaimDialog(show: Boolean) {
        _uiState.update { it.copy(showNewClaimDialog = show) }
    }

    /**
     * Toggles all four bank fields together; passing false resets them to DEFAULT, which hides
     * their errors.
     */
    private fun applyBankSectionStates(enabled: Boolean) {
        applyBankNameFieldState(enabled)
        applyIbanFieldState(enabled)
        applyTaxFieldState(enabled)
        applyAccountFieldState(enabled)
    }

    /**
     * This group also covers the date and name of the event, not only the person's contact data.
     */
    private fun applyContactSectionStates(enabled: Boolean) {
        applyPassportFieldState(enabled)
        applyIssuerFieldState(enabled)
        applyDateOfIssueFieldState(enabled)
        applyCountryFieldState(enabled)
        applyContactFieldState(enabled)
        applyAddressFieldState(enabled)
        applyPhoneFieldState(enabled)
        applyEmailFieldState(enabled)
        applyDateOfEventFieldState(enabled)
        applyEventNameFieldState(enabled)
    }

    /**
     * Every apply*FieldState works the same way: when enabled, the current claim value is
     * validated; otherwise the result is reset to DEFAULT.
     */
    fun applyEmailFieldState(enabled: Boolean) {
        _uiState.update {
            it.copy(
                emailValidationResult = if (enabled) claim.email.validateEmail() else SuccessValidationResult
            )
        }
    }

    fun applyEventNameFieldState(enabled: Boolean) {
        _uiState.update {
            it.copy(
                eventNameValidationResult =
                    if (enabled) claim.eventName.validateEventName() else SuccessValidationResult
            )
        }
    }

    /**
     * The issuing authority is checked with the address validator.
     */
    fun applyIssuerFieldState(enabled: Boolean) {
        _uiState.update {
            it.copy(
                issuedByValidationResult =
                    if (enabled) claim.issuedBy.validateAddress() else SuccessValidationResult
            )
        }
    }

    fun applyPhoneFieldState(enabled: Boolean) {
        _uiState.update {
            it.copy(
                phoneValidationResult =
                    if (enabled) claim.phone.validatePhone() else SuccessValidationResult
            )
        }
    }

    fun applyBankNameFieldState(enabled: Boolean) {
        _uiState.update {
            it.copy(
                bankNameValidationResult =
                    if (enabled) claim.validateBankName() else SuccessValidationResult
            )
        }
    }

    fun applyTaxFieldState(enabled: Boolean) {
        _uiState.update {
            it.copy(
                taxNumberValidationResult =
                    if (enabled) claim.validateTaxNumber() else SuccessValidationResult
            )
        }
    }

    /**
     * The passport number is checked with the short-code validator.
     */
    fun applyPassportFieldState(enabled: Boolean) {
        _uiState.update {
            it.copy(
                passportNumberValidationResult =
                    if (enabled) claim.passportNumber.validateShortCode() else SuccessValidationResult
            )
        }
    }

    fun applyAddressFieldState(enabled: Boolean) {
        _uiState.update {
            it.copy(residentialAddressValidationResult =
                if (enabled) claim.residentialAddress.validateResidentialAddress() else SuccessValidationResult)
        }
    }

    fun applyIbanFieldState(enabled: Boolean) {
        _uiState.update {
            it.copy(
                ibanValidationResult =
                    if (enabled) claim.validateIban() else SuccessValidationResult
            )
        }
    }

    /**
     * This one sets the bank code result, using a validator that takes the whole claim.
     */
    fun applyAccountFieldState(enabled: Boolean) {
        _uiState.update {
            it.copy(
                bankCodeValidationResult = if (enabled) claim.validateBankCode() else SuccessValidationResult,
            )
        }
    }

    /**
     * This one sets the country of residence result, not a contact field.
     */
    fun applyContactFieldState(enabled: Boolean) {
        _uiState.update {
            it.copy(
                countryOfResidenceValidationResult = if (enabled) claim.countryOfResidence.validateCountryOfResidence() else SuccessValidationResult,
            )
        }
    }

    /**
     * This one sets the country of citizenship result, checked with the short-name validator.
     */
    fun applyCountryFieldState(enabled: Boolean) {
        _uiState.update {
            it.copy(
                countryOfCitizenshipValidationResult =
                    if (enabled) claim.countryOfCitizenship.validateShortName() else SuccessValidationResult,
            )
        }
    }

    /**
     * The event date must fall inside the insured range loaded during init.
     */
    fun applyDateOfEventFieldState(enabled: Boolean) {
        _uiState.update {
            it.copy(
                dateOfEventValidationResult = if (enabled) claim.dateOfEvent.validateDateAvailability(dateOfEventAvailableRange) else SuccessValidationResult
            )
        }
    }

    fun applyDateOfIssueFieldState(enabled: Boolean) {
        _uiState.update {
            it.copy(
                dateOfIssueValidationResult = if (enabled) claim.dateOfIssue.validateDatePresence() else SuccessValidationResult,
            )
        }
    }

    /**
     * The condition flags have no field validation; the refresh that follows also clears
     * conditionsError.
     */
    fun setConditionEnemyCountry(value: Boolean) {
        claim.conditionEnemyCountry = value
        refreshClaimState()
    }

    fun setConditionSanctions(value: Boolean) {
        claim.conditionSanctions = value
        refreshClaimState()
    }

    fun setConditionTerrorist(value: Boolean) {
        claim.conditionTerrorist = value
        refreshClaimState()
    }

    /**
     * Acknowledges the one-shot created event so the UI does not react to it a second time.
     */
    fun onClaimCreatedHandled() {
        _uiState.update { it.copy(isClaimCreated = false) }
    }

    /**
     * Clears the one-shot URI after the UI has opened it, so the same file is not opened again.
     */
    fun onFileOpened() {
        _uiState.update { it.copy(openFileUri = null) }
    }

    private fun applySubsectionVisibility(type: SubsectionType, enabled: Boolean) {
        // A subsection that fails validation keeps its field errors visible even when it is not
        // enabled. Only a result of false forces this; for example, a disabled bank section that
        // validates true gets DEFAULT results.
        val subsectionEnabled = enabled || claim.validateSubsection(type, false) == false
        // Only these two subsections have field-level results; the others are ignored.
        when (type) {
            SubsectionType.ContactInfo -> applyContactSectionStates(subsectionEnabled)
            SubsectionType.BankDetails -> applyBankSectionStates(subsectionEnabled)
            else -> Unit
        }
    }

    /**
     * Replaces the section list and recomputes the current index from it. Field results are
     * refreshed only when a subsection is given: fully for existing claims, and only for invalid
     * subsections of new claims.
     */
    private fun updateSubsections(sections: List<SectionItem>, current: SubsectionItem?) {
        _uiState.update {
            it.copy(
                sections = sections.toMutableList(),
                currentSection = sections.currentSectionIndex()
            )
        }
        current?.let { applySubsectionVisibility(it.type, !isNewClaim) }
    }

    /**
     * Re-fetches the claim but copies over only its files, so the user's unsaved edits to other
     * fields survive. With no claim id, only the loader is toggled.
     */
    private fun reloadFiles(category: FileCategoryUIModel): Job = viewModelScope.launch {
        setFileLoadingState(true)
        claim.claimId?.let { id ->
            try {
                insuranceRepository.getClaim(id)?.toEditClaimUIModel(dateOfEventAvailableRange)?.let {
                    claim.files = it.files
                }
                _uiState.update { it.copy(files = claim.files) }
                // The bank validators take the whole claim, which now holds the new file list, so
                // they are run again after account-detail files change.
                if (category == FileCategoryUIModel.ACCOUNT_DETAILS) {
                    enableEditableFields()
                }
                refreshClaimState()
            } catch (e: Exception) {
                // A failed re-fetch shows the full load error, not a non-fatal message.
                handleLoadFailure()
            }
        }
        setFileLoadingState(false)
    }

    /**
     * Returns the id produced by the upsert, or null after recording a non-fatal error mapped from
     * the exception type. An unavailable service and any other failure both map to the common
     * error.
     */
    private suspend fun saveClaimInRepository(): String? {
        return try {
            insuranceRepository.updateClaim(this.claim.toUpsertDataModel())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            _uiState.update {
                it.copy(
                    nonfatalErrorMessageResId = when (e) {
                        is BadRequestException -> InsuranceStringIds.badRequestError
                        is ItemNotFoundException -> InsuranceStringIds.itemNotFoundError
                        is ServiceIsForbiddenException -> InsuranceStringIds.serviceForbiddenError
                        is ServiceIsUnavailableException -> R.string.commonError
                        else -> R.string.commonError
                    },
                    nonfatalErrorCause = e
                )
            }
            null
        }
    }

    private fun enableEditableFields() {
        applyIbanFieldState(true)
        applyTaxFieldState(true)
        applyAccountFieldState(true)
        applyBankNameFieldState(true)
    }

    /**
     * Inside apply, this is the id returned by the save. On null nothing happens here, because
     * saveClaimInRepository has already set the error.
     */
    fun saveClaim(): Job = viewModelScope.launch {
        saveClaimInRepository()?.apply {
            val created = claim.isNew
            claim.claimId = this
            initClaim = claim.copy()
            refreshClaimState()
            _uiState.update {
                it.copy(
                    messageResId = if (created) {
                        InsuranceStringIds.claimCreatedMessage
                    } else {
                        InsuranceStringIds.claimSavedMessage
                    },
                    isClaimCreated = created,
                    claimId = this
                )
            }
        }
    }

    /**
     * Does nothing for a claim that has no id yet. reloadFiles starts its own coroutine and turns
     * the overlay loader off itself, so the code below does not wait for the reload.
     */
    fun deleteFile(category: FileCategoryUIModel, fileId: String): Job = viewModelScope.launch {
        val id = claim.claimId ?: return@launch
        setFileLoadingState(true)
        try {
            insuranceRepository.deleteFile(id, fileId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            setFileLoadingState(false)
            _uiState.update { it.copy(nonfatalErrorMessageResId = R.string.commonError) }
            return@launch
        }
        reloadFiles(category)
        if (category == FileCategoryUIModel.ACCOUNT_DETAILS) {
            enableEditableFields()
        }
    }

    /**
     * Downloads the file and publishes its URI for the UI to open; the UI then calls onFileOpened.
     * Any failure becomes the common error.
     */
    fun openFile(file: InsuranceFileUIModel): Job = viewModelScope.launch {
        try {
            val id = claim.claimId ?: return@launch
            val openFileUri = insuranceRepository.downloadFile(
                id,
                file.id,
                file.name
            ).fileUri
            _uiState.update { it.copy(openFileUri = openFileUri) }
        } catch (e: Exception) {
            _uiState.update { it.copy(nonfatalErrorMessageResId = R.string.commonError) }
        }
    }

    /**
     * Input containing a non-digit is dropped entirely. For example, typing "12a" leaves both the
     * claim and the state at their previous value.
     */
    fun setBankCode(bankCode: String) {
        if (bankCode.isDigitsOnly()) {
            claim.bankCode = bankCode
            refreshClaimState()
        }
    }

    fun setBankName(bankName: String) {
        claim.bankName = bankName
        refreshClaimState()
    }

    fun setBankType(bankType: BankTypeUIModel) {
        claim.bankType = bankType
        refreshClaimState()
    }

    fun setCountryOfCitizenship(countryOfCitizenship: String) {
        claim.countryOfCitizenship = countryOfCitizenship
        refreshClaimState()
    }

    fun setCountryOfResidence(countryOfResidence: String) {
        claim.countryOfResidence = countryOfResidence
        refreshClaimState()
    }

    fun setDateOfEvent(dateOfEvent: Date) {
        claim.dateOfEvent = dateOfEvent
        refreshClaimState()
    }

    fun setDateOfIssue(dateOfIssue: Date) {
        claim.dateOfIssue = dateOfIssue
        refreshClaimState()
    }

    fun setEmail(email: String) {
        claim.email = email
        refreshClaimState()
    }

    fun setEventName(eventName: String) {
        claim.eventName = eventName
        refreshClaimState()
    }

    fun setIban(iban: String) {
        claim.iban = iban
        refreshClaimState()
    }

    fun setIssuedBy(issuedBy: String) {
        claim.issuedBy = issuedBy
        refreshClaimState()
    }

    fun setPassportNumber(passportNumber: String) {
        claim.passportNumber = passportNumber
        refreshClaimState()
    }

    fun setPhone(phone: String) {
        claim.phone = phone
        refreshClaimState()
    }

    fun setResidentialAddress(residentialAddress: String) {
        claim.residentialAddress = residentialAddress
        refreshClaimState()
    }

    /**
     * Collapsing a subsection re-validates it, including the optional-field flag; expanding it
     * keeps its stored validity. The section list is then rebuilt and the field results are
     * reapplied.
     */
    fun setSubsectionEnabled(subsection: SubsectionItem, enabled: Boolean) {
        val isValid = if (!enabled) {
            claim.validateSubsection(subsection.type, claim.isOptionalFieldPresent)
        } else {
            subsection.isValid
        }
        updateSubsections(
            _uiState.value.sections.withSubsectionState(
                subsection,
                enabled,
                isValid
            ),
            subsection
        )
    }

    /**
     * Same digit-only rule as setBankCode: any non-digit input is ignored.
     */
    fun setTaxNumber(taxNumber: String) {
        if (taxNumber.isDigitsOnly()) {
            claim.taxNumber = taxNumber
            refreshClaimState()
        }
    }

    /**
     * Navigation passes no subsection, so field validation results stay as they were.
     */
    fun moveToNextSection() {
        updateSubsections(_uiState.value.sections.moveToNextSection(), null)
    }

    fun moveToPreviousSection() {
        updateSubsections(_uiState.value.sections.moveToPreviousSection(), null)
    }

    /**
     * First shows the field results of every subsection as if all were enabled, then stores each
     * subsection's overall validity, including optional fields. It runs only for existing claims
     * during init.
     */
    private fun updateErrorSubsections() {
        _uiState.value.sections.flatMap { it.subsectionsItems }.forEach { subsection ->
            applySubsectionVisibility(subsection.type, true)
        }
        _uiState.update {
            it.copy(
                sections = _uiState.value.sections.map { section ->
                    section.copy(
                        subsectionsItems = section.subsectionsItems.map { subsection ->
                            subsection.copy(isValid = claim.validateSubsection(subsection.type, true))
                        }
                    )
                }
            )
        }
    }

    /**
     * Advances to the chosen subsection using its current validity; optional fields count only for
     * existing claims. Every earlier subsection is then collapsed, and that re-validates it.
     */
    fun activateSection(subsection: SubsectionItem) {
        updateSubsections(
            _uiState.value.sections.moveToNextSubsection(
                subsection,
                claim.validateSubsection(subsection.type, !isNewClaim)
            ),
            subsection
        )
        _uiState.value.sections.subsectionsBefore(subsection).forEach {
            setSubsectionEnabled(it, false)
        }
    }

    private fun moveToInvalidSection() {
        // findFirstInvalid gives a pair of section and subsection; both are selected and the
        // current index points at that section. When everything is valid, nothing changes.
        _uiState.value.sections.findFirstInvalid()?.let { selectedItem ->
            _uiState.update {
                it.copy(
                    sections = it.sections.withSelectedItem(selectedItem.first, selectedItem.second),
                    currentSection = it.sections.indexOf(selectedItem.first)
                )
            }
        }
    }

    /**
     * Files and an error can arrive together: the valid files are uploaded first, and the error is
     * reported afterwards.
     */
    fun uploadFile(category: FileCategoryUIModel, files: List<File>, error: UploadResult?): Job =
        viewModelScope.launch {
            if (files.isNotEmpty()) {
                setFileLoadingState(true)
                // An unsaved claim is saved first to get an id for the upload
                if (claim.isNew) {
                    // An upload needs a claim id, so an unsaved claim is first stored through the
                    // upsert path and takes the returned id.
                    claim.claimId = saveClaimInRepository()
                    if (claim.claimId != null) {
                        _uiState.update { it.copy(messageResId = InsuranceStringIds.claimCreatedMessage) }
                    }
                }
                // Files are uploaded one after another in list order, and the claim is reloaded
                // once after the last one.
                claim.claimId?.let { id ->
                    try {
                        files.forEach {
                            insuranceRepository.uploadFile(id, category.toDataModel(), it)
                        }
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        _uiState.update { it.copy(nonfatalErrorMessageResId = R.string.commonError) }
                    }
                    reloadFiles(category)
                } ?: setFileLoadingState(false)
            }
            error?.let { uploadError ->
                _uiState.update {
                    // A size-limit failure also passes its limit as the argument for the
                    // description text.
                    when (uploadError) {
                        UploadResult.MaxSizeExceeded -> it.copy(
                            nonfatalErrorMessageResId = InsuranceStringIds.fileSizeLimitTitle,
                            nonfatalErrorDescriptionResId = InsuranceStringIds.fileSizeLimitDescription
                        )
                        UploadResult.IncorrectExtension -> it.copy(
                            nonfatalErrorMessageResId = InsuranceStringIds.unsupportedFileTypeTitle,
                            nonfatalErrorDescriptionResId = InsuranceStringIds.unsupportedFileTypeDescription
                        )
                        is UploadResult.MaxCountExceeded -> it.copy(
                            nonfatalErrorMessageResId = R.string.upload_count_error_title,
                            nonfatalErrorDescriptionResId = R.string.upload_count_error_text
                        )
                    }
                }
            }
        }

    /**
     * Copies every claim field into the state. Both warning flags become true as soon as the claim
     * differs from the initial snapshot. The maximum issue date is recomputed as today on every
     * call, and any conditions error is cleared.
     */
    private fun refreshClaimState() {
        val claim = claim
        _uiState.update {
            it.copy(
                showFullScreenLoader = false,
                isSaveEnabled = initClaim != claim,
                sections = _uiState.value.sections,
                passportNumber = claim.passportNumber,
                issuedBy = claim.issuedBy,
                countryOfCitizenship = claim.countryOfCitizenship,
                countryOfResidence = claim.countryOfResidence,
                residentialAddress = claim.residentialAddress,
                phone = claim.phone,
                email = claim.email,
                eventName = claim.eventName,
                dateOfIssue = claim.dateOfIssue,
                maxAvailableDateOfIssue = today(),
                dateOfEvent = claim.dateOfEvent,
                bankType = claim.bankType,
                bankName = claim.bankName,
                iban = claim.iban,
                taxNumber = claim.taxNumber,
                bankCode = claim.bankCode,
                conditionTerrorist = claim.conditionTerrorist,
                conditionSanctions = claim.conditionSanctions,
                conditionEnemyCountry = claim.conditionEnemyCountry,
                conditionsError = null,
                files = claim.files,
                needToShowNavigateBackWarning = initClaim != claim
            )
        }
    }

    /**
     * Dismisses the current non-fatal error. Only a not-found error triggers navigation back, and
     * it suppresses the unsaved-changes warning; any other error keeps that warning as it was.
     */
    fun applyItemNotFoundError(e: Throwable?) {
        val notFound = e is ItemNotFoundException
        _uiState.update {
            it.copy(
                nonfatalErrorMessageResId = null,
                nonfatalErrorCause = null,
                needToShowNavigateBackWarning = if (notFound) false else it.needToShowNavigateBackWarning,
                navigateBack = notFound
            )
        }
    }

    /**
     * Hides the full-screen loader and shows the load error in its place.
     */
    private fun handleLoadFailure() {
        _uiState.update {
            it.copy(
                showFullScreenLoader = false,
                errorResId = R.string.loadError
            )
        }
    }
}
