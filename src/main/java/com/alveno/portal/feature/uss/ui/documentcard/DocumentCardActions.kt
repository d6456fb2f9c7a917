package com.alveno.portal.feature.uss.ui.documentcard

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.liveevent.isOnApproval
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import com.alveno.portal.feature.news.ui.list.NewsListLambda
import com.alveno.portal.feature.uss.domain.model.File
import com.alveno.portal.feature.uss.domain.model.IdValue
import com.alveno.portal.feature.uss.domain.model.SigningInitialization
import com.alveno.portal.feature.uss.domain.usecase.ConfirmSigningParams
import com.alveno.portal.feature.uss.domain.usecase.DownloadFileParams
import com.alveno.portal.feature.uss.ui.DocumentErrorContext
import kotlinx.coroutines.flow.update
import security.prefs.EncryptedPreferenceStore

internal class DocumentCardTabSelection(
    private val viewModel: DocumentCardViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // An index matching no tab falls back to the information tab instead of failing.
        val tab = DocumentCardTab.entries.firstOrNull { it.tabIndex == index }
            ?: DocumentCardTab.TAB_INFORMATION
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
        viewModel.refresh(forcedRefresh)
    }
}

internal class DocumentCardDownloadFile(
    private val viewModel: DocumentCardViewModel,
) : (IdValue) -> Unit {
    override fun invoke(file: IdValue) {
        val state = viewModel.uiState.value
        // Ignores taps while a download runs or a downloaded file is still waiting to open, so one
        // file is fetched at a time.
        if (state.downloadingFile || state.openFileUri != null) {
            return
        }
        // Without a loaded document there is no id to download against, so nothing starts.
        val document = state.document ?: return
        // Marked as downloading before the request starts, so a second tap is rejected by the
        // check above.
        viewModel.mutableUiState.update { it.copy(downloadingFile = true) }
        viewModel.downloadFileUseCase.invoke(
            viewModel.viewModelScope,
            DownloadFileParams(
                fileId = file.value,
                fileName = file.id,
                documentId = document.id,
            ),
            DocumentCardFileDownloadFinished(viewModel),
        )
    }
}

internal class DocumentCardSigningMethodSelection(
    private val viewModel: DocumentCardViewModel,
) : (DocumentSigningMethod) -> Unit {
    override fun invoke(method: DocumentSigningMethod) {
        viewModel.mutableUiState.update {
            it.copy(
                showSigningMethods = false,
                selectedSigningMethod = method,
            )
        }
        // Saves the chosen method id into the encrypted preferences directly; this cast fails if
        // the store is any other kind.
        val preferenceStore = viewModel.saveSigningMethodUseCase.repository.localDataSource.preferenceStore
        val editor = (preferenceStore as EncryptedPreferenceStore).preferences.edit()
        editor.putInt("document_signing_method_id", method.id)
        editor.apply()
        // Signing starts only after the method is stored, so initialization works with the new
        // choice.
        viewModel.initSigning()
    }
}

internal class DocumentCardReject(
    private val viewModel: DocumentCardViewModel,
) : (String) -> Unit {
    override fun invoke(reason: String) {
        val state = viewModel.uiState.value
        val document = state.document ?: return
        val isApproval = document.isOnApproval
        val key = state.key
        // Approval needs no key, but any other rejection does; without one nothing is sent.
        if (!isApproval && key == null) {
            return
        }
        viewModel.confirmSigningUseCase.invoke(
            viewModel.viewModelScope,
            ConfirmSigningParams(
                isApproval = isApproval,
                documentIdentifier = document.id,
                key = key?.id,
                signingMethodId = state.selectedSigningMethod.id,
                sendForRevisionReason = reason,
                language = viewModel.getCurrentLocaleUseCase().langCode,
            ),
            NewsListLambda(1, viewModel, state, reason, isApproval),
        )
    }
}

internal class DocumentCardSendingForRevisionVisibility(
    private val viewModel: DocumentCardViewModel,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        viewModel.mutableUiState.update {
            it.copy(showSendingForRevision = visible)
        }
    }
}

internal class DocumentCardSendingForRevisionStep(
    private val viewModel: DocumentCardViewModel,
) : (Int) -> Unit {
    override fun invoke(step: Int) {
        viewModel.mutableUiState.update {
            it.copy(sendingForRevisionStep = step)
        }
    }
}

internal class DocumentCardComment(
    private val viewModel: DocumentCardViewModel,
) : (String) -> Unit {
    override fun invoke(comment: String) {
        viewModel.mutableUiState.update {
            it.copy(sendingForRevisionComment = comment)
        }
    }
}

internal class DocumentCardSigningInitialized(
    private val viewModel: DocumentCardViewModel,
) : (Result<SigningInitialization?>) -> Unit {
    override fun invoke(result: Result<SigningInitialization?>) {
        result.onSuccess { initialization ->
            viewModel.mutableUiState.update {
                it.copy(
                    isProcessing = false,
                    showSigningDialog = true,
                    signingDialogText = initialization?.text ?: "",
                )
            }
            // Resets after the dialog flags are set; the order matters if the reset touches these
            // fields.
            viewModel.resetUiState()
        }
        result.onFailure { throwable ->
            viewModel.appLogger.logError("uss_init_signing", "no message", throwable)
            viewModel.handleError(throwable, DocumentErrorContext.SIGN_INIT)
            viewModel.mutableUiState.update { it.copy(isProcessing = false) }
        }
    }
}

internal class DocumentCardSupportNotified(
    private val viewModel: DocumentCardViewModel,
) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        result.onSuccess {
            // Reset comes first here, so the dialog and support flags set next are not undone by
            // it.
            viewModel.resetUiState()
            viewModel.mutableUiState.update {
                it.copy(
                    showSigningDialog = false,
                    supportNotified = true,
                )
            }
            // Reloads so the card shows the state after support was notified.
            viewModel.loadDocument()
        }
        result.onFailure { throwable ->
            viewModel.appLogger.logError("uss_notify_support", "no message", throwable)
            viewModel.handleError(throwable, DocumentErrorContext.NOTIFY_SUPPORT)
        }
    }
}

internal class DocumentCardFileDownloadFinished(
    private val viewModel: DocumentCardViewModel,
) : (Result<File>) -> Unit {
    override fun invoke(result: Result<File>) {
        result.onSuccess { file ->
            viewModel.mutableUiState.update {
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
            // The flag is cleared before the error is handled, so the user can retry.
            viewModel.mutableUiState.update { it.copy(downloadingFile = false) }
            viewModel.handleError(throwable, DocumentErrorContext.FILE)
        }
    }
}

internal class DocumentCardSentForRevision(
    private val viewModel: DocumentCardViewModel,
) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        result.onSuccess {
            viewModel.appLogger.logEvent("document_sentForRevision", null)
            viewModel.resetUiState()
            // Clears every revision dialog and the pending request, then reloads the updated
            // document.
            viewModel.mutableUiState.update {
                it.copy(
                    isProcessing = false,
                    showSendingForRevision = false,
                    showRevisionConfirmation = false,
                    revisionRequest = null,
                )
            }
            viewModel.loadDocument()
        }
        result.onFailure { throwable ->
            viewModel.appLogger.logError("uss_reject", "no message", throwable)
            viewModel.handleError(throwable, DocumentErrorContext.SIGN_REJECT)
            // On failure the confirmation flag is left as it was; only the revision sheet and
            // request are cleared.
            viewModel.mutableUiState.update {
                it.copy(
                    isProcessing = false,
                    showSendingForRevision = false,
                    revisionRequest = null,
                )
            }
        }
    }
}
