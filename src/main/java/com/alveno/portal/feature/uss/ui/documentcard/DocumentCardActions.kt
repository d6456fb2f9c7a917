/*
 * Turns document card events and use case results into updates of the view model's mutable UI
 * state. Each action is a small callable class that holds the view model. User actions such as
 * choosing a tab, downloading a file or confirming a code start use cases and pass a result class
 * as the callback. Those result classes write loaders, dialogs and errors back into the state,
 * often followed by resetUiState and loadDocument. DocumentCardActions picks one of these classes
 * by an integer kind, and a loaded document is checked against the requested id before it enters
 * the state.
 */
package com.alveno.portal.feature.uss.ui.documentcard

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.liveevent.DocumentUIModel
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import com.alveno.portal.feature.uss.domain.model.File
import com.alveno.portal.feature.uss.domain.model.IdValue
import com.alveno.portal.feature.uss.domain.model.SigningInitialization
import com.alveno.portal.feature.uss.domain.usecase.ConfirmSigningParams
import com.alveno.portal.feature.uss.domain.usecase.DownloadFileParams
import com.alveno.portal.feature.uss.DocumentErrorContext
import com.alveno.portal.feature.uss.DocumentSigningStatus
import com.alveno.portal.feature.uss.domain.model.BadUssRequestException
import com.alveno.portal.feature.uss.domain.model.Document
import com.alveno.portal.feature.uss.domain.model.KeyList
import app.liveevent.DocumentSignerUIModel
import kotlinx.coroutines.flow.update
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Maps a tab index from the screen to a DocumentCardTab, logs the click and makes that tab the
 * current one.
 */
internal class DocumentCardTabSelection(
    private val viewModel: DocumentCardViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // An index that matches no tab falls back to the information tab. For example, index 7
        // with no such tab shows information and logs DocInfo_click.
        val tab = DocumentCardTab.entries.firstOrNull { it.tabIndex == index }
            ?: DocumentCardTab.TAB_INFORMATION
        // Every tab other than information is logged as DocSignatories_click.
        viewModel.appLogger.logEvent(
            if (tab == DocumentCardTab.TAB_INFORMATION) "DocInfo_click" else "DocSignatories_click",
            null,
        )
        viewModel.mutableUiState.update { it.copy(currentTab = tab) }
    }
}

internal class DocumentCardSideEffects(
    private val viewModel: DocumentCardViewModel,
) : (Boolean) -> Unit {
    override fun invoke(forcedRefresh: Boolean) {
        // Passes the forced-refresh flag straight to refresh.
        viewModel.refresh(forcedRefresh)
    }
}

/**
 * Starts a file download for the document on the card; DocumentCardFileDownloadFinished receives
 * the result.
 */
internal class DocumentCardDownloadFile(
    private val viewModel: DocumentCardViewModel,
) : (IdValue) -> Unit {
    override fun invoke(file: IdValue) {
        val state = viewModel.uiState.value
        // A download in progress, or a file uri still waiting to be opened, blocks a new request,
        // so repeated taps start at most one.
        if (state.downloadingFile || state.openFileUri != null) {
            return
        }
        // Without a loaded document there is no id to send, so nothing happens.
        val document = state.document ?: return
        // The flag is raised before the use case runs, so a second call during the request is
        // stopped by the check above.
        viewModel.mutableUiState.update { it.copy(downloadingFile = true) }
        // file.id and file.value become the file id and file name. The finish handler clears the
        // flag on both success and failure.
        viewModel.downloadFileUseCase.invoke(
            viewModel.viewModelScope,
            DownloadFileParams(
                id = file.id,
                fileName = file.value,
                documentId = document.id,
            ),
            DocumentCardFileDownloadFinished(viewModel),
        )
    }
}

/**
 * Applies a signing method chosen by the user, then starts signing with it.
 */
internal class DocumentCardSigningMethodSelection(
    private val viewModel: DocumentCardViewModel,
) : (DocumentSigningMethod) -> Unit {
    override fun invoke(method: DocumentSigningMethod) {
        // The method sheet closes and the method is stored in the state before initSigning is
        // called, so the state already carries the new method when signing starts.
        viewModel.mutableUiState.update {
            it.copy(
                showSigningMethodSelection = false,
                selectedSigningMethod = method,
            )
        }
        // Saves the chosen method id into the user's preferences.
        viewModel.saveSigningMethodUseCase(method.id)
        viewModel.initSigning()
    }
}

/**
 * Sends the text passed in as the confirmation for signing or approval of the loaded document.
 */
internal class DocumentCardReject(
    private val viewModel: DocumentCardViewModel,
) : (String) -> Unit {
    override fun invoke(reason: String) {
        val state = viewModel.uiState.value
        val document = state.document ?: return
        val isApproval = document.isOnApproval
        val key = state.key
        // Signing needs a key and stops here without one; approval goes on and sends a null key
        // id.
        if (!isApproval && key == null) {
            return
        }
        // The confirmation type is the selected method's id and the language comes from the
        // current locale. The state snapshot taken above goes to the result handler, so the method
        // it logs is the one in use when the request was sent.
        viewModel.confirmSigningUseCase.invoke(
            viewModel.viewModelScope,
            ConfirmSigningParams(
                isApproval = isApproval,
                documentId = document.id,
                keyId = key?.id,
                confirmationType = state.selectedSigningMethod.id,
                confirmation = reason,
                language = viewModel.getCurrentLocaleUseCase().langCode,
            ),
            DocumentCardSigningConfirmed(viewModel, state, reason, isApproval),
        )
    }
}

/**
 * Shows or hides the sheet for sending the document for revision.
 */
internal class DocumentCardSendingForRevisionVisibility(
    private val viewModel: DocumentCardViewModel,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        viewModel.mutableUiState.update {
            it.copy(showSendingForRevision = visible)
        }
    }
}

/**
 * Stores the step of the revision sheet as given, with no range check.
 */
internal class DocumentCardSendingForRevisionStep(
    private val viewModel: DocumentCardViewModel,
) : (Int) -> Unit {
    override fun invoke(step: Int) {
        viewModel.mutableUiState.update {
            it.copy(sendingForRevisionStep = step)
        }
    }
}

/**
 * Keeps the revision comment exactly as passed in.
 */
internal class DocumentCardComment(
    private val viewModel: DocumentCardViewModel,
) : (String) -> Unit {
    override fun invoke(comment: String) {
        viewModel.mutableUiState.update {
            it.copy(sendingForRevisionComment = comment)
        }
    }
}

/**
 * Handles the result of starting signing or approval.
 */
internal class DocumentCardSigningInitialized(
    private val viewModel: DocumentCardViewModel,
) : (Result<SigningInitialization?>) -> Unit {
    override fun invoke(result: Result<SigningInitialization?>) {
        result.onSuccess { initialization ->
            viewModel.mutableUiState.update {
                // On success the full-screen loader gives way to the confirmation dialog; a null
                // initialization gives empty text.
                it.copy(
                    showFullScreenLoader = false,
                    showSigningOrApprovalConfirmation = true,
                    signingOrApprovalInitializationText = initialization?.text ?: "",
                )
            }
            // resetUiState runs only after the dialog state has been set.
            viewModel.resetUiState()
        }
        // On failure the error is logged and handed to handleError under SIGN_INIT, then the
        // loader is hidden; the confirmation dialog is not opened.
        result.onFailure { throwable ->
            viewModel.appLogger.logError("uss_init_signing", "no message", throwable)
            viewModel.handleError(throwable, DocumentErrorContext.SIGN_INIT)
            viewModel.mutableUiState.update { it.copy(showFullScreenLoader = false) }
        }
    }
}

/**
 * Handles the result of notifying support.
 */
internal class DocumentCardSupportNotified(
    private val viewModel: DocumentCardViewModel,
) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        // On success the confirmation dialog closes, the support popup opens and the document is
        // loaded again.
        result.onSuccess {
            viewModel.resetUiState()
            viewModel.mutableUiState.update {
                it.copy(
                    showSigningOrApprovalConfirmation = false,
                    showSupportNotifiedPopup = true,
                )
            }
            viewModel.loadDocument()
        }
        // A failure is logged and passed to handleError under NOTIFY_SUPPORT; no state flag is
        // changed here.
        result.onFailure { throwable ->
            viewModel.appLogger.logError("uss_notify_support", "no message", throwable)
            viewModel.handleError(throwable, DocumentErrorContext.NOTIFY_SUPPORT)
        }
    }
}

/**
 * Handles the result of a download started by DocumentCardDownloadFile.
 */
internal class DocumentCardFileDownloadFinished(
    private val viewModel: DocumentCardViewModel,
) : (Result<File>) -> Unit {
    override fun invoke(result: Result<File>) {
        result.onSuccess { file ->
            viewModel.mutableUiState.update {
                // A file without a uri leaves openFileUri null; a uri string is parsed into a Uri
                // for opening.
                it.copy(
                    downloadingFile = false,
                    openFileUri = file.uri?.let { uri -> Uri.parse(uri) },
                )
            }
            viewModel.resetUiState()
        }
        result.onFailure { throwable ->
            viewModel.appLogger.logError(
                "uss_download_file",
                "no message",
                throwable,
            )
            // The flag is cleared before the error is handled, so another download can be tried.
            viewModel.mutableUiState.update { it.copy(downloadingFile = false) }
            viewModel.handleError(throwable, DocumentErrorContext.FILE)
        }
    }
}

/**
 * Handles the result of sending the document for revision.
 */
internal class DocumentCardSentForRevision(
    private val viewModel: DocumentCardViewModel,
) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        result.onSuccess {
            // On success the event is logged, the sheet and both loaders are hidden, the sent
            // dialog is shown and the document is loaded again.
            viewModel.appLogger.logEvent("document_sentForRevision", null)
            viewModel.resetUiState()
            viewModel.mutableUiState.update {
                it.copy(
                    showFullScreenLoader = false,
                    showSendingForRevision = false,
                    showSentForRevisionDialog = true,
                    showSendingForRevisionLoader = false,
                )
            }
            viewModel.loadDocument()
        }
        result.onFailure { throwable ->
            viewModel.appLogger.logError("uss_reject", "no message", throwable)
            // A failure is logged as uss_reject and passed to handleError under SIGN_REJECT.
            viewModel.handleError(throwable, DocumentErrorContext.SIGN_REJECT)
            // On failure the sent dialog is not shown; only the revision sheet and its loader are
            // cleared.
            viewModel.mutableUiState.update {
                it.copy(
                    showFullScreenLoader = false,
                    showSendingForRevision = false,
                    showSendingForRevisionLoader = false,
                )
            }
        }
    }
}

/**
 * The card's callbacks by kind, as the decompiled screen code and the use cases hand them on:
 * 0 tab, 1 refresh, 2 file download, 3 signing method, 4 code confirmation, 5 revision sheet,
 * 6 revision step, 7 revision comment, 8 signing initialized, 9 support notified, 10 file
 * downloaded, 11 sent for revision.
 */
@Suppress("UNCHECKED_CAST")
internal class DocumentCardActions(
    private val viewModel: DocumentCardViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Builds a new handler on each call and passes it the argument cast to the type that kind
     * expects; an argument of another type throws ClassCastException.
     */
    override fun invoke(argument: Any?): Any? {
        // For example, kind 4 with "1234" goes to DocumentCardReject. Any kind outside 0 to 10
        // goes to DocumentCardSentForRevision.
        when (kind) {
            0 -> DocumentCardTabSelection(viewModel)(argument as Int)
            1 -> DocumentCardSideEffects(viewModel)(argument as Boolean)
            2 -> DocumentCardDownloadFile(viewModel)(argument as IdValue)
            3 -> DocumentCardSigningMethodSelection(viewModel)(argument as DocumentSigningMethod)
            4 -> DocumentCardReject(viewModel)(argument as String)
            5 -> DocumentCardSendingForRevisionVisibility(viewModel)(argument as Boolean)
            6 -> DocumentCardSendingForRevisionStep(viewModel)(argument as Int)
            7 -> DocumentCardComment(viewModel)(argument as String)
            8 -> DocumentCardSigningInitialized(viewModel)(argument as Result<SigningInitialization?>)
            9 -> DocumentCardSupportNotified(viewModel)(argument as Result<Unit>)
            10 -> DocumentCardFileDownloadFinished(viewModel)(argument as Result<File>)
            else -> DocumentCardSentForRevision(viewModel)(argument as Result<Unit>)
        }
        // The handlers' results are dropped, so callers always get Unit.
        return Unit
    }
}

// The status checks DocumentUtils also makes (isOnSigning / isOnApproval).
internal val DocumentUIModel.isOnSigning: Boolean
    get() = status?.id == DocumentSigningStatus.ON_SIGNING.id

/**
 * Both checks compare the status id, so a document with a null status is neither on signing nor on
 * approval.
 */
internal val DocumentUIModel.isOnApproval: Boolean
    get() = status?.id == DocumentSigningStatus.ON_APPROVAL.id

/**
 * The loaded document, shown with its dates as text; the result for another document than the
 * requested one, or none, is error 600.
 */
internal class DocumentCardDocumentLoaded(
    private val viewModel: DocumentCardViewModel,
    private val expectedId: Int,
) : (Result<Document?>) -> Unit {
    /**
     * A new formatter with the default locale is created for each date.
     */
    private fun Date.formatAs(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

    override fun invoke(result: Result<Document?>) {
        result.onSuccess { document ->
            val uiModel = if (document != null) {
                val signDate = document.signDate
                // A missing date shows as "-"; a present one shows day, month and four-digit year
                // separated by dots.
                val signDateText = if (signDate != null) signDate.formatAs("dd.MM.yyyy") else "-"
                val arrivalDate = document.arrivalDate
                val arrivalDateText = if (arrivalDate != null) arrivalDate.formatAs("dd.MM.yyyy") else "-"
                val effectiveDate = document.effectiveDate
                val effectiveDateText = if (effectiveDate != null) effectiveDate.formatAs("dd.MM.yyyy") else "-"
                val conclusionDate = document.conclusionDate
                val conclusionDateText = if (conclusionDate != null) conclusionDate.formatAs("dd.MM.yyyy") else "-"
                val creationDate = document.creationDate
                val creationDateText = if (creationDate != null) creationDate.formatAs("dd.MM.yyyy") else "-"
                // Signer action dates also show hours and minutes, with three spaces before the
                // date, and an em dash when missing.
                val signers = ArrayList<Any?>()
                for (signer in document.signers) {
                    val actionDate = signer.actionDate
                    signers.add(
                        DocumentSignerUIModel(
                            signer.id,
                            signer.employee,
                            signer.companyName,
                            signer.status,
                            if (actionDate != null) actionDate.formatAs("HH:mm   dd.MM.yyyy") else "\u2014"
                        )
                    )
                }
                // Arguments go by position to the DocumentUIModel constructor, so their order must
                // match its parameters.
                DocumentUIModel(
                    document.id,
                    document.systemType,
                    document.status,
                    signDateText,
                    arrivalDateText,
                    effectiveDateText,
                    conclusionDateText,
                    creationDateText,
                    document.type,
                    document.documentNumber,
                    document.title,
                    document.description,
                    document.additionalClassification,
                    document.incomeClassification,
                    document.company,
                    document.department,
                    document.responsiblePerson,
                    document.performersSupervisor,
                    document.onBehalfAndExpenseOf,
                    document.counterparty,
                    document.riskZone,
                    document.jurisdiction,
                    document.mainDocuments,
                    document.additionalDocuments,
                    signers,
                    document.blockedUntil
                )
            } else {
                // A null document goes on to the error branch below.
                null
            }

            // Only a response for the currently requested document is applied
            if (uiModel != null && expectedId == uiModel.id) {
                // A matching result hides both loaders and replaces the shown document.
                viewModel.mutableUiState.update { state ->
                    state.copy(showPullToRefreshLoader = false, showFullScreenLoader = false, document = uiModel)
                }
                // An error is cleared only when it belongs to the DOCUMENT context, so errors from
                // keys, files or signing stay shown.
                if (viewModel.uiState.value.exceptionContext == DocumentErrorContext.DOCUMENT) {
                    viewModel.clearError()
                }
                return@onSuccess
            }
            // A null document, or one whose id differs from expectedId, hides the loaders and sets
            // error 600 in the DOCUMENT context; the shown document is left unchanged.
            viewModel.mutableUiState.update { state ->
                state.copy(
                    showPullToRefreshLoader = false,
                    showFullScreenLoader = false,
                    exceptionContext = DocumentErrorContext.DOCUMENT,
                    exceptionCode = 600
                )
            }
        }.onFailure { e ->
            viewModel.appLogger.logError("uss_get_document", "no message", e)
            // handleError runs before the loaders are hidden.
            viewModel.handleError(e, DocumentErrorContext.DOCUMENT)
            viewModel.mutableUiState.update { state -> state.copy(showPullToRefreshLoader = false, showFullScreenLoader = false) }
        }
    }
}

/**
 * The user's keys for signing: the first one is taken and signing goes on to confirmation; with
 * none, loading stops.
 */
internal class DocumentCardKeysLoaded(
    private val viewModel: DocumentCardViewModel,
    private val document: DocumentUIModel,
) : (Result<KeyList?>) -> Unit {
    /**
     * Success and failure are checked separately, and only one of them holds for a Result.
     */
    override fun invoke(result: Result<KeyList?>) {
        if (result.isSuccess) {
            // A null list, null keys or an empty key list all give a null key.
            val firstKey = result.getOrNull()?.keys?.firstOrNull()
            // The key is stored before onConfirmClick runs, and a null key replaces any key stored
            // earlier.
            viewModel.mutableUiState.update { it.copy(key = firstKey) }
            viewModel.resetUiState()
            // With a key the flow goes on to onConfirmClick; without one, only the loader is
            // hidden.
            if (firstKey != null) viewModel.onConfirmClick() else viewModel.mutableUiState.update { it.copy(showFullScreenLoader = false) }
        }
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            viewModel.appLogger.logError("uss_get_keys", "no message", throwable)
            // Key errors are shown to the user only while the document is being signed.
            if (document.isOnSigning) {
                viewModel.handleError(throwable, DocumentErrorContext.KEYS)
            }
            // The loader is hidden on every failure, whether or not the error is shown.
            viewModel.mutableUiState.update { it.copy(showFullScreenLoader = false) }
        }
    }
}

/**
 * The answer to a confirmation code: done (popup, reload), a wrong code (the dialog stays, the
 * code is marked) or another failure (the dialog closes, the card refreshes).
 */
internal class DocumentCardSigningConfirmed(
    private val viewModel: DocumentCardViewModel,
    private val state: DocumentCardUIState,
    private val code: String,
    private val isApproval: Boolean,
) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        if (result.isSuccess) {
            // The event name depends on approval and carries the method name in lower case.
            viewModel.appLogger.logEvent(
                if (isApproval) "document_approve" else "document_sign",
                mapOf("method" to state.selectedSigningMethod.name.lowercase()),
            )
            viewModel.resetUiState()
            // Closing the dialog also clears any wrong code marked earlier.
            viewModel.mutableUiState.update {
                it.copy(
                    showSigningOrApprovalConfirmation = false,
                    wrongCode = null,
                    showSignedOrApprovedPopup = true,
                )
            }
            viewModel.loadDocument()
        }
        result.exceptionOrNull()?.let { error ->
            viewModel.appLogger.logError(
                if (isApproval) "uss_confirm_approval" else "uss_confirm_signing",
                "no message",
                error,
            )
            // Every failure goes to handleError under SIGN_CONFIRM before the wrong-code check.
            viewModel.handleError(error, DocumentErrorContext.SIGN_CONFIRM)
            // Error codes 57 and 58 from a BadUssRequestException count as a wrong code.
            val isWrongCode = (error as? BadUssRequestException)?.body?.errorCode in listOf(57, 58)
            // For example, error code 57 keeps the dialog open and stores the entered code as
            // wrongCode. Code 12, a null body or another exception type closes the dialog and
            // refreshes.
            if (isWrongCode) {
                viewModel.mutableUiState.update { it.copy(wrongCode = code) }
            } else {
                viewModel.mutableUiState.update { it.copy(showSigningOrApprovalConfirmation = false) }
                // This is the same unforced refresh that the refresh action makes with false.
                viewModel.refresh(false)
            }
        }
    }
}
