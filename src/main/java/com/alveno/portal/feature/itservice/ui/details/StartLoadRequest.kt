/*
 * Marks the details screen as loading and asks the get-request use case for the current requestId;
 * the result arrives in onGetRequestResult.
 */
package com.alveno.portal.feature.itservice.ui.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun RequestDetailsViewModel.loadRequest() {
    viewModelScope.launch {
        uiState.update { it.copy(isLoading = true) }
        getRequestUseCase.getRequest(
            coroutineScope = viewModelScope,
            requestId = requestId,
            callback = this@loadRequest::onGetRequestResult
        )
    }
}
