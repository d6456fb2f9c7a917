/*
 * Backs the business card screen: each call to onCardShown starts an avatar load and replaces the
 * UI state with a live profile flow and the current year.
 */
package com.alveno.portal.feature.businesscard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.TrackerApi
import com.alveno.portal.domain.other.currentYear
import com.alveno.portal.data.userinfo.repository.UserRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.toUserInfoUiModel

class BusinessCardViewModel(
    private val userRepository: UserRepositoryImpl,
    private val analyticsManager: TrackerApi
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(BusinessCardUIState())
    val uiState = mutableUiState.asStateFlow()

    fun onCardShown() {
        analyticsManager.setUserId("digitalPass_view")
        // The avatar load runs in its own coroutine, so the state update below neither waits for
        // it nor keeps its result.
        viewModelScope.launch {
            userRepository.loadDigitalCardData()
        }

        viewModelScope.launch {
            // The state stores the flow itself rather than a collected value, so collectors see
            // later profile updates; mapNotNull skips profiles whose UI conversion gives null.
            mutableUiState.update { state ->
                state.copy(
                    userInfo = userRepository.getUserWithMainPosition().mapNotNull { it.toUserInfoUiModel() },
                    currentYear = currentYear()
                )
            }
        }
    }
}
