/*
 * Keeps the screen state in a private MutableStateFlow and exposes a read-only view of it. The
 * first state has showProgress true, every string empty, every message null and every other flag
 * false. Construction logs a view event and then launches loadOnStart; updateContract later
 * replaces a few fields through copy and keeps the rest.
 */
package com.alveno.portal.feature.signdoc.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import usecase.GetContractUseCase
import usecase.RequestOtpAgainUseCase
import usecase.RequestOtpUseCase
import usecase.SendForRevisionUseCase
import usecase.SignDocUseCase

/**
 * appLogger has no val, so it is only a constructor parameter: init can use it, but later methods
 * cannot.
 */
class DocsListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getContract: GetContractUseCase,
    private val requestOtp: RequestOtpUseCase,
    private val requestOtpAgain: RequestOtpAgainUseCase,
    private val signDoc: SignDocUseCase,
    private val sendForRevision: SendForRevisionUseCase,
    appLogger: AppLogger
) : ViewModel() {

    /// Приватное изменяемое состояние UI
    private val mutableState = MutableStateFlow(
        DocsListUiState
        ( showProgress = true
        , contractId = ""
        , contractualDocumentationCardNumber = ""
        , side1 = ""
        , side2 = ""
        , contractualDocumentType = ""
        , otp = ""
        , isSignButtonEnabled = false
        , showLoadingDialog = false
        , dialogSignDocErrorMessage = null
        , showSignDocFatalErrorDialog = false
        , showEnterOtpDialog = false
        , showRequestOtpErrorDialog = false
        , showSignSuccessDialog = false
        , showRefuseSuccessDialog = false
        , showRefuseSheet = false
        , refuseText = ""
        , isSendRefuseButtonEnabled = false
        , dialogRefuseErrorMessage = null
        , showRefuseFatalErrorDialog = false
        , navigateToLoadContractError = false
        , canReloadContract = false
        , navigateToApp = false
        )
    )


    /**
     * Collectors see every update to mutableState through this view but cannot write to it.
     */
    val state = mutableState
        .asStateFlow()

    private var pendingContractId: String? = null
    private var pendingOtp: String? = null

    init {
        appLogger.logEvent("signdoc_view")

        // This launch runs in viewModelScope, so init returns before loading finishes, and loading
        // is cancelled if the ViewModel is cleared.
        viewModelScope.launch { loadOnStart() }
    }

    fun updateContract(contractId: String, canReloadContract: Boolean) {
        // update retries the copy if another update raced it, so no write is lost; e.g.
        // updateContract("42", false) yields contractId "42", canReloadContract false and
        // navigateToLoadContractError true.
        mutableState.update { it.copy(contractId = contractId, canReloadContract = canReloadContract, navigateToLoadContractError = true) }
    }

}
