/*
 * Starts revoking the current request in the view model's scope; the use case reports the outcome
 * to the view model's onRevokeRequestResult.
 */
package com.alveno.portal.feature.itservice.ui.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun RequestDetailsViewModel.confirmRevokeRequest() {
    viewModelScope.launch {
        revokeRequestUseCase.revokeRequest(
            coroutineScope = viewModelScope,
            requestId = requestId,
            callback = this@confirmRevokeRequest::onRevokeRequestResult
        )
    }
}
