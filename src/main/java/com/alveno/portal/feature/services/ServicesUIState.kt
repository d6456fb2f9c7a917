/*
 * Holds the loading flag, a nullable services flow, and a pending service code to navigate to.
 */
package com.alveno.portal.feature.services

import com.alveno.portal.domain.model.settings.ServiceCode
import kotlinx.coroutines.flow.Flow
import app.liveevent.ServiceItem

data class ServicesUIState(
    val isLoading: Boolean = false,
    val services: Flow<List<ServiceItem>>? = null,
    val navigateToService: ServiceCode? = null
)
