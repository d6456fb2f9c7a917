/*
 * Holds the state of one document screen. It loads the document named by the "documentId"
 * argument, downloads its attached files and drives a multi-step signing flow, all by writing one
 * DocumentCardUiState held in a MutableStateFlow. Every write is a compareAndSet retry loop on a
 * copy of the latest state, so a write built on a stale copy is retried rather than dropping
 * another coroutine's fields. Signing runs in order: startSigning fetches the key, the signing
 * method is either already stored or picked via selectSigningMethod, initSigning loads the
 * confirmation text, and confirmSigning uploads the code and reloads. A failed remote call stores
 * an error context naming its step plus an HTTP-style code, and each success clears both.
 */
package com.alveno.portal.feature.uss.documentcard

import app.analytics2.TrackerApi
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.data.core.network.BadRequestException
import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import com.alveno.portal.feature.uss.DocumentErrorContext
import extensions.getRequiredArgument
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.locale.GetCurrentLocaleUseCase
import app.model.Money
import data.repository2.DocumentRepository
import ui.toDocumentUiModel

class DocumentCardViewModel(private val repository: DocumentRepository, private val savedStateHandle: SavedStateHandle, private val analyticsManager: TrackerApi, private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase) : ViewModel() {
    /**
     * The first state already carries the signing method stored in the repository, so a returning
     * user skips the method picker.
     */
    private val mutableUiState: MutableStateFlow<DocumentCardUiState> = MutableStateFlow(DocumentCardUiState(selectedSigningMethod = this.resolveSigningMethod()))
    /**
     * Read-only view for the UI. The methods below also read from it to snapshot the document and
     * key before launching work.
     */
    val uiState: StateFlow<DocumentCardUiState> = this.mutableUiState.asStateFlow()

    init {
        // Sends the "Document" value through trackError once per ViewModel instance, before the
        // first load starts.
        this.analyticsManager.trackError("Document")
        this.loadDocument()
    }

    /**
     * Matches the id stored via repository.setPageSize against DocumentSigningMethod ids. If
     * nothing is stored or no entry matches, the result is UNEXPECTED, which later makes
     * startSigning show the method picker.
     */
    private fun resolveSigningMethod(): DocumentSigningMethod {
        return DocumentSigningMethod.entries.firstOrNull { signingMethod ->
            signingMethod.id == this.repository.getPageSize()
        } ?: DocumentSigningMethod.UNEXPECTED
    }

    private fun loadDocument(): Job {
        return this.viewModelScope.launch {
            try {
                // The repository call sits inside the retry loop, so if another write changes the
                // state between the read and compareAndSet, the document is fetched again before
                // the update is retried.
                while (true) {
                    val previousState = this@DocumentCardViewModel.mutableUiState.value
                    val document = this@DocumentCardViewModel.repository.getDocumentByName(this@DocumentCardViewModel.savedStateHandle.getRequiredArgument<Int>("documentId"), this@DocumentCardViewModel.getCurrentLocaleUseCase().langCode)
                    // One atomic copy sets the document and hides the pull-to-refresh loader. A
                    // null result from the repository leaves the document null, which makes the
                    // download and signing entry points return null.
                    if (this@DocumentCardViewModel.mutableUiState.compareAndSet(previousState, previousState.copy(showPullToRefreshLoader = false, document = document?.toDocumentUiModel()))) {
                        break
                    }
                }

                this@DocumentCardViewModel.clearError()
            } catch (error: Throwable) {
                // Maps known failures to codes: ServiceIsUnavailableException gives 500,
                // ItemNotFoundException gives 404, and anything else gives a null code. The loader
                // is still hidden in the catch block, so a refresh never stays spinning after a
                // failure.
                val errorCode = when (error) {
                    is ServiceIsUnavailableException -> 500
                    is ItemNotFoundException -> 404
                    else -> null
                }

                while (true) {
                    val previousState = this@DocumentCardViewModel.mutableUiState.value
                    if (this@DocumentCardViewModel.mutableUiState.compareAndSet(previousState, previousState.copy(showPullToRefreshLoader = false, errorContext = DocumentErrorContext.DOCUMENT, errorCode = errorCode))) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Only hides the method picker. The stored method and the rest of the signing state stay as
     * they are.
     */
    fun resetSigningState() {
        while (true) {
            val previousState = this.mutableUiState.value
            if (this.mutableUiState.compareAndSet(previousState, previousState.copy(showSigningMethodSelection = false))) {
                break
            }
        }
    }

    /**
     * Takes the document, key and selected method from one snapshot taken before the coroutine
     * starts, so the upload uses the values shown when the user confirmed. It returns null without
     * doing anything if either the document or the key is missing.
     */
    fun confirmSigning(code: String): Job? {
        val state = this.uiState.value
        val document = state.document
        val key = state.key
        if (document == null || key == null) {
            return null
        } else {
            return this.viewModelScope.launch {
                try {
                    this@DocumentCardViewModel.repository.uploadDocument(document.id, key.value, state.selectedSigningMethod.id, code, this@DocumentCardViewModel.getCurrentLocaleUseCase().langCode)
                    // Sends "document_sign" through setUserId, only after the upload returns
                    // without throwing.
                    this@DocumentCardViewModel.analyticsManager.setUserId("document_sign")
                    this@DocumentCardViewModel.clearError()

                    // Closes the code dialog and raises the success snackbar in one write, so the
                    // UI never sees one change without the other.
                    while (true) {
                        val previousState = this@DocumentCardViewModel.mutableUiState.value
                        if (this@DocumentCardViewModel.mutableUiState.compareAndSet(previousState, previousState.copy(showSigningConfirmation = false, showSignedSnackBar = true))) {
                            break
                        }
                    }

                    // Starts a separate reload job so the card shows the document's updated
                    // signing status. Any load error from it is stored under the DOCUMENT context,
                    // not SIGN_CONFIRM.
                    this@DocumentCardViewModel.loadDocument()
                } catch (error: Throwable) {
                    // Unlike the document load, signing steps also map BadRequestException to 400.
                    val errorCode = when (error) {
                        is ServiceIsUnavailableException -> 500
                        is ItemNotFoundException -> 404
                        is BadRequestException -> 400
                        else -> null
                    }

                    while (true) {
                        val previousState = this@DocumentCardViewModel.mutableUiState.value
                        if (this@DocumentCardViewModel.mutableUiState.compareAndSet(previousState, previousState.copy(errorContext = DocumentErrorContext.SIGN_CONFIRM, errorCode = errorCode))) {
                            break
                        }
                    }
                }
            }

        }
    }

    /**
     * The Money argument supplies its amount and currency as the first and third arguments of
     * loadDocumentPage. The result's uri is parsed into openFileUri for the UI to open.
     */
    fun downloadFile(file: Money): Job? {
        val document = this.uiState.value.document
        if (document == null) {
            return null
        } else {
            return this.viewModelScope.launch {
                try {
                    while (true) {
                        val previousState = this@DocumentCardViewModel.mutableUiState.value
                        val binary = this@DocumentCardViewModel.repository.loadDocumentPage(file.amount, document.id, file.currency)
                        if (this@DocumentCardViewModel.mutableUiState.compareAndSet(previousState, previousState.copy(openFileUri = Uri.parse(binary.uri)))) {
                            break
                        }
                    }

                    this@DocumentCardViewModel.clearError()
                } catch (error: Throwable) {
                    val errorCode = when (error) {
                        is ServiceIsUnavailableException -> 500
                        is ItemNotFoundException -> 404
                        else -> null
                    }

                    while (true) {
                        val previousState = this@DocumentCardViewModel.mutableUiState.value
                        if (this@DocumentCardViewModel.mutableUiState.compareAndSet(previousState, previousState.copy(errorContext = DocumentErrorContext.FILE, errorCode = errorCode))) {
                            break
                        }
                    }
                }
            }

        }
    }

    /**
     * The UI calls this after it consumes openFileUri, so the same file is not opened again when
     * the state is re-collected.
     */
    fun clearDownloadState() {
        while (true) {
            val previousState = this.mutableUiState.value
            if (this.mutableUiState.compareAndSet(previousState, previousState.copy(openFileUri = null))) {
                break
            }
        }
    }

    /**
     * Needs both a loaded document and a key from startSigning; without either it returns null and
     * starts nothing.
     */
    fun initSigning(): Job? {
        val state = this.uiState.value
        val document = state.document
        if (document != null) {
            if (state.key == null) {
                return null
            }

            return this.viewModelScope.launch {
                try {
                    while (true) {
                        val previousState = this@DocumentCardViewModel.mutableUiState.value
                        // Fetches the text shown in the confirmation dialog for the chosen
                        // method's id. A null result or null text becomes an empty string.
                        val signingText = this@DocumentCardViewModel.repository.searchDocuments(document.id, this@DocumentCardViewModel.getCurrentLocaleUseCase().langCode, state.selectedSigningMethod.id)
                        if (this@DocumentCardViewModel.mutableUiState.compareAndSet(previousState, previousState.copy(signingInitializationText = signingText?.text.orEmpty()))) {
                            break
                        }
                    }

                    this@DocumentCardViewModel.clearError()

                    // The dialog is raised only after the text is stored and errors are cleared,
                    // so it never opens with an empty text from a failed request.
                    while (true) {
                        val previousState = this@DocumentCardViewModel.mutableUiState.value
                        if (this@DocumentCardViewModel.mutableUiState.compareAndSet(previousState, previousState.copy(showSigningConfirmation = true))) {
                            break
                        }
                    }
                } catch (error: Throwable) {
                    val errorCode = when (error) {
                        is ServiceIsUnavailableException -> 500
                        is ItemNotFoundException -> 404
                        is BadRequestException -> 400
                        else -> null
                    }

                    while (true) {
                        val previousState = this@DocumentCardViewModel.mutableUiState.value
                        if (this@DocumentCardViewModel.mutableUiState.compareAndSet(previousState, previousState.copy(errorContext = DocumentErrorContext.SIGN_INIT, errorCode = errorCode))) {
                            break
                        }
                    }

                }
            }
        } else {
            return null
        }
    }

    /**
     * The loader flag set here is cleared only by the loadDocument run started below, on success
     * or failure. When showLoader is false, the flag is never set.
     */
    fun refresh(showLoader: Boolean = true): Job {
        return this.viewModelScope.launch {
            if (showLoader) {
                while (true) {
                    val previousState = this@DocumentCardViewModel.mutableUiState.value
                    if (this@DocumentCardViewModel.mutableUiState.compareAndSet(previousState, previousState.copy(showPullToRefreshLoader = true))) {
                        break
                    }
                }
            }

            // Waits a fixed 1000 ms before reloading, even when no loader is shown.
            delay(1000L)
            this@DocumentCardViewModel.loadDocument()
        }
    }

    /**
     * Hides the picker and records the choice, then persists the method id so resolveSigningMethod
     * picks it up next time. initSigning then runs with the new method because the state was
     * updated first.
     */
    fun selectSigningMethod(selectedMethod: DocumentSigningMethod) {
        while (true) {
            val previousState = this.mutableUiState.value
            if (this.mutableUiState.compareAndSet(previousState, previousState.copy(showSigningMethodSelection = false, selectedSigningMethod = selectedMethod))) {
                break
            }
        }

        this.repository.setPageSize(selectedMethod.id)
        this.initSigning()
    }

    /**
     * Fetches the document again to get its signing key. The first element of entries becomes the
     * key, a null result or null entries leaves the key null, and an empty list throws, which ends
     * in the KEYS error.
     */
    fun startSigning(): Job? {
        val document = this.uiState.value.document
        if (document == null) {
            return null
        } else {
            return this.viewModelScope.launch {
                try {
                    while (true) {
                        val previousState = this@DocumentCardViewModel.mutableUiState.value
                        val loadedDocument = this@DocumentCardViewModel.repository.getDocumentById(document.id, this@DocumentCardViewModel.getCurrentLocaleUseCase().langCode)
                        if (this@DocumentCardViewModel.mutableUiState.compareAndSet(previousState, previousState.copy(key = loadedDocument?.entries?.get(0)))) {
                            break
                        }
                    }

                    this@DocumentCardViewModel.clearError()
                    // Reads the state again after the write, because the key is known only after
                    // the compareAndSet succeeds. A null key ends the flow silently, with errors
                    // already cleared.
                    val state = this@DocumentCardViewModel.uiState.value
                    if (state.key == null) {
                        return@launch
                    }

                    // UNEXPECTED means no stored method matched, so the picker is shown and
                    // selectSigningMethod continues the flow. Otherwise signing text is requested
                    // right away.
                    if (state.selectedSigningMethod == DocumentSigningMethod.UNEXPECTED) {
                        while (true) {
                            val previousState = this@DocumentCardViewModel.mutableUiState.value
                            if (this@DocumentCardViewModel.mutableUiState.compareAndSet(previousState, previousState.copy(showSigningMethodSelection = true))) {
                                break
                            }
                        }
                        return@launch
                    } else {
                        this@DocumentCardViewModel.initSigning()
                        return@launch
                    }
                } catch (error: Throwable) {
                    val errorCode = when (error) {
                        is ServiceIsUnavailableException -> 500
                        is ItemNotFoundException -> 404
                        is BadRequestException -> 400
                        else -> null
                    }

                    while (true) {
                        val previousState = this@DocumentCardViewModel.mutableUiState.value
                        if (this@DocumentCardViewModel.mutableUiState.compareAndSet(previousState, previousState.copy(errorContext = DocumentErrorContext.KEYS, errorCode = errorCode))) {
                            break
                        }
                    }

                }
            }
        }
    }

    /**
     * Closes the confirmation dialog and empties the text, so a reopened dialog never shows text
     * from a previous method.
     */
    fun clearSigningCode() {
        while (true) {
            val previousState = this.mutableUiState.value
            if (this.mutableUiState.compareAndSet(previousState, previousState.copy(showSigningConfirmation = false, signingInitializationText = ""))) {
                break
            }
        }
    }

    /**
     * Called after every successful remote step, so an error from an earlier step disappears once
     * any later call succeeds.
     */
    fun clearError() {
        while (true) {
            val previousState = this.mutableUiState.value
            if (this.mutableUiState.compareAndSet(previousState, previousState.copy(errorContext = null, errorCode = null))) {
                break
            }
        }
    }
}
