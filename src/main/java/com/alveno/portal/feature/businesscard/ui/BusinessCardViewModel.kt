/*
 * Exposes the business card screen state to the UI as a read-only StateFlow, while the mutable
 * flow stays private to this ViewModel.
 */
package com.alveno.portal.feature.businesscard.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.AppLogger
import app.usecase.UserRepositoryLoggerDelete
import app.usecase.UserRepositoryLoggerObserver

internal class BusinessCardViewModel(
    private val loadDigitalCardData: UserRepositoryLoggerObserver,
    private val getUserWithMainPosition: UserRepositoryLoggerDelete,
    private val appLogger: AppLogger,
) : ViewModel() {

    /**
     * Starts as BusinessCardUIState(null, 0), so collectors receive a value immediately.
     */
    private val mutableState = MutableStateFlow(BusinessCardUIState(null, 0))
    val uiState = mutableState.asStateFlow()

}
