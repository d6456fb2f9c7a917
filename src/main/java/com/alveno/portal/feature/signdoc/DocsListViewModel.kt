/*
 * Drives a screen for viewing a contract and then either signing it with a one-time code or
 * sending it back for revision. Everything the screen shows is one immutable DocsListUIState
 * published through a StateFlow. On creation it reads the contract id from saved state and loads
 * the contract, and later actions reuse that id. Signing needs requestOtp to succeed first,
 * because requestOtp stores the session key that signDoc sends along with the typed code. Each
 * action replaces the state through copy inside update, and repository failures are logged and
 * turned into error flags or messages for dialogs.
 */
package com.alveno.portal.feature.signdoc

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.CrashReporter
import com.alveno.portal.data.signdoc.SignDocRepository
import com.alveno.portal.data.signdoc.remote.SignDocException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class DocsListViewModel(
    signDocRepository: SignDocRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val repository = signDocRepository
    /**
     * Starts with the progress indicator on, so the screen shows loading until init finishes
     * fetching the contract.
     */
    private val mutableState = MutableStateFlow(DocsListUIState(showProgress = true))
    val state = mutableState.asStateFlow()
    /**
     * Set only in init, after the saved-state key is found; if the key is missing it stays unset.
     */
    private lateinit var contractId: String
    /**
     * Filled by requestOtp from the repository and sent back by signDoc together with the typed
     * code.
     */
    private lateinit var signSessionKey: String

    init {
        viewModelScope.launch {
            // A missing contractId key leads to the load-error screen with an empty id and no
            // reload offered, and ends the coroutine.
            val contractId: String = savedStateHandle["contractId"] ?: run {
                updateContractState("", false)
                return@launch
            }
            this@DocsListViewModel.contractId = contractId
            try {
                val contract = repository.getContract(contractId)
                // The elvis branch runs only when errorMessage is null, because the let block
                // returns Unit, which is non-null. A message from the server therefore routes to
                // the error screen without a reload option.
                contract.errorMessage?.let {
                    updateContractState(contractId, false)
                } ?: mutableState.update {
                    it.copy(
                        showProgress = false,
                        contractId = contractId,
                        contractualDocumentationCardNumber = contract.contractualDocumentationCardNumber
                            ?: "",
                        side1 = contract.side1 ?: "",
                        side2 = contract.side2 ?: "",
                        contractualDocumentType = contract.contractualDocumentType ?: ""
                    )
                }
            } catch (e: Exception) {
                // Thrown failures are logged and, unlike a server-reported error, allow a reload.
                CrashReporter.logException(e)
                updateContractState(contractId, true)
            }
        }
    }

    private fun isSixDigitOtp(otp: String) = otp.length == 6

    /**
     * Accepts partial input: "" and "123" pass, while "12a" and "1234567" fail, so the stored code
     * never holds non-digits or more than six characters.
     */
    private fun isValidOtpInput(otp: String) = otp.length <= 6 && otp matches Regex("\\d*")

    /**
     * Shared by both failure paths in init; canReloadContract separates retryable failures from
     * final ones.
     */
    private fun updateContractState(contractId: String, canReloadContract: Boolean) {
        mutableState.update {
            it.copy(
                contractId = contractId,
                navigateToLoadContractError = true,
                canReloadContract = canReloadContract
            )
        }
    }

    fun clearOtp() {
        mutableState.update { state -> state.copy(showLoadingDialog = false) }
    }

    fun showOtpStep() {
        mutableState.update { state ->
            state.copy(
                showRefuseSheet = true,
                dialogRefuseErrorMessage = null
            )
        }
    }

    fun showRefuseStep() {
        mutableState.update { state ->
            state.copy(
                showRefuseSheet = true,
                showRefuseFatalErrorDialog = false,
            )
        }
    }

    fun clearRefuseText() {
        mutableState.update {
            it.copy(showRefuseSheet = false, refuseText = "")
        }
    }

    fun showSignedMessage() {
        mutableState.update { it.copy(showRefuseSuccessDialog = false, navigateToApp = true) }
    }

    fun dismissDialogs() {
        mutableState.update { it.copy(showRequestOtpErrorDialog = false) }
    }

    fun showErrorDialog() {
        mutableState.update { it.copy(navigateToApp = true) }
    }

    fun setOtpLoading() {
        mutableState.update { state ->
            state.copy(
                dialogSignDocErrorMessage = null,
                showEnterOtpDialog = true
            )
        }
    }

    fun setRefuseLoading() {
        mutableState.update {
            it.copy(
                showSignDocFatalErrorDialog = false,
                showEnterOtpDialog = true,
            )
        }
    }

    fun showCancelled() {
        mutableState.update { it.copy(showSignSuccessDialog = false, navigateToApp = true) }
    }

    /**
     * Rejected input is dropped without touching state, so the field keeps its last valid value.
     * For example, "12345" is stored with the button off, and "123456" turns it on.
     */
    fun onOtpChanged(otp: String) {
        if (isValidOtpInput(otp)) mutableState.update {
            it.copy(otp = otp, isSignButtonEnabled = isSixDigitOtp(otp))
        }
    }

    fun refuseToSign() = viewModelScope.launch {
        try {
            mutableState.update { it.copy(showLoadingDialog = true, showRefuseSheet = false) }
            repository.sendForRevision(contractId, state.value.refuseText)
            // Suspends once, so a cancelled coroutine stops here before the success dialog is
            // shown.
            yield()
            mutableState.update { it.copy(showLoadingDialog = false, showRefuseSuccessDialog = true, showRefuseSheet = false) }
        } catch (e: UserCancellationException) {
            // cancelled by the user: nothing to show
        } catch (e: Exception) {
            CrashReporter.logException(e)
            mutableState.update { state ->
                state.copy(showLoadingDialog = false).run {
                    // A SignDocException carries a message that is shown inline in the refuse
                    // step; any other error opens the fatal-error dialog instead.
                    if (e is SignDocException) copy(dialogRefuseErrorMessage = e.message) else copy(showRefuseFatalErrorDialog = true)
                }
            }
        }
    }

    fun requestNewOtp() {
        // The old code and the button are cleared before the request, so a stale code can't be
        // submitted while a new one is sent.
        mutableState.update { it.copy(otp = "", isSignButtonEnabled = false) }
        viewModelScope.launch {
            try {
                repository.requestOtpAgain(contractNumber = contractId)
            } catch (e: Exception) {
                CrashReporter.logException(e)
                mutableState.update { it.copy(showRequestOtpErrorDialog = true) }
            }
        }
    }

    fun requestOtp() {
        viewModelScope.launch {
            try {
                // The returned key is kept for signDoc; the code-entry dialog opens only after the
                // key is stored.
                signSessionKey = repository.requestOtp(contractId)
                mutableState.update { it.copy(showEnterOtpDialog = true) }
            } catch (e: Exception) {
                CrashReporter.logException(e)
                mutableState.update { it.copy(showRequestOtpErrorDialog = true) }
            }
        }
    }

    fun showSignConfirm() {
        mutableState.update { it.copy(showRefuseSheet = true) }
    }

    fun signDoc() = viewModelScope.launch {
        try {
            mutableState.update { it.copy(showLoadingDialog = true, showEnterOtpDialog = false) }
            // If requestOtp never succeeded, reading signSessionKey throws here inside the try and
            // ends in the fatal-error branch.
            repository.signDoc(contractId, signSessionKey, state.value.otp)
            yield()
            mutableState.update {
                it.copy(
                    showLoadingDialog = false,
                    showEnterOtpDialog = false,
                    showSignSuccessDialog = true
                )
            }
        } catch (e: UserCancellationException) {
            // cancelled by the user: nothing to show
        } catch (e: Exception) {
            CrashReporter.logException(e)
            // Any failure wipes the typed code and disables signing, so a new code must be
            // entered. The error type then picks an inline message or the fatal dialog, as in
            // refuseToSign.
            mutableState.update { state ->
                state.copy(
                    otp = "",
                    isSignButtonEnabled = false,
                    showLoadingDialog = false,
                    showEnterOtpDialog = false,
                ).run {
                    if (e is SignDocException) copy(dialogSignDocErrorMessage = e.message) else copy(showSignDocFatalErrorDialog = true)
                }
            }
        }
    }

    fun updateRefuseText(refuseText: String) {
        mutableState.update {
            // Whitespace-only reasons keep the send button off; for example, "  " disables it.
            it.copy(refuseText = refuseText, isSendRefuseButtonEnabled = refuseText.isNotBlank())
        }
    }

    fun clearErrors() {
        mutableState.update { it.copy(otp = "", isSignButtonEnabled = false, showEnterOtpDialog = false) }
    }
}
