package com.alveno.portal.feature.itservice.ui.choosetype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.feature.itservice.domain.usecase.GetUserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.analytics.AppLogger
import app.itservice.model.UserInfo2
import com.alveno.portal.feature.itservice.domain.model.UserRole
import kotlinx.coroutines.flow.update

class ChooseListTypeViewModel(
    val getUserInfo: GetUserInfo,
    val appLogger: AppLogger
) : ViewModel() {

    val mutableUiState = MutableStateFlow(ChooseListTypeUIState(false, false, false, null))
    val uiState = mutableUiState.asStateFlow()

    /**
     * Loading starts as soon as the view model is created. It runs in viewModelScope, so it is
     * cancelled when the view model is cleared.
     */
    init { viewModelScope.launch { loadUserInfo() } }

    /**
     * A support user chooses between requests and tasks; any other user has only own requests, so
     * the screen goes straight on to them. A failure shows the error dialog.
     */
    fun onSuccess(value: Any?) {
        val result = value as Result<*>
        result.onSuccess { info ->
            info as UserInfo2
            mutableUiState.update {
                it.copy(showLoader = false, showTopBarTitle = true, navigateToRequests = UserRole.SUPPORT !in info.roles)
            }
        }
        result.onFailure { e ->
            appLogger.logError("itservice_get_user_info", "no message", e)
            mutableUiState.update { it.copy(showLoader = false, errorMessage = 2131886319) }
        }
    }

}
