/*
 * Reads the request id from the saved state, then loads that request.
 */
package com.alveno.portal.feature.itservice.ui.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import validation.getClaimValueOrThrow

internal fun RequestDetailsViewModel.initRequest() {
    viewModelScope.launch {
        // requestId must be set before loadRequest, which passes it to the use case.
        requestId = getClaimValueOrThrow<String>(savedStateHandle, "requestId")
        loadRequest()
    }
}
