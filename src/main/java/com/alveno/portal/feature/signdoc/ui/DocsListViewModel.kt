/*
 * Drives the document-signing screen. On creation it loads the contract named by the saved
 * "contractId" argument into one immutable UI state; requestOtp, signDoc and refuseToSign each
 * then run in viewModelScope and toggle dialog flags in that state. Typed text reaches the same
 * state through DocsListInputHandler, which writes mutableState directly. requestOtp must succeed
 * before signDoc, because it stores the session key signDoc reads. If either late-initialised key
 * is still unset when an action reads it, the action throws inside its try and ends in that
 * action's error dialog.
 */
package com.alveno.portal.feature.signdoc.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.feature.signdoc.domain.model.SignDocException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import usecase.GetContractUseCase
import usecase.RequestOtpAgainUseCase
import usecase.RequestOtpUseCase
import usecase.SendForRevisionUseCase
import usecase.SignDocUseCase

internal class DocsListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getContract: GetContractUseCase,
    private val requestOtp: RequestOtpUseCase,
    private val requestOtpAgain: RequestOtpAgainUseCase,
    private val signDoc: SignDocUseCase,
    private val sendForRevision: SendForRevisionUseCase,
) : ViewModel() {
    /**
     * Internal so the input handler in this package can update it; screens observe the read-only
     * state.
     */
    internal val mutableState = MutableStateFlow(DocsListUiState())
    val state: StateFlow<DocsListUiState> = mutableState.asStateFlow()

    /**
     * Assigned only when the navigation argument is present, so a missing argument leaves it
     * unset.
     */
    private lateinit var contractId: String
    private lateinit var signSessionKey: String

    init {
        viewModelScope.launch {
            loadContract()
        }
    }

    private suspend fun loadContract() {
        val contractId = savedStateHandle.get<String>("contractId")
        if (contractId == null) {
            updateContract(contractId = "", error = false)
            return
        }
        this.contractId = contractId

        try {
            val contract = getContract(id = contractId)

            // A contract carrying an error message is not copied into state, so the card fields
            // keep their defaults.
            if (contract.errorMessage != null) {
                updateContract(contractId = contractId, error = false)
                return
            }

            // Null contract fields become empty strings, so the state holds no nulls for them.
            mutableState.update {
                it.copy(
                    contractId = contractId,
                    contractualDocumentationCardNumber = contract.cardNumber.orEmpty(),
                    side1 = contract.side1.orEmpty(),
                    side2 = contract.side2.orEmpty(),
                    contractualDocumentType = contract.documentType.orEmpty(),
                )
            }
        } catch (_: Exception) {
            // Any failure from getContract lands here with the error flag set, unlike the two
            // earlier exits.
            updateContract(contractId = contractId, error = true)
        }
    }

    private fun updateContract(contractId: String, error: Boolean) {
    }

    fun requestOtp() {
        viewModelScope.launch {
            try {
                // The returned key is kept for signDoc; a later call replaces it.
                val sessionKey = requestOtp(contractId = contractId)
                signSessionKey = sessionKey

                mutableState.update {
                    it.copy(showEnterOtpDialog = true)
                }
            } catch (e: Exception) {
                mutableState.update {
                    it.copy(showRequestOtpErrorDialog = true)
                }
            }
        }
    }

    /**
     * Leaves signSessionKey unchanged and discards the result; only a failure is shown.
     */
    fun requestNewOtp() {
        viewModelScope.launch {
            try {
                requestOtpAgain(contractId = contractId)
            } catch (_: Exception) {
                mutableState.update {
                    it.copy(showRequestOtpErrorDialog = true)
                }
            }
        }
    }

    fun signDoc() {
        viewModelScope.launch {
            try {
                mutableState.update {
                    it.copy(
                        showLoadingDialog = true,
                        showEnterOtpDialog = false,
                    )
                }
                // Read after the dialog closes, from the value the input handler wrote; signing is
                // enabled only once this holds six digits.
                val otp = mutableState.value.otp

                signDoc(
                    docId = contractId,
                    signSessionKey = signSessionKey,
                    otp = otp,
                )

                // Suspends once, letting other coroutines run before the success state is
                // published.
                yield()
                mutableState.update {
                    it.copy(
                        showLoadingDialog = false,
                        showEnterOtpDialog = false,
                        showSignSuccessDialog = true,
                    )
                }
            } catch (_: UserCancellationException) {
                // Cancelled by the user: the state stays as it is.
            } catch (e: Exception) {
                // Clearing the code and disabling the button makes the user type a fresh code; a
                // SignDocException shows its message, and any other exception raises the fatal
                // dialog.
                mutableState.update {
                    val reset = it.copy(
                        otp = "",
                        isSignButtonEnabled = false,
                        showLoadingDialog = false,
                        showEnterOtpDialog = false,
                    )
                    when (e) {
                        is SignDocException -> {
                            reset.copy(dialogSignDocErrorMessage = e.message)
                        }
                        else -> {
                            reset.copy(showSignDocFatalErrorDialog = true)
                        }
                    }
                }
            }
        }
    }

    fun refuseToSign() {
        viewModelScope.launch {
            try {
                mutableState.update {
                    it.copy(
                        showLoadingDialog = true,
                        showRefuseSheet = false,
                    )
                }

                // The reason comes from the state written by the input handler with kind 0.
                val refuseText = mutableState.value.refuseText

                sendForRevision(docId = contractId, text = refuseText)

                yield()
                mutableState.update {
                    it.copy(
                        showLoadingDialog = false,
                        showRefuseSuccessDialog = true,
                        showRefuseSheet = false,
                    )
                }
            } catch (_: UserCancellationException) {
                // Cancelled by the user: the state stays as it is.
            } catch (e: Exception) {
                // Unlike signDoc, the typed reason is kept here, so a retry needs no retyping.
                mutableState.update {
                    when (e) {
                        is SignDocException -> {
                            it.copy(showLoadingDialog = false, dialogRefuseErrorMessage = e.message)
                        }
                        else -> {
                            it.copy(showLoadingDialog = false, showRefuseFatalErrorDialog = true)
                        }
                    }
                }
            }
        }
    }
}
