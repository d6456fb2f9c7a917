/*
 * Loads one reference request by the id from the saved navigation arguments as soon as the view
 * model is created, and turns its status, its subtype's settings and its receiving method into
 * flags of one UI state. Every handler shown changes the screen only by copying mutableState,
 * which the screen reads as state. A failed load or delete sets navigateToError500 instead of
 * throwing.
 */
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
import locale.GetCurrentLocaleUseCase
import app.analytics.AppLogger
import app.references.ReferenceFile
import app.references.ReferenceDetails
import references.DeleteReferenceUseCase
import references.DownloadFileUseCase
import references.GetEReferenceErrorUseCase
import references.GetReferenceTypesUseCase
import com.alveno.portal.feature.references.domain.model.ReferenceStatus
import references.GetReferenceUseCase
import references.OrderEReferenceUseCase
import references.SendReferenceToReviewUseCase
import androidx.core.net.toUri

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

    /** The request the list or the form opened (its "referenceId" argument). */
    internal var referenceId: Int = savedStateHandle.get<Int>("referenceId") ?: 0
    /**
     * Holds the last details that loaded successfully; a failed reload leaves the earlier value in
     * place.
     */
    private var reference: ReferenceDetails? = null
    private var referenceFile: ReferenceFile? = null
    private var eReferenceGenerationError: String? = null
    private var isLoading = false
    private var isDownloading = false

    /**
     * Initial state before any details arrive; loadReference later sets isLoading to false and the
     * section flags by copy.
     */
    internal val mutableState = MutableStateFlow(
        ReferenceDetailsUiState(true, false, null, null, null, false, false, false, false, false, false, false, false, null, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, 2131886919, null, null, false, null, false, false, null, null)
    )

    val state = mutableState.asStateFlow()

    init {
        appLogger.setScreen("Reference", null)
        appLogger.logEvent("references_details_view")
        viewModelScope.launch {
            loadReference()
        }
    }

    // The error is requested only once and then reused
    private suspend fun getEReferenceGenerationError(): String? {
        // Only a non-null answer is kept, so a null from the use case is requested again on the
        // next call.
        if (eReferenceGenerationError == null) {
            eReferenceGenerationError = getEReferenceError(referenceId)
        }
        return eReferenceGenerationError
    }

    /**
     * Downloads the named file of this request, as an e-reference file when isEReference is true,
     * and turns the returned path into a Uri; a null path gives null.
     */
    @Throws(UnknownException::class)
    private suspend fun getFileUri(fileName: String, isEReference: Boolean): Uri? {
        val path = downloadFile(referenceId, fileName, isEReference)
        return path?.toUri()
    }

    /**
     * Only hides the delete confirmation; nothing is deleted.
     */
    fun dismissDialog() {
        mutableState.update { it.copy(showConfirmDeleteDialog = false) }
    }

    /**
     * Any exception from getReference ends loading and requests the error screen instead of
     * showing details.
     */
    fun loadReference(): Job = viewModelScope.launch {
        try {
            reference = getReference(referenceId)
        } catch (e: Exception) {
            mutableState.update { it.copy(isLoading = false, navigateToError500 = true) }
            return@launch
        }
        // What the request shows follows its subtype's settings (the types' list) and its delivery method.
        val details = reference!!
        // Searches the subtypes of every type for the request's subtype id; when none matches,
        // subtype is null and the SMS, period and English flags stay false.
        val subtype = getReferenceTypes().flatMap { it.referenceSubTypes }.firstOrNull { it.id == details.referenceSubType.id }
        val receiveType = details.receivingMethod?.id
        // Worked example: receiving method 2 shows the post office address, urgency and number of
        // copies; 3 shows only urgency; 4 shows only the e-reference text; no method hides all
        // four. Delete and edit appear only for drafts, the executor only for non-drafts.
        mutableState.update {
            it.copy(
                isLoading = false, reference = details,
                showDeleteButton = details.status == ReferenceStatus.DRAFT, showEditButton = details.status == ReferenceStatus.DRAFT,
                showSmsSwitch = subtype?.withSMS == true, showPeriods = subtype?.withPeriod == true && details.periodFrom != null,
                showPullerInfo = details.pullerInfo != null, showAlimonyInfo = details.alimonyInfo != null,
                showEnglish = subtype?.withEnglish == true, showPurpose = details.purpose != null, showReceiveType = receiveType != null,
                showPostOfficeAddress = receiveType == 2, showUrgency = receiveType in listOf(1, 2, 3),
                showNumberOfCopies = receiveType in listOf(1, 2), showEReferenceInfoText = receiveType == 4,
                showExecutor = details.status != ReferenceStatus.DRAFT, showHrFiles = details.hrFiles.isNotEmpty(),
                showEmployeeFiles = details.employeeFiles.isNotEmpty(),
            )
        }
    }

    /**
     * The delete confirmation's yes (declared nowhere; its caller, the details' confirmation dialog, names it):
     * the draft is deleted and the details close; a failure opens the error screen.
     */
    fun onConfirmationDialogConfirm(): Job = viewModelScope.launch {
        // The dialog is closed before the delete call, so it stays closed whether the delete
        // succeeds or fails.
        mutableState.update { it.copy(showConfirmDeleteDialog = false) }
        try {
            deleteReference(referenceId)
        } catch (e: Exception) {
            mutableState.update { it.copy(navigateToError500 = true) }
            return@launch
        }
        // navigateBack is set only after deleteReference returned without throwing.
        mutableState.update { it.copy(navigateBack = true) }
    }

    /**
     * Resets both the error dialog's title and message to null in one update.
     */
    fun clearError() {
        mutableState.update { it.copy(errorDialogTitle = null, errorDialogMessage = null) }
    }
}
