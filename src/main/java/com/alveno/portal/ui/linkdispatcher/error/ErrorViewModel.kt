/*
 * Builds the error screen's state from the navigation arguments in the saved state handle. The
 * retry and close calls then set one-way flags that the screen's effects turn into navigation.
 * Nothing here clears a flag once it is set.
 */
package com.alveno.portal.ui.linkdispatcher.error

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.ui.linkdispatcher.LinkType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ErrorViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(
        ErrorUiState(
            contractId = "",
            errorText = null,
            errorTitle = null,
            errorTextResId = null,
            errorImageResId = null,
            navigateToDocsList = false,
            navigateToApp = false,
            showRefreshButton = false,
            canReloadContract = false
        )
    )
    val uiState: StateFlow<ErrorUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // A missing contractId keeps the initial value rather than writing null over it.
            val contractId = savedStateHandle.get<String?>("contractId")
            if(contractId != null){
                mutableUiState.update {
                    it.copy(
                        contractId = contractId
                    )
                }
            }

            // One argument controls both the refresh button's visibility and whether reloading is
            // allowed; if it is absent, both stay false.
            val canReloadContract = savedStateHandle.get<Boolean?>("canReloadContract")
            if(canReloadContract != null){
                mutableUiState.update {
                    it.copy(
                        showRefreshButton = canReloadContract,
                        canReloadContract = canReloadContract
                    )
                }
            }

            val errorText = savedStateHandle.get<String?>("errorText")
            val errorTitle = savedStateHandle.get<String?>("errorTitle")
            // The image id arrives as a string and is parsed to Int, so a non-numeric value makes
            // toInt throw.
            val errorImageResId = savedStateHandle.get<String?>("errorImageResId")?.toInt()
            // The text resource comes from the link type's description, not from an argument of
            // its own.
            val errorTextResId = savedStateHandle.get<LinkType?>("linkType")?.descriptionResId
            // Unlike the fields above, these four are always written, so any absent argument
            // leaves its field null.
            mutableUiState.update {
                it.copy(
                    errorTitle = errorTitle,
                    errorTextResId = errorTextResId,
                    errorText = errorText,
                    errorImageResId = errorImageResId
                )
            }
        }
    }

    /** Retry: back to the contract (the screen's effect hands the contract id to the documents list). */
    fun onRetry() = mutableUiState.update { it.copy(navigateToDocsList = true) }

    /** Close: leave the link for the app. */
    fun onDismiss() = mutableUiState.update { it.copy(navigateToApp = true) }
}
