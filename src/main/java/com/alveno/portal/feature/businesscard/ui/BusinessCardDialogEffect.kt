/*
 * Logs two view events, then starts loading and state setup in separate viewModelScope coroutines.
 * Because of that scope, they keep running after the calling effect leaves composition.
 */
package com.alveno.portal.feature.businesscard.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun BusinessCardDialogEffect(viewModel: BusinessCardViewModel) {
    viewModel.appLogger.logEventWithParams(
        eventName = "digitalPass_view",
        params = null,
    )
    viewModel.appLogger.logEvent("businesscard_view")
    viewModel.viewModelScope.launch {
        LoadDigitalCardEffect(viewModel)
    }
    viewModel.viewModelScope.launch {
        OnCardShownCollect(viewModel)
    }
}
