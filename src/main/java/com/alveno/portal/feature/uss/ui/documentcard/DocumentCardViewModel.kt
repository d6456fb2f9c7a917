package com.alveno.portal.feature.uss.ui.documentcard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import com.alveno.portal.feature.uss.domain.model.BadUssRequestException
import com.alveno.portal.feature.uss.ui.DocumentErrorContext
import com.alveno.portal.feature.uss.domain.usecase.ConfirmSigning
import com.alveno.portal.feature.uss.domain.usecase.DownloadFile
import com.alveno.portal.feature.uss.domain.usecase.GetDocument
import com.alveno.portal.feature.uss.domain.usecase.GetDocumentSigningMethod
import com.alveno.portal.feature.uss.domain.usecase.GetKeys
import com.alveno.portal.feature.uss.domain.usecase.InitSigning
import com.alveno.portal.feature.uss.domain.usecase.InitSigningParams
import com.alveno.portal.feature.uss.domain.usecase.NotifySupport
import com.alveno.portal.feature.uss.domain.usecase.Reject
import com.alveno.portal.feature.uss.domain.usecase.SaveDocumentSigningMethod
import com.alveno.portal.feature.uss.ui.search.CloseSearchFlag
import com.alveno.portal.feature.profile.ui.edit.DocumentLoadHandler
import arguments.requireArgument
import document.isOnApproval
import locale.GetCurrentLocaleUseCase
import logging.AppLogger
import preferences.UserPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen model for one document card; every screen change goes through _uiState, and the screen
 * reads it only as the read-only uiState.
 */
internal class DocumentCardViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val getDocument: GetDocument,
    private val downloadFile: DownloadFile,
    private val getKeys: GetKeys,
    private val getDocumentSigningMethod: GetDocumentSigningMethod,
    private val saveDocumentSigningMethod: SaveDocumentSigningMethod,
    private val initSigning: InitSigning,
    private val confirmSigning: ConfirmSigning,
    private val notifySupport: NotifySupport,
    private val reject: Reject,
    private val appLogger: AppLogger,
    private val closeSearchFlag: CloseSearchFlag,
    private val userPreferences: UserPreferences
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        DocumentCardUIState(
            selectedTab = DocumentCardTab.TAB_INFORMATION,
            showPullToRefreshLoader = false,
            showFullScreenLoader = false,
            document = null,
            downloadingFile = false,
            openFileUri = null,
            showSigningMethodSelection = false,
            selectedSigningMethod = DocumentSigningMethod.entries.firstOrNull { it.id == getDocumentSigningMethod() } ?: DocumentSigningMethod.UNEXPECTED,
            showSendingForRevision = false,
            rejectionReason = "",
            key = null,
            signingMethodChecksState = null,
            showSigningOrApprovalConfirmation = false,
            showSignedOrApprovedPopup = false,
            showSupportNotifiedPopup = false,
            sigingProgressState = -1,
            signingProgressMessage = "",
            showSendingForRevisionLoader = false,
            showSentForRevisionDialog = false,
            errorContext = null,
            errorStatusCode = null,
            errorCode = null,
            errorTitle = null,
            errorMessage = null
        )
    )
    val uiState = _uiState.asStateFlow()

    init {
        appLogger.logScreenView("Document", null)

        appLogger.logEvent("uss_card_view")
        // Runs on creation, so the document loads with no call from the screen; loadDocument needs
        // the documentId argument to be present.
        loadDocument()
    }

    // Clears the error context and status code of the shown error
    fun resetUiState() {
        _uiState.update { state ->
            state.copy(
                errorContext = null,
                errorStatusCode = null
            )
        }
    }

    /**
     * Returns null when no document is loaded; otherwise Unit, whether or not signing began.
     */
    fun confirmSigningIfReady(): Unit? {
        val state = _uiState.value
        val doc = state.document ?: return null

        // Signing starts only for a document on approval or once a key is chosen; otherwise
        // nothing happens.
        if (doc.isOnApproval() || state.key != null) {
            val currentLocale = getCurrentLocaleUseCase().langCode
            val parameter = InitSigningParams(
                currentLocale = currentLocale,
                documentId = doc.id,
                selectedSigningMethodId = state.selectedSigningMethod.id
            )

            initSigning(viewModelScope, parameter, DocumentCardActions(this, 8))
        }
        return Unit
    }

    fun getDocumentId(): Int {
        // Throws if the navigation argument is missing, so every load depends on it.
        return savedStateHandle.requireArgument<Int>("documentId")
    }

    fun loadDocument() {
        val documentId = getDocumentId()
        val currentLocale = getCurrentLocaleUseCase().langCode

        getDocument(viewModelScope, documentId, currentLocale, DocumentLoadHandler(documentId, 1, this))
    }

    /**
     * Sets the loaders first, then loads, so the loader shows before any result arrives.
     */
    fun refresh(showFullScreenLoader: Boolean): Job {
        return viewModelScope.launch {
            _uiState.update { stateToUpdate ->
                stateToUpdate.copy(showPullToRefreshLoader = true, showFullScreenLoader = showFullScreenLoader)
            }
            loadDocument()
        }
    }

    fun onConfirmClick(): Unit? {
        val state = _uiState.value

        // With no known method, the picker opens and the full-screen loader is cleared instead of
        // signing with an invalid id.
        if (state.selectedSigningMethod == DocumentSigningMethod.UNEXPECTED) {
            _uiState.update { it.copy(showFullScreenLoader = false, showSigningMethodSelection = true) }
            return Unit
        }
        return confirmSigningIfReady()
    }

    /**
     * Turns an exception into error state for the screen; unknown exceptions keep only the
     * context, with every code null.
     */
    fun handleError(e: Throwable, context: DocumentErrorContext) {
        _uiState.update { state ->
            var errorStatusCode: Int? = null
            var errorCode: Int? = null
            var errorTitle: String? = null
            var errorMessage: String? = null

            when (e) {
                is ServiceIsUnavailableException -> {
                    errorStatusCode = 500
                }
                is ItemNotFoundException -> {
                    errorStatusCode = 404
                }
                is BadUssRequestException -> {
                    errorStatusCode = 400
                    errorCode = e.body?.errorCode
                    errorTitle = e.body?.errorTitle
                    errorMessage = e.body?.errorMessage
                }
            }

            state.copy(
                errorContext = context,
                errorStatusCode = errorStatusCode,
                errorCode = errorCode,
                errorTitle = errorTitle,
                errorMessage = errorMessage
            )
        }
    }
}
