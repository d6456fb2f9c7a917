/*
 * Drives a claim details screen: it reads the claim id from the saved navigation arguments, loads
 * the claim through InsuranceRepository and exposes one ClaimDetailsUiState flow for the UI to
 * observe. Each user action (open file, sign, send, delete, PDF) runs in viewModelScope, calls the
 * repository and writes its outcome back into the state with copy. Flags such as navigateBack,
 * openFileUri and openDeepLink act as one-shot events that the UI clears through the matching
 * clear or dismiss methods. Signing sets needsReload, so reloadIfPending must be called when the
 * screen comes back for the claim to be fetched again.
 */
package com.alveno.portal.feature.insurance.claimdetails

import android.net.Uri
import android.util.Range
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insurance.claim2.EditClaimUIModel
import app.files.FileUIModel
import claimform.toEditClaimUIModel
import claimform.validateSubsection
import claims.isDraft
import claims.isDraftOrWaitingSubmission
import claims.isEditable
import claims.isNotSubmitted
import claims.isWaitingSubmission
import claims.toClaimDetails
import locale.GetCurrentLocaleUseCase
import locale.toLocale
import app.logging.CrashReporter
import com.alveno.portal.R
import com.alveno.portal.data.core.network.BadRequestException
import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.data.core.network.ServiceIsForbiddenException
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.data.insurance.data.InsuranceRepository
import com.alveno.portal.data.insurance.data.model.ClaimStateDataModel
import com.alveno.portal.feature.insurance.InsuranceStringIds
import com.alveno.portal.feature.insurance.ui.sections.buildSections
import extensions.getRequiredArgument
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Needs a "claimId" entry in the SavedStateHandle, which is read inside the init coroutine and not
 * in the constructor body.
 */
class ClaimDetailsViewModel(
    private val insuranceRepository: InsuranceRepository,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * All writes go through update, so each change is applied atomically to the latest state and
     * untouched fields are kept.
     */
    private val _state = MutableStateFlow(ClaimDetailsUiState())
    val state = _state.asStateFlow()

    /**
     * Stays empty until the init coroutine reads the argument, and every repository call below
     * uses it, so those calls rely on init having run first.
     */
    private var claimId: String = ""

    init {
        viewModelScope.launch {
            claimId = savedStateHandle.getRequiredArgument("claimId")

            loadClaim()
        }
    }

    /**
     * Set only when the loaded claim is not SENT and the insurance data could be mapped. It stays
     * null otherwise, which makes areSectionsValid throw.
     */
    private var claim: EditClaimUIModel? = null
        private set

    // Flag to indicate we need to refresh when user returns
    private var needsReload = false


    /**
     * Report the error that can be shown to user
     */
    private fun reportError(throwable: Throwable) {
        // Fills loadClaimErrorMessageResId, the error for a failed load, while
        // reportErrorWithMessage fills the nonfatal fields instead.
        _state.update {
            it.copy(
                isLoading = false,
                loadClaimErrorMessageResId = resolveErrorRes(throwable),
            )
        }
    }

    /**
     * Report a non-fatal error with the message resolved from the throwable
     */
    private fun handleError(throwable: Throwable) = reportErrorWithMessage(resolveErrorRes(throwable), throwable)

    /**
     * Report the error that can be shown to user with custom message
     */
    private fun reportErrorWithMessage(
        stringResId: Int,
        throwable: Throwable,
    ) {
        // Also closes the delete confirmation dialog so the message is not hidden behind it, and
        // keeps the cause in state next to the message.
        _state.update {
            it.copy(
                showConfirmDeleteDialog = false,
                nonfatalErrorMessageResId = stringResId,
                nonfatalErrorCause = throwable,
            )
        }
    }

    /**
     * To be called when the screen is re-displayed. Reloads the claim if a reload is pending after signing.
     */
    fun reloadIfPending() {
        // just reload the claim
        if (needsReload) {
            // Cleared first so that repeated calls reload only once per signing.
            needsReload = false
            loadClaim()
            // loadClaim only launches a coroutine, so this update runs before the claim has been
            // fetched.
            _state.update {
                it.copy(
                    isLoading = false,
                    popupTextResId = InsuranceStringIds.claimSignedMessage,
                )
            }
        }
    }

    /**
     * Maps the known network exceptions to string ids. An unavailable service gets the same
     * generic text as any other failure; for example, an IllegalStateException gives
     * R.string.errorGeneric.
     */
    private fun resolveErrorRes(throwable: Throwable) =
        when (throwable) {
            is ServiceIsForbiddenException -> InsuranceStringIds.errorServiceForbidden
            is ItemNotFoundException -> InsuranceStringIds.errorClaimNotFound
            is ServiceIsUnavailableException -> R.string.errorGeneric
            else -> R.string.errorGeneric
        }

    /** Load the claim data and perform transformations to be displayed */
    private fun loadClaim() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            // get dm
            val claimDm =
                try {
                    // A failure here ends the coroutine before any claim or button flags are
                    // written, and the error goes to loadClaimErrorMessageResId.
                    insuranceRepository.getClaim(claimId)
                } catch (e: Throwable) {
                    reportError(e)
                    return@launch
                }

            // build the editable model from the data model
            if (claimDm?.claimState != ClaimStateDataModel.SENT) {
                // A null claimDm also passes the SENT check above because null differs from SENT,
                // but the safe call then skips the mapping.
                try {
                    val insurance =
                        insuranceRepository.getInsurance(getCurrentLocaleUseCase())
                            ?: error("Missing insurance data")
                    // The insured period from the start and finish dates. android.util.Range
                    // throws IllegalArgumentException when the start is after the finish, which
                    // the catch below logs.
                    val range = Range(insurance.startDate, insurance.finishDate)
                    claimDm?.toEditClaimUIModel(insurance = range)?.let { claim = it }
                } catch (e: Throwable) {
                    // Log and continue: the claim details below are still shown
                    CrashReporter.logException(e)
                }
            }

            // A null claimDm and a null result from toClaimDetails both reach the elvis branch and
            // are reported as ItemNotFoundException, which resolves to errorClaimNotFound.
            try {
                // create domain UI from DM
                claimDm
                    ?.toClaimDetails(
                        locale = getCurrentLocaleUseCase().toLocale(),
                    )?.let { claimDetails ->

                        val showDeleteButton = claimDetails.isDraftOrWaitingSubmission()
                        // Button visibility follows the claim status. A draft shows delete and
                        // send, and shows edit if isEditable allows it. A claim waiting for
                        // submission shows delete and PDF but not send.
                        val showEditButton = claimDetails.isEditable()
                        val showSendButton = claimDetails.isDraft()
                        val showPDFButton = claimDetails.isWaitingSubmission()

                        _state.update {
                            it.copy(
                                isLoading = false,
                                claim = claimDetails,
                                showViewFileButtons = claimDetails.isNotSubmitted(),
                                showDeleteButton = showDeleteButton,
                                showEditButton = showEditButton,
                                showSendButton = showSendButton,
                                showPDFButton = showPDFButton,
                                showSentSuccessDialog = it.showSignButton && !claimDetails.isNotSubmitted(),
                            )
                        }
                    } ?: reportError(ItemNotFoundException())
            } catch (e: Throwable) {
                reportError(e)
            }
        }
    }

    /**
     * Turns the loading indicator off only while a signing is pending, and leaves needsReload for
     * reloadIfPending to consume.
     */
    fun markSigned() {
        if (needsReload) {
            _state.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Downloads the file for this claim and publishes its URI; clearOpenFileUri resets it after
     * the UI has opened it.
     */
    fun openFile(file: FileUIModel) =
        viewModelScope.launch {
            try {
                val uri =
                    insuranceRepository
                        .downloadFile(
                            claimId = claimId,
                            fileId = file.id,
                            fileName = file.name,
                        ).fileUri
                _state.update { it.copy(openFileUri = uri) }
            } catch (e: Exception) {
                handleError(e)
            }
        }

    /**
     * A BadRequestException starts a fresh load and an ItemNotFoundException sends the user back.
     * In every case the nonfatal error fields are cleared, so a null throwable only dismisses the
     * message.
     */
    fun handleLoadError(throwable: Throwable?) {
        if (throwable is BadRequestException) {
            loadClaim()
        }

        _state.update {
            it.copy(
                navigateBack = throwable is ItemNotFoundException,
                nonfatalErrorMessageResId = null,
                nonfatalErrorCause = null,
            )
        }
    }

    /**
     * Validation comes first, then the deep link request. needsReload is set only after the link
     * arrives, so a failed request never triggers a reload.
     */
    fun signClaim() =
        viewModelScope.launch {
            try {
                // validate all sections before signing
                if (!areSectionsValid()) {
                    // The claim stays unsigned here, and hideSnackbar clears this flag.
                    _state.update { it.copy(showValidationFailedDialog = true) }
                    return@launch
                }
                _state.update { it.copy(isLoading = true) }
                val signLink = insuranceRepository.requestSignClaimDeepLink(claimId)
                // The signing page opens outside the screen through this deep link, and
                // dismissDialogs clears it.
                _state.update { it.copy(openDeepLink = Uri.parse(signLink)) }
                needsReload = true
            } catch (e: Exception) {
                // BadRequestException gets the signing-specific message, while any other exception
                // goes through resolveErrorRes.
                _state.update { it.copy(isLoading = false) }
                if (e is BadRequestException) {
                    reportErrorWithMessage(InsuranceStringIds.errorSignClaim, e)
                } else {
                    handleError(e)
                }
            }
        }

    fun showSuccess() {
        _state.update {
            it.copy(
                showSignButton = false,
                navigateBack = true,
            )
        }
    }

    /**
     * A successful send only reveals the sign button; the claim itself is not reloaded here.
     */
    fun sendClaim() =
        viewModelScope.launch {
            try {
                insuranceRepository.sendClaim(claimId)
                _state.update { it.copy(showSignButton = true) }
            } catch (e: Exception) {
                if (e is BadRequestException) {
                    reportErrorWithMessage(InsuranceStringIds.errorSendClaim, e)
                } else {
                    handleError(e)
                }
            }
        }

    /**
     * Generates a PDF for the claim under the given name and publishes its path through the same
     * openFileUri field that openFile uses.
     */
    fun showPDF(claimName: String) =
        viewModelScope.launch {
            try {
                val filePath = insuranceRepository.generatePdf(claimId, claimName)
                _state.update { it.copy(openFileUri = filePath) }
            } catch (e: Exception) {
                handleError(e)
            }
        }

    /**
     * Checks every subsection from buildSections against the editable claim in submit mode.
     * Results [true, null, true] pass, while [true, false] fails. A null claim throws
     * IllegalStateException, which the catch in signClaim turns into the generic error.
     */
    private fun areSectionsValid(): Boolean {
        val claim = claim ?: error("Claim is not initialized")
        val allItems = buildSections().flatMap { it.subsectionsItems }
        // only an explicit false marks a subsection as invalid
        return allItems.all { subsection ->
            claim.validateSubsection(subsection.type, isSubmitting = true) != false
        }
    }

    /**
     * Stores the selected tab so the choice survives recomposition and configuration changes.
     */
    fun setSelectedIndex(itemIndex: Int) {
        _state.update { it.copy(currentTabIndex = itemIndex) }
    }

    /**
     * Unlike the other actions this catches Throwable. On failure the dialog is closed both by
     * reportErrorWithMessage and by the update below, and navigateBack stays unchanged.
     */
    fun confirmDelete() =
        viewModelScope.launch {
            try {
                insuranceRepository.deleteClaim(claimId)
                _state.update {
                    it.copy(
                        popupTextResId = InsuranceStringIds.claimDeletedMessage,
                        showConfirmDeleteDialog = false,
                        navigateBack = true,
                    )
                }
            } catch (e: Throwable) {
                if (e is BadRequestException) {
                    reportErrorWithMessage(InsuranceStringIds.errorDeleteClaim, e)
                } else {
                    handleError(e)
                }

                _state.update {
                    it.copy(
                        showConfirmDeleteDialog = false,
                    )
                }
            }
        }

    fun showConfirmDialog() {
        _state.update { it.copy(showConfirmDeleteDialog = true) }
    }

    /**
     * Requests navigation to the edit screen for this claim, using the field that asks it to
     * scroll to the invalid section.
     */
    fun restoreClaimId() {
        _state.update { it.copy(navigateToEditClaimWithScrollToInvalidSection = claimId) }
    }

    /**
     * Requests plain navigation to the edit screen for this claim.
     */
    fun syncClaimIdState() {
        _state.update { it.copy(navigateToEditClaim = claimId) }
    }

    /**
     * Closes only the delete confirmation, without touching error or navigation fields.
     */
    fun clearTransientState() {
        _state.update {
            it.copy(
                showConfirmDeleteDialog = false,
            )
        }
    }

    /**
     * Clears the signing deep link once it has been handled, so it is not opened again.
     */
    fun dismissDialogs() {
        _state.update {
            it.copy(
                openDeepLink = null,
            )
        }
    }

    /**
     * Hides the validation failure raised by signClaim.
     */
    fun hideSnackbar() {
        _state.update {
            it.copy(
                showValidationFailedDialog = false,
            )
        }
    }

    /**
     * Clears only the popup text set after signing or deleting; the error fields are cleared by
     * handleLoadError.
     */
    fun clearError() {
        _state.update {
            it.copy(
                popupTextResId = null,
            )
        }
    }

    /**
     * Dismissing the fatal error also leaves the screen.
     */
    fun dismissFatalError() {
        _state.update {
            it.copy(
                fatalErrorMessageResId = null,
                navigateBack = true,
            )
        }
    }

    /**
     * Resets the URI set by openFile or showPDF so the same file is not opened again on the next
     * emission.
     */
    fun clearOpenFileUri() {
        _state.update {
            it.copy(
                openFileUri = null,
            )
        }
    }
}
