package com.alveno.portal.feature.itservice.ui.choosetype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.feature.itservice.domain.usecase.GetUserInfoUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.AppLogger

class ChooseListTypeViewModel(
    val getUserInfo: GetUserInfoUseCase,
    val appLogger: AppLogger
) : ViewModel() {

    val mutableUiState = MutableStateFlow(ChooseListTypeUiState(false, false, false, null))
    val uiState = mutableUiState.asStateFlow()

    /**
     * Loading starts as soon as the view model is created. It runs in viewModelScope, so it is
     * cancelled when the view model is cleared.
     */
    init { viewModelScope.launch { loadUserInfo() } }

}
