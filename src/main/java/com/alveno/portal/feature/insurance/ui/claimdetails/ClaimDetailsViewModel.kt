/*
 * Drives the claim details screen through a single state flow that the UI collects and that each
 * change replaces via update and copy. Construction logs a view event and launches a coroutine
 * built from the saved state, and loadClaim launches another from loadClaimBlock. Failures take
 * one of two routes: reportNonfatalError records a dismissible error message and closes the delete
 * confirmation, while setFatalError records the message for a claim that could not be loaded. The
 * claimId read at construction keys every file download.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails

import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import claimsections.CollectionUtils
import com.alveno.portal.R
import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.data.core.network.ServiceIsForbiddenException
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.feature.insurance.domain.usecase.DeleteClaimUseCase
import com.alveno.portal.feature.insurance.domain.usecase.DownloadFileUseCase
import com.alveno.portal.feature.insurance.domain.usecase.GeneratePdfUseCase
import com.alveno.portal.feature.insurance.domain.usecase.GetClaimUseCase
import com.alveno.portal.feature.insurance.domain.usecase.GetInsuranceUseCase
import com.alveno.portal.feature.insurance.domain.usecase.RequestSignClaimDeepLinkUseCase
import com.alveno.portal.feature.insurance.domain.usecase.SendClaimUseCase
import app.insurance.claim2.EditClaimUIModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import logging.AppLogger
import app.dispatch.UriUtils
import validation.ClaimFieldValidators

/**
 * Owns the claim details state; claimId is the "claimId" navigation argument the screen was opened
 * with, read from the saved state when the view model is made.
 */
class ClaimDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val requestSignClaimDeepLink: RequestSignClaimDeepLinkUseCase,
    private val getInsurance: GetInsuranceUseCase,
    private val downloadFile: DownloadFileUseCase,
    private val deleteClaim: DeleteClaimUseCase,
    private val generatePdf: GeneratePdfUseCase,
    private val sendClaim: SendClaimUseCase,
    private val getClaim: GetClaimUseCase,
    private val appLogger: AppLogger,
) : ViewModel() {
    //<editor-fold desc="State">
    private val stateFlow = MutableStateFlow(
        ClaimDetailsUIState(
            isLoading = false,
            popupTextResId = null,
            currentTabIndex = 0,
            claim = null,
            showViewFileButtons = false,
            showDeleteButton = false,
            showEditButton = false,
            showConfirmDeleteDialog = false,
            showValidationFailedDialog = false,
            showSentSuccessDialog = false,
            showSignButton = false,
            showSendButton = false,
            showPDFButton = false,
            openFileUri = null,
            shareFileUri = null,
            openDeepLink = null,
            loadClaimErrorMessage = null,
            nonfatalErrorMessageResId = null,
            nonfatalErrorCause = null,
            fatalErrorMessageResId = null,
            navigateBack = false,
            navigateToEditClaim = null,
            navigateToEditClaimWithScrollToInvalidSection = null
        )
    )
    /**
     * Read-only view of stateFlow, so only this class can change the screen state.
     */
    val state = stateFlow.asStateFlow()
    //</editor-fold>

    private var claim: EditClaimUIModel? = null
    private var isClaimLoaded: Boolean = false
    /**
     * Falls back to an empty id when the navigation argument is absent, so claimId itself is never
     * null.
     */
    private var claimId = savedStateHandle.get<String>("claimId").orEmpty()

    init {
        appLogger.logEvent("insurance_details_view")
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = initialBlock(this, savedStateHandle))
    }

    /**
     * Suspends while the file of the current claim is downloaded; returns null when the download
     * yields no location, otherwise that location parsed into a Uri.
     */
    suspend fun getFileUri(fileId: String, fileName: String): Uri? {
        return downloadFile.execute(
            claimId,
            fileId,
            fileName
        )?.let { UriUtils.parse(it) }
    }

    fun reportNonfatalError(error: Throwable) {
        // Unrecognised error types fall back to the service-unavailable text, so every error maps
        // to a message; for example an IllegalStateException shows the same text as
        // ServiceIsUnavailableException.
        val messageRes = when (error) {
            is ServiceIsForbiddenException -> R.string.forced_update_description
            is ItemNotFoundException -> R.string.claim_details_not_found
            is ServiceIsUnavailableException -> R.string.enter_button_error_service_unavailable
            else -> R.string.enter_button_error_service_unavailable
        }
        setNonfatalError(messageRes, error)
    }

    private fun isClaimValid(): Boolean {
        // Valid only when each subsection item of every section passes, and a validator result of
        // null counts as a pass because only an explicit false fails. Example: results true, null,
        // true give true, while a single false gives false. Throws when no claim is held yet.
        return claim?.let { _claim ->
            CollectionUtils.sections().flatMap { it.subsectionsItems }
                .all {
                    ClaimFieldValidators.validate(
                        _claim,
                        it.type,
                        canAddInsuredWithoutBasis = true
                    ) != false
                }
        } ?: throw IllegalStateException("Claim is not initialized")
    }

    private fun setFatalError(error: Throwable){
        // Same mapping as reportNonfatalError, but the result goes to loadClaimErrorMessage and
        // the dialog flags are left as they are.
        val messageRes = when (error) {
            is ServiceIsForbiddenException -> R.string.forced_update_description
            is ItemNotFoundException -> R.string.claim_details_not_found
            is ServiceIsUnavailableException -> R.string.enter_button_error_service_unavailable
            else -> R.string.enter_button_error_service_unavailable
        }
        stateFlow.update { it.copy(loadClaimErrorMessage = messageRes)}
    }

    fun loadClaim() {
        // Each call launches a new coroutine; calls made while an earlier one is still running are
        // not merged.
        viewModelScope.launch(block = loadClaimBlock(this))
    }

    private fun setNonfatalError(@StringRes messageRes: Int, cause: Throwable?) {
        // Closing the delete confirmation in the same update keeps the error from appearing
        // beneath an open confirmation dialog.
        stateFlow.update {
            it.copy(
                showConfirmDeleteDialog = false,
                nonfatalErrorMessageResId = messageRes,
                nonfatalErrorCause = cause
            )
        }
    }
}
