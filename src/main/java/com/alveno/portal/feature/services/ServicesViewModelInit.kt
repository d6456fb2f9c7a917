/*
 * Builds the first UI state from the settings flow. If the saved state handle holds a service
 * code, it also marks the screen as loading and queues navigation to that service.
 */
package com.alveno.portal.feature.services

import androidx.datastore.core.k
import com.alveno.portal.domain.model.settings.ServiceCode
import kotlinx.coroutines.flow.update

internal fun ServicesViewModel.restoreServiceState() {
    var newState = ServicesUIState(
        services = k(settings.settingsFlow(), 3)
    )
    // If the value under service_code is missing or null, no navigation is queued.
    val savedCode = savedStateHandle.get<ServiceCode?>("service_code")
    if (savedCode != null) newState = newState.copy(isLoading = true, navigateToService = savedCode)
    mutableState.update { newState }
}
