/*
 * Backs the claim edit screen by loading the insurance's event-date range and the claim when
 * created, then publishing all screen data, validation results and section layout through one
 * StateFlow. The range must be loaded before the claim is mapped, and the claim must be mapped
 * before any validation or dirty check runs, because both read these lateinit fields. Validation
 * runs per subsection: validateSubsection decides whether to force it, and each field setter then
 * writes either a real ValidationResult or Success into the state. toggleSubsection and the
 * selection helpers rewrite the expanded, current and validity flags of the sections, while
 * saveClaimInRepository sends the working claim and turns any failure into a nonfatal error
 * message.
 */
package com.alveno.portal.feature.insurance.ui.claimedit

import android.util.Range
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.R
import com.alveno.portal.data.core.network.BadRequestException
import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.data.core.network.ServiceIsForbiddenException
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResultFactory
import com.alveno.portal.feature.core.uicomponents.textfields.combineValidation
import com.alveno.portal.feature.core.uicomponents.textfields.validateEmail
import com.alveno.portal.feature.core.uicomponents.textfields.validateNotBlank
import com.alveno.portal.feature.insurance.domain.usecase.DeleteFileUseCase
import com.alveno.portal.feature.insurance.domain.usecase.DownloadFileUseCase
import com.alveno.portal.feature.insurance.domain.usecase.GetClaimUseCase
import com.alveno.portal.feature.insurance.domain.usecase.InsuranceUseCase
import com.alveno.portal.feature.insurance.domain.usecase.UpdateClaimUseCase
import com.alveno.portal.feature.insurance.domain.usecase.UploadFileUseCase
import com.alveno.portal.feature.insurance.ui.ui.model.FileCategoryUIModel
import com.alveno.portal.feature.insurance.ui.ui.sections.SubsectionType
import app.insurance.claim2.EditClaimUIModel
import insurance.claim.edit.EditClaimUIState
import app.insurance.sections.SectionItem
import app.insurance.sections.SubsectionItem
import locale.GetCurrentLocaleUseCase
import logging.AppLogger
import localization.toLocale
import utils.CollectionUtils
import validation.ClaimFieldValidators
import mapping.ClaimMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

/**
 * All state changes go through the private MutableStateFlow via update, so each step replaces the
 * whole EditClaimUIState with a copy rather than mutating it.
 */
class EditClaimViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val getInsurance: InsuranceUseCase,
    private val getClaim: GetClaimUseCase,
    private val updateClaim: UpdateClaimUseCase,
    private val uploadFile: UploadFileUseCase,

    private val downloadFile: DownloadFileUseCase,
    private val deleteFile: DeleteFileUseCase,
    
    private val appLogger: AppLogger
) : ViewModel() {

    /**
     * The initial state already holds the current locale and the full section list from
     * CollectionUtils, so the screen can draw its structure before the claim arrives.
     */
    private val state = MutableStateFlow(
        EditClaimUIState(
            initialLocale = getCurrentLocaleUseCase().toLocale(),
            sections = CollectionUtils.createSections().toMutableStateList()
        )
    )
    val uiState = state.asStateFlow()
    
    /**
     * Baseline claim as first loaded. refreshDirtyState compares it with claim using != to derive
     * saveState and hasUnsavedChanges.
     */
    private lateinit var initClaim: EditClaimUIModel
    
    /**
     * Working copy that validation, saving and the dirty check read. Reading it before
     * getClaimById has assigned it throws, which is why the public entry points check
     * isInitialized first.
     */
    private lateinit var claim: EditClaimUIModel
    
    /**
     * Event-date window used both when mapping claim details and by setDateValidation. It is
     * assigned in initInsuranceImmutables.
     */
    private lateinit var dateOfEventAvailableRange: Range<Date>
    
    /**
     * Starts false and is only read here. With that value, initValidation passes force = false and
     * setSectionsAndActivate passes force = true.
     */
    private var isEditable = false
    
    init {
        appLogger.logEvent("insurance_edit_view")
        viewModelScope.launch {
            // A missing `claimId`, a null claim or a failed request lands in the catch, which
            // publishes an error message. The progress bar is hidden on both the success and the
            // failure path.
            try {
                // Order matters: the range must exist before getClaimById maps the claim with it.
                // refreshDirtyState and initReadOnlyViewState in turn need both claim fields set.
                initInsuranceImmutables()
                getClaimById()
                refreshDirtyState()
                initReadOnlyViewState()
            } catch (e: Exception) {
                showLoadError(e)
            }
            // This runs after the try/catch, so the progress bar switched on in getClaimById is
            // cleared whether loading succeeded or failed.
            setLoading(false)
        }
    }
    
    private suspend fun initInsuranceImmutables() {
        // If this suspend call throws, the claim is never fetched, and init falls through to
        // showLoadError.
        dateOfEventAvailableRange = getInsurance.getDateRanges().dateOfEventAvailableRange
    }
    
    private suspend fun getClaimById() {
        setLoading(true)
        // The id comes from the navigation arguments. requireNotNull throws
        // IllegalArgumentException when it is absent, which the caller's catch turns into a load
        // error.
        val claimUUID = requireNotNull(savedStateHandle.get<String>("claimId"))
        // A null result from the use case also throws here, so a missing claim is reported the
        // same way as a failed request.
        val claimDetails = requireNotNull(getClaim(claimUUID))
        // The same details are mapped twice, once for the baseline and once for the working copy.
        // Later reloadFiles reassigns only claim.files and leaves initClaim as it was.
        initClaim = ClaimMapper.toEditClaimUIModel(claimDetails, dateOfEventAvailableRange)
        claim = ClaimMapper.toEditClaimUIModel(claimDetails, dateOfEventAvailableRange)
        // Files are published right away; the rest of the claim fields reach the state only later,
        // in refreshDirtyState.
        state.update { it.copy(files = claim.files) }
    }

    /**
     * Reloads the files of the claim and revalidates the fields that depend on them.
     */
    suspend fun reloadFiles(fileCategoryToClear: FileCategoryUIModel?) {
        // Guards against calls before the initial load finished or after it failed, when claim is
        // still unassigned.
        if (!::claim.isInitialized) return
        setLoading(true)

        // With a null id nothing is fetched and the function only switches the progress bar on and
        // off.
        claim.id?.let { 
            try {
                val updatedClaimDetails = getClaim(it)
                // A null response keeps the current files; the state update, revalidation and
                // dirty refresh below still run.
                updatedClaimDetails?.let { details ->
                    val updatedModel =
                        ClaimMapper.toEditClaimUIModel(details, dateOfEventAvailableRange)
                    claim.files = updatedModel.files
                }

                // This publishes files at once; refreshDirtyState below publishes them again along
                // with every other claim field.
                state.update { it.copy(files = claim.files) }

                // Account detail files affect the bank fields, so they are revalidated.
                if (fileCategoryToClear == FileCategoryUIModel.ACCOUNT_DETAILS) {
                    // Passing true computes real results for iban, taxNumber, bankCode and
                    // bankName, so errors reappear or clear at once after the files change.
                    setReferenceValidation(true)
                    setAccountNumberValidation(true)
                    setAccountHolderValidation(true)
                    setBankNameValidation(true)
                }
                // Reassigning claim.files can make claim differ from initClaim, so saveState and
                // hasUnsavedChanges are recomputed here.
                refreshDirtyState()
            } catch (e: Exception) {
                showLoadError(e)
            }
        }

        setLoading(false)
    }

    /** Sets the read-only status. */
    fun setReadOnly(readOnly: Boolean) {
        // The flag is stored as showCreateWarning; no other state changes.
        state.update { it.copy(showCreateWarning = readOnly) }
    }

    private fun initReadOnlyViewState() {
        // Order matters: refreshSubsectionStatuses sets the isValid flags that
        // selectFirstIncompleteSubsection then searches.
        initValidation()
        refreshSubsectionStatuses()
        selectFirstIncompleteSubsection()
    }

    /**
     * Makes the section holding the first invalid subsection current and expands that subsection.
     */
    private fun selectFirstIncompleteSubsection() {
        // Walks sections in order and their subsections in order. Only isValid == false matches,
        // so subsections whose isValid is null are skipped. Example: A = [a1 valid, a2 invalid]
        // and B = [b1 invalid] gives (A, a2).
        val firstInvalidSubsection: Pair<SectionItem, SubsectionItem>? = state.value.sections
            .asSequence()
            .flatMap { section ->
                section.subsectionsItems.asSequence().map { subsection ->
                    section to subsection
                }
            }
            .firstOrNull { (_, subsection) -> subsection.isValid == false }

        // When nothing is invalid, the state is left untouched and keeps whatever section and
        // expansion it had.
        if (firstInvalidSubsection != null) {
            val (activeSection, activeSubsection) = firstInvalidSubsection
            state.update { screenState ->
                val newSections = screenState.sections.map { sectionItem ->
                    val isThisSectionTheCurrentOne = (sectionItem == activeSection)
                    // Items are matched by equality, so exactly one section becomes current. The
                    // matching subsection is expanded and every other subsection in every section
                    // is collapsed. In the example, A is current, a2 is expanded, and a1 and b1
                    // are collapsed.
                    sectionItem.copy(
                        isCurrent = isThisSectionTheCurrentOne,
                        subsectionsItems = sectionItem.subsectionsItems.map { subsectionItem ->
                            val isThisSubsectionToExpand = (subsectionItem == activeSubsection)
                            subsectionItem.copy(isExpanded = isThisSubsectionToExpand)
                        }
                    )
                }

                // currentSection is the position of the matched section in the pre-update list.
                // That list has the same order as newSections, so in the example it is 0.
                screenState.copy(
                    sections = newSections,
                    currentSection = screenState.sections.indexOf(activeSection)
                )
            }
        }
    }

    /**
     * Forces validation of every subsection and refreshes their validity flags.
     */
    private fun refreshSubsectionStatuses() {
        // Collects the subsections of every section, so a type that appears in several sections is
        // validated once per occurrence.
        val allSubsections = mutableListOf<SubsectionItem>()
        state.value.sections.forEach { section ->
            allSubsections.addAll(section.subsectionsItems)
        }
        
        // Force validation of all subsections
        allSubsections.forEach { subsectionItem ->
            validateSubsection(subsectionItem.type, force = true)
        }
        
        // Each subsection's isValid is recomputed from claim with the third argument true. Field
        // results above only come from ContactInfo and BankDetails, because validateSubsection
        // ignores other types.
        state.update { old ->
            old.copy(
                sections = state.value.sections.map { sectionItem ->
                    sectionItem.copy(
                        subsectionsItems = sectionItem.subsectionsItems.map { subsectionItem ->
                            subsectionItem.copy(isValid = ClaimFieldValidators.isSubsectionValid(claim, subsectionItem.type, true))
                        }
                    )
                }
            )
        }
    }
    
    /**
     * Only the contact and bank subsections get field-level results at startup;
     * refreshSubsectionStatuses then re-runs them with force.
     */
    private fun initValidation() {
        validateSubsection(SubsectionType.ContactInfo, force = isEditable)
        validateSubsection(SubsectionType.BankDetails, force = isEditable)
    }

    private fun setLoading(isLoading: Boolean) {
        state.update { it.copy(showProgressBar = isLoading) }
    }

    /**
     * The sections are copied into a fresh ArrayList before being published, and currentSection is
     * derived from the new list by CollectionUtils.
     */
    private fun setSectionsAndActivate(sections: List<SectionItem>, subsectionToExpand: SubsectionItem?) {
        state.update {
            it.copy(
                sections = ArrayList<SectionItem>().apply { addAll(sections) },
                currentSection = CollectionUtils.indexOfCurrentSection(sections)
            )
        }
        // The field results for the toggled subsection's type are refreshed after the layout
        // update, with the force flag set to !isEditable.
        if (subsectionToExpand != null) {
            validateSubsection(subsectionToExpand.type, force = !isEditable)
        }
    }

    private fun clearErrors() {
        state.update { it.copy(showError = false, errorMessage = null) }
    }

    /**
     * Only the nonfatal message and the exception are set; showError and the progress bar are left
     * as they are.
     */
    private fun showLoadError(e: Exception) {
        state.update {
            it.copy(
                nonfatalErrorMessageResId = R.string.error_operation_try_again_later,
                nonfatalError = e
            )
        }
    }
    
    private fun refreshDirtyState() {
        // Copies every editable field of claim into the state and clears showError.
        // maxAvailableDateOfIssue is the current moment at each call.
        state.update { screenState ->
            screenState.copy(
                showError = false,
                saveState = initClaim != claim,
                sections = state.value.sections,
                passportNumber = claim.passportNumber,
                issuedBy = claim.issuedBy,
                countryOfCitizenship = claim.countryOfCitizenship,
                countryOfResidence = claim.countryOfResidence,
                residentialAddress = claim.residentialAddress,
                phone = claim.phone,
                email = claim.email,
                eventName = claim.eventName,
                dateOfIssue = claim.dateOfIssue,
                maxAvailableDateOfIssue = Date(),
                dateOfEvent = claim.dateOfEvent,
                bankType = claim.bankType,
                bankName = claim.bankName,
                iban = claim.iban,
                taxNumber = claim.taxNumber,
                bankCode = claim.bankCode,
                conditionTerrorist = claim.conditionTerrorist,
                conditionSanctions = claim.conditionSanctions,
                conditionEnemyCountry = claim.conditionEnemyCountry,
                files = claim.files,
                hasUnsavedChanges = initClaim != claim
            )
        }
    }
    
    private fun validateSubsection(type: SubsectionType, force: Boolean) {
        // When forced, every field of the type gets a real result. Otherwise fields are checked
        // only if the subsection as a whole is invalid. Example: a valid BankDetails subsection
        // gives forceValidation = false, so all four bank results become Success.
        val forceValidation: Boolean = if (force) true else {
            ClaimFieldValidators.isSubsectionValid(claim, type, false) == false
        }
        // Only ContactInfo and BankDetails have field setters; any other type produces no state
        // change.
        when (type) {
            SubsectionType.ContactInfo -> {
                setInitialValidation(forceValidation)
                setTitleValidation(forceValidation)
                setEventDateValidation(forceValidation)
                setFirstNameValidation(forceValidation)
                setLastNameValidation(forceValidation)
                setDescriptionValidation(forceValidation)
                setAddressValidation(forceValidation)
                setPhoneValidation(forceValidation)
                setDateValidation(forceValidation)
                setEmailValidation(forceValidation)
            }
            SubsectionType.BankDetails -> {
                setBankNameValidation(forceValidation)
                setReferenceValidation(forceValidation)
                setAccountNumberValidation(forceValidation)
                setAccountHolderValidation(forceValidation)
            }
            else -> {}
        }
    }

    private fun setInitialValidation(force: Boolean) {
        state.update {
            // A forced check combines a not-blank rule with a 1 to 15 character limit on
            // passportNumber. When not forced, Success hides any error.
            it.copy(
                passportNumberValidationResult = if (force) {
                    combineValidation(
                        validateNotBlank(claim.passportNumber),
                        ClaimFieldValidators.validateLength(claim.passportNumber, minLength = 1, maxLength = 15)
                    )
                } else {
                    ValidationResult.Success
                }
            )
        }
    }

    private fun setTitleValidation(force: Boolean) {
        state.update {
            it.copy(
                issuedByValidationResult = if (force) {
                    // issuedBy must be non-blank and 2 to 100 characters long.
                    combineValidation(
                        validateNotBlank(claim.issuedBy),
                        ClaimFieldValidators.validateLength(claim.issuedBy, minLength = 2, maxLength = 100)
                    )
                } else {
                    ValidationResult.Success
                }
            )
        }
    }

    private fun setFirstNameValidation(force: Boolean) {
        state.update {
            it.copy(
                countryOfCitizenshipValidationResult = if (force) {
                    // countryOfCitizenship must be non-blank and 2 to 50 characters long.
                    combineValidation(
                        validateNotBlank(claim.countryOfCitizenship),
                        ClaimFieldValidators.validateLength(claim.countryOfCitizenship, minLength = 2, maxLength = 50)
                    )
                } else {
                    ValidationResult.Success
                }
            )
        }
    }

    private fun setLastNameValidation(force: Boolean) {
        state.update {
            it.copy(
                countryOfResidenceValidationResult = if (force) {
                    // countryOfResidence must be non-blank and 2 to 50 characters long.
                    combineValidation(
                        validateNotBlank(claim.countryOfResidence),
                        ClaimFieldValidators.validateLength(claim.countryOfResidence, minLength = 2, maxLength = 50)
                    )
                } else {
                    ValidationResult.Success
                }
            )
        }
    }

    private fun setDescriptionValidation(force: Boolean) {
        state.update {
            it.copy(
                residentialAddressValidationResult = if (force) {
                    // residentialAddress must be non-blank and 2 to 100 characters long.
                    combineValidation(
                        validateNotBlank(claim.residentialAddress),
                        ClaimFieldValidators.validateLength(claim.residentialAddress, minLength = 2, maxLength = 100)
                    )
                } else {
                    ValidationResult.Success
                }
            )
        }
    }

    private fun setAddressValidation(force: Boolean) {
        state.update {
            it.copy(
                phoneValidationResult = if (force) {
                    ClaimFieldValidators.validatePhone(claim.phone)
                } else {
                    ValidationResult.Success
                }
            )
        }
    }

    private fun setEmailValidation(force: Boolean) {
        state.update {
            it.copy(
                emailValidationResult = if (force) {
                    // Email is checked only by the shared validateEmail helper.
                    validateEmail(claim.email)
                } else {
                    ValidationResult.Success
                }
            )
        }
    }

    private fun setDateValidation(force: Boolean) {
        state.update {
            it.copy(
                dateOfEventValidationResult = if (force) {
                    // dateOfEvent is checked against the loaded range, so this needs
                    // initInsuranceImmutables to have run.
                    ClaimFieldValidators.validateDateInRange(
                        claim.dateOfEvent,
                        dateOfEventAvailableRange
                    )
                } else {
                    ValidationResult.Success
                }
            )
        }
    }

    private fun setPhoneValidation(force: Boolean) {
        state.update {
            it.copy(
                eventNameValidationResult = if (force) {
                    // eventName must be non-blank and 2 to 200 characters long.
                    combineValidation(
                        validateNotBlank(claim.eventName),
                        ClaimFieldValidators.validateLength(claim.eventName, minLength = 2, maxLength = 200)
                    )
                } else {
                    ValidationResult.Success
                }
            )
        }
    }

    private fun setEventDateValidation(force: Boolean) {
        state.update {
            it.copy(
                dateOfIssueValidationResult = if (force) {
                    // dateOfIssue only needs to be set. A null value produces the
                    // error_required_field message.
                    ValidationResultFactory.validate(
                        R.string.error_required_field,
                        claim.dateOfIssue != null
                    )
                } else {
                    ValidationResult.Success
                }
            )
        }
    }

    private fun setBankNameValidation(force: Boolean) {
        state.update {
            it.copy(
                bankNameValidationResult = if (force) {
                    // validateBankField receives the whole claim, the field value and a
                    // precomputed length result, with bankName limited to 2 to 100 characters.
                    ClaimFieldValidators.validateBankField(
                        claim,
                        claim.bankName,
                        ClaimFieldValidators.validateLength(claim.bankName, minLength = 2, maxLength = 100),
                    )
                } else {
                    ValidationResult.Success
                }
            )
        }
    }
    
    private fun setReferenceValidation(force: Boolean) {
        state.update {
            it.copy(
                ibanValidationResult = if (force) {
                    // The length rule needs exactly 29 characters: a 28-character iban fails it,
                    // and only 29 passes.
                    ClaimFieldValidators.validateBankField(
                        claim,
                        claim.iban,
                        ClaimFieldValidators.validateLength(claim.iban, minLength = 29, maxLength = 29),
                    )
                } else {
                    ValidationResult.Success
                }
            )
        }
    }
    
    private fun setAccountHolderValidation(force: Boolean) {
        state.update {
            it.copy(
                bankCodeValidationResult = if (force) {
                    // bankCode is limited to 2 to 10 characters before validateBankField gets the
                    // result.
                    ClaimFieldValidators.validateBankField(
                        claim,
                        claim.bankCode,
                        ClaimFieldValidators.validateLength(claim.bankCode, minLength = 2, maxLength = 10)
                    )
                } else {
                    ValidationResult.Success
                }
            )
        }
    }
    
    private fun setAccountNumberValidation(force: Boolean) {
        state.update {
            it.copy(
                taxNumberValidationResult = if (force) {
                    // taxNumber is limited to 2 to 10 characters before validateBankField gets the
                    // result.
                    ClaimFieldValidators.validateBankField(
                        claim,
                        claim.taxNumber,
                        ClaimFieldValidators.validateLength(claim.taxNumber, minLength = 2, maxLength = 10)
                    )
                } else {
                    ValidationResult.Success
                }
            )
        }
    }

    /**
     * Persists the claim; on failure stores an error message in the state and returns null.
     */
    suspend fun saveClaimInRepository() =
        try {
            // The working claim is mapped to an upsert request, and the use case's result becomes
            // the return value on success.
            updateClaim(ClaimMapper.toUpsertClaim(claim))
        } catch (e: Throwable) {
            // Catching Throwable means errors as well as exceptions become a message in the state.
            // Unavailable service and unknown failures share the same try-again text.
            state.update { oldState ->
                oldState.copy(
                    nonfatalErrorMessageResId = when (e) {
                        is BadRequestException -> R.string.error_claim_create_bad_request
                        is ItemNotFoundException -> R.string.error_claim_create_not_found
                        is ServiceIsForbiddenException -> R.string.error_claim_create_forbidden
                        is ServiceIsUnavailableException -> R.string.error_operation_try_again_later
                        else -> R.string.error_operation_try_again_later
                    },
                    nonfatalError = e
                )
            }
            // The null result is how callers detect failure; loading and dirty flags are not
            // touched on either path.
            null
        }
    
    /**
     * Does nothing until the claim has loaded.
     */
    fun toggleSubsection(subsection: SubsectionItem, isExpanding: Boolean) {
        if (!::claim.isInitialized) return
        // Expanding keeps the stored validity flag. Collapsing recomputes it, passing true as the
        // third argument only when the claim has an id.
        val newSubsectionValidState = if (isExpanding) {
            subsection.isValid
        } else {
            ClaimFieldValidators.isSubsectionValid(claim, subsection.type, claim.id != null)
        }
        // Every section and subsection is copied, so the published list never shares items with
        // the previous state. Only the item equal to subsection gets the new flags.
        val updatedSections = state.value.sections.map { sectionItem ->
            sectionItem.copy(subsectionsItems = sectionItem.subsectionsItems.map { subsectionItem ->
                when (subsectionItem) {
                    subsection ->
                        subsectionItem.copy(
                            isExpanded = isExpanding,
                            isValid = newSubsectionValidState
                        )

                    else -> subsectionItem.copy()
                }
            })
        }
        // The original subsection is passed on; setSectionsAndActivate uses only its type to
        // choose which field results to refresh.
        setSectionsAndActivate(updatedSections, subsection)
    }
}
