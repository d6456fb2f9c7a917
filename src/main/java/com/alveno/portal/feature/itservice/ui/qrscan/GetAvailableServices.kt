package com.alveno.portal.feature.itservice.ui.qrscan

import kotlinx.coroutines.flow.firstOrNull
import app.settings.ServiceAccess

/**
 * Suspends until the service access settings yield a value, falling back to an empty list.
 */
internal suspend fun QrScanViewModel.getAvailableServices(): List<ServiceAccess> =
    serviceSettings().firstOrNull() ?: emptyList()
