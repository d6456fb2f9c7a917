package com.alveno.portal.feature.references.ui.details

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.data.core.network.UnknownException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localeusecases.GetCurrentLocaleUseCase
import logging.AppLogger
import referencefiles.ReferenceFile
import referencemodels.ReferenceSubType
import referenceusecases.DeleteReferenceUseCase
import referenceusecases.DownloadFileUseCase
import referenceusecases.GetEReferenceErrorUseCase
import referenceusecases.GetReferenceTypesUseCase
import references.GetReferenceUseCase
import references.OrderEReferenceUseCase
import references.SendReferenceToReviewUseCase
import uriutils.toUri

class ReferenceDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val getReference: GetReferenceUseCase,
    private val getReferenceTypes: GetReferenceTypesUseCase,
    private val downloadFile: DownloadFileUseCase,
    private val deleteReference: DeleteReferenceUseCase,
    private val orderEReference: OrderEReferenceUseCase,
    private val getEReferenceError: GetEReferenceErrorUseCase,
    private val sendReferenceToReview: SendReferenceToReviewUseCase,
    appLogger: AppLogger
) : ViewModel() {

    /**
     * Never assigned from savedStateHandle here, so every request below uses id 0 unless this
     * changes.
     */
    private var referenceId: Int = 0
    private var reference: ReferenceSubType? = null
    private var referenceFile: ReferenceFile? = null
    private var eReferenceGenerationError: String? = null
    private var isLoading = false
    private var isDownloading = false

    private val mutableState = MutableStateFlow(
        ReferenceDetailsUiState()
    )

    val state = mutableState.asStateFlow()

    init {
        appLogger.setScreen("Reference", null)
        appLogger.logEvent(event = "references_details_view")
        // Wrapping in another launch is redundant since loadReference starts its own job.
        viewModelScope.launch {
            loadReference()
        }
    }

    // The error is requested only once and then reused
    private suspend fun getEReferenceGenerationError(): String? {
        // A null result is not cached, so a missing error is requested again on the next call.
        if (eReferenceGenerationError == null) {
            eReferenceGenerationError = getEReferenceError(referenceId)
        }
        return eReferenceGenerationError
    }

    @Throws(UnknownException::class)
    private suspend fun getFileUri(fileName: String, isEReference: Boolean): Uri? {
        // A null path yields a null Uri instead of throwing.
        val path = downloadFile(referenceId, fileName, isEReference)
        return path?.toUri()
    }

    fun dismissDialog() {
        mutableState.update { it.copy(isDialogShown = false) }
    }

    /**
     * Returns the Job so callers can wait for or cancel a reload; only the private field is
     * updated, not the UI state.
     */
    fun loadReference(): Job = viewModelScope.launch {
        reference = getReference(referenceId)
    }

    fun clearError() {
        mutableState.update { it.copy(errorTitle = null, errorMessage = null) }
    }
}
