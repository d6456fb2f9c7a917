/*
 * Holds the whole state of one document card screen in a single StateFlow and changes it from user
 * actions and use-case callbacks. Construction reads the saved signing method, logs the view and
 * starts loading the document named by the documentId argument. Each use case gets viewModelScope
 * and a handler object built with this view model, and no return value from those calls is used.
 * Signing runs from startSigningOrApproving to a key fetch for documents on signing, then
 * onConfirmClick, which asks for a method when none is known, then confirmSigningIfReady.
 * handleError fills the exception and error fields, and these decide whether onResume refreshes
 * and whether notifySupport can send.
 */
package com.alveno.portal.feature.uss.ui.documentcard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import com.alveno.portal.feature.uss.domain.model.BadUssRequestException
import com.alveno.portal.feature.uss.DocumentErrorContext
import com.alveno.portal.feature.uss.domain.model.IdValue
import com.alveno.portal.feature.uss.domain.usecase.ConfirmSigning
import com.alveno.portal.feature.uss.domain.usecase.DownloadFile
import com.alveno.portal.feature.uss.domain.usecase.GetDocument
import com.alveno.portal.feature.uss.domain.usecase.GetKeys
import com.alveno.portal.feature.uss.domain.usecase.InitSigning
import com.alveno.portal.feature.uss.domain.usecase.InitSigningParams
import com.alveno.portal.feature.uss.domain.usecase.NotifySupport
import com.alveno.portal.feature.uss.domain.usecase.Reject
import com.alveno.portal.feature.uss.domain.usecase.NotifySupportParams
import com.alveno.portal.feature.uss.domain.usecase.RejectParams
import com.alveno.portal.feature.uss.domain.usecase.SaveDocumentSigningMethod
import com.alveno.portal.feature.uss.domain.usecase.GetDocumentSigningMethod
import com.alveno.portal.feature.uss.ui.search.SearchFlagHolder
import locale.GetCurrentLocaleUseCase
import app.analytics.AppLogger
import app.preferences.UserPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentCardViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val getDocument: GetDocument,
    internal val downloadFileUseCase: DownloadFile,
    private val getKeys: GetKeys,
    private val getDocumentSigningMethod: GetDocumentSigningMethod,
    internal val saveSigningMethodUseCase: SaveDocumentSigningMethod,
    private val initSigning: InitSigning,
    internal val confirmSigningUseCase: ConfirmSigning,
    private val notifySupport: NotifySupport,
    private val reject: Reject,
    internal val appLogger: AppLogger,
    private val closeSearchFlag: SearchFlagHolder,
    private val userPreferences: UserPreferences
) : ViewModel() {

    /**
     * Initial state is the information tab with no loaders, dialogs or document.
     * selectedSigningMethod is the entry whose id equals the value from
     * getDocumentSigningMethod(). If no entry matches, it is UNEXPECTED, which later makes
     * onConfirmClick open method selection instead of signing.
     */
    internal val _uiState = MutableStateFlow(
        DocumentCardUIState(
            currentTab = DocumentCardTab.TAB_INFORMATION,
            showPullToRefreshLoader = false,
            showFullScreenLoader = false,
            document = null,
            downloadingFile = false,
            openFileUri = null,
            showSigningMethodSelection = false,
            selectedSigningMethod = DocumentSigningMethod.entries.firstOrNull { it.id == getDocumentSigningMethod() } ?: DocumentSigningMethod.UNEXPECTED,
            showSigningOrApprovalConfirmation = false,
            signingOrApprovalInitializationText = "",
            key = null,
            wrongCode = null,
            showSignedOrApprovedPopup = false,
            showSupportNotifiedPopup = false,
            showSendingForRevision = false,
            sendingForRevisionStep = 0,
            sendingForRevisionComment = "",
            showSentForRevisionDialog = false,
            showSendingForRevisionLoader = false,
            exceptionContext = null,
            exceptionCode = null,
            errorCode = null,
            errorTitle = null,
            errorMessage = null
        )
    )
    /**
     * Same flow as _uiState under a second internal name; uiState below is its read-only view.
     */
    internal val mutableUiState: MutableStateFlow<DocumentCardUIState> get() = _uiState
    val uiState: StateFlow<DocumentCardUIState> = _uiState.asStateFlow()

    /**
     * Runs during construction, and loadDocument reads documentId at once, so a view model built
     * without that argument throws from its constructor.
     */
    init {
        appLogger.logScreenView("Document", null)

        appLogger.logEvent("uss_card_view")
        loadDocument()
    }

    // Clears the error context and status code of the shown error
    fun resetUiState() {
        // errorCode, errorTitle and errorMessage are kept, so notifySupport can still use the code
        // after the error is dismissed. Clearing exceptionCode also lets onResume refresh again.
        _uiState.update { state ->
            state.copy(
                exceptionContext = null,
                exceptionCode = null
            )
        }
    }

    /**
     * Returns null only when no document is loaded, and Unit otherwise, whether or not signing was
     * started. Signing starts for a document on approval, or whenever state.key is set, with the
     * current language and the selected method's id.
     */
    fun confirmSigningIfReady(): Unit? {
        val state = _uiState.value
        val doc = state.document ?: return null

        if (doc.isOnApproval || state.key != null) {
            val currentLocale = getCurrentLocaleUseCase().langCode
            val parameter = InitSigningParams(
                language = currentLocale,
                documentId = doc.id,
                confirmationType = state.selectedSigningMethod.id
            )

            initSigning(viewModelScope, parameter, DocumentCardActions(this, 8))
        }
        return Unit
    }

    /**
     * Throws IllegalArgumentException when the navigation arguments hold no documentId.
     */
    fun getDocumentId(): Int {
        return savedStateHandle.get<Int>("documentId") ?: throw IllegalArgumentException("no documentId argument")
    }

    /**
     * The loaded document is handed to the DocumentCardDocumentLoaded handler built with the id,
     * not returned from here.
     */
    fun loadDocument() {
        val documentId = getDocumentId()
        val currentLocale = getCurrentLocaleUseCase().langCode

        getDocument(viewModelScope, documentId, currentLocale, DocumentCardDocumentLoaded(this, documentId))
    }

    /**
     * Sets the pull-to-refresh loader on every call and the full-screen loader only as asked, then
     * reloads. loadDocument is not a suspending call, so the returned Job finishes when that call
     * returns.
     */
    fun refresh(showFullScreenLoader: Boolean): Job {
        return viewModelScope.launch {
            _uiState.update { stateToUpdate ->
                stateToUpdate.copy(showPullToRefreshLoader = true, showFullScreenLoader = showFullScreenLoader)
            }
            loadDocument()
        }
    }

    /**
     * With no known signing method, the loader is hidden, method selection opens and Unit is
     * returned. Otherwise confirmSigningIfReady decides, so null here means no document is loaded.
     */
    fun onConfirmClick(): Unit? {
        val state = _uiState.value

        if (state.selectedSigningMethod == DocumentSigningMethod.UNEXPECTED) {
            _uiState.update { it.copy(showFullScreenLoader = false, showSigningMethodSelection = true) }
            return Unit
        }
        return confirmSigningIfReady()
    }

    /**
     * ServiceIsUnavailableException maps to 500 and ItemNotFoundException to 404.
     * BadUssRequestException maps to 400 plus the body's errorCode, title and message, all null if
     * the body is null. Any other throwable sets only the context, with every code null, which
     * still lets onResume refresh. Each call overwrites all five fields, so details of an earlier
     * error do not survive a new one.
     */
    fun handleError(e: Throwable, context: DocumentErrorContext) {
        _uiState.update { state ->
            var exceptionCode: Int? = null
            var errorCode: Int? = null
            var errorTitle: String? = null
            var errorMessage: String? = null

            when (e) {
                is ServiceIsUnavailableException -> {
                    exceptionCode = 500
                }
                is ItemNotFoundException -> {
                    exceptionCode = 404
                }
                is BadUssRequestException -> {
                    exceptionCode = 400
                    errorCode = e.body?.errorCode
                    errorTitle = e.body?.errorTitle
                    errorMessage = e.body?.errorMessage
                }
            }

            state.copy(
                exceptionContext = context,
                exceptionCode = exceptionCode,
                errorCode = errorCode,
                errorTitle = errorTitle,
                errorMessage = errorMessage
            )
        }
    }

    // The screen's actions; most are the decompiled DocumentCardAction kinds and the
    // DocumentCardActions callbacks, joined here.

    fun selectTab(index: Int) = DocumentCardTabSelection(this)(index)

    /**
     * Each of these actions builds a new handler object around this view model on every call and
     * invokes it at once with the argument.
     */
    fun downloadFile(file: IdValue) = DocumentCardDownloadFile(this)(file)

    fun saveSelectedSigningMethod(method: DocumentSigningMethod) = DocumentCardSigningMethodSelection(this)(method)

    fun confirmSigning(code: String) = DocumentCardReject(this)(code)

    fun setSendingForRevisionVisibility(visible: Boolean) = DocumentCardSendingForRevisionVisibility(this)(visible)

    fun setSendingForRevisionStep(step: Int) = DocumentCardSendingForRevisionStep(this)(step)

    fun setSendingForRevisionComment(comment: String) = DocumentCardComment(this)(comment)

    /**
     * The Unit or null result is dropped, so with no loaded document this call changes nothing.
     */
    fun initSigning() {
        confirmSigningIfReady()
    }

    fun clearError() = resetUiState()

    fun onSupportNotifiedPopupShown() = _uiState.update { it.copy(showSupportNotifiedPopup = false) }

    fun onSignedOrApprovedPopupShown() = _uiState.update { it.copy(showSignedOrApprovedPopup = false) }

    fun closeSigningMethodSelection() = _uiState.update { it.copy(showSigningMethodSelection = false) }

    fun resetWrongCode() = _uiState.update { it.copy(wrongCode = null) }

    fun fileOpened() = _uiState.update { it.copy(openFileUri = null) }

    /**
     * Closes the confirmation and drops its text and any wrong-code mark together, so a reopened
     * confirmation starts empty.
     */
    fun cancelSigningConfirmation() = _uiState.update {
        it.copy(showSigningOrApprovalConfirmation = false, signingOrApprovalInitializationText = "", wrongCode = null)
    }

    fun setCloseSearch() {
        // Only sets the shared flag to true; nothing in this class sets it back.
        closeSearchFlag.mutableFlag.value = true
    }

    /**
     * Refreshes on return to the screen, unless a dialog, a selection, a pull refresh or an error
     * is showing, so an open flow is not disturbed.
     */
    fun onResume() {
        // exceptionCode is the only error field checked, so an error that handleError maps to no
        // code does not block the refresh.
        val state = _uiState.value
        if (!state.showSigningMethodSelection && !state.showSigningOrApprovalConfirmation && !state.showSendingForRevision &&
            !state.showSentForRevisionDialog && !state.showPullToRefreshLoader && state.exceptionCode == null
        ) {
            refresh(false)
        }
    }

    /**
     * A document waiting for a signature first loads the user's keys (DocumentCardKeysLoaded then
     * goes on to confirmation); one waiting for approval goes straight on; any other stops.
     */
    fun startSigningOrApproving() {
        // Without a loaded document nothing happens and the loader is never shown.
        val document = _uiState.value.document ?: return
        _uiState.update { it.copy(showFullScreenLoader = true) }
        if (document.isOnSigning) {
            // Nothing in this branch hides the loader again.
            getKeys.fetch(viewModelScope, document.id, getCurrentLocaleUseCase().langCode, DocumentCardKeysLoaded(this, document))
        } else if (document.isOnApproval) {
            // Here the loader is hidden only if onConfirmClick opens method selection.
            onConfirmClick()
        } else {
            _uiState.update { it.copy(showFullScreenLoader = false) }
        }
    }

    /** Sends the document back for revision with the comment and step the user gave. */
    fun sendForRevision() {
        val state = _uiState.value
        // Ignores the call while any full-screen loader is on, so a repeated tap cannot send a
        // second rejection during loading.
        if (state.showFullScreenLoader) return
        val document = state.document ?: return
        _uiState.update { it.copy(showFullScreenLoader = true, showSendingForRevisionLoader = true) }
        // Built from the state read before the loaders were set, so the comment and step are the
        // ones present at the tap.
        val rejectParams = RejectParams(document.id, state.sendingForRevisionComment, state.sendingForRevisionStep, getCurrentLocaleUseCase().langCode)
        reject.execute(viewModelScope, rejectParams, DocumentCardActions(this, 11))
    }

    /** Tells support about the error the card shows; needs the document and the error code. */
    fun notifySupport() {
        val state = _uiState.value
        val document = state.document ?: return
        // errorCode is set only for a BadUssRequestException whose body carries one, so for other
        // errors this returns without notifying.
        val errorCode = state.errorCode ?: return
        val params = NotifySupportParams(document.id, errorCode, getCurrentLocaleUseCase().langCode)
        notifySupport.execute(viewModelScope, params, DocumentCardActions(this, 9))
    }
}
