package com.alveno.portal.feature.itservice.ui.qrscan

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import app.settings.ServiceAccess

/**
 * Blocks the calling thread until the service access settings yield a value, falling back to an
 * empty list.
 */
internal fun QrScanViewModel.getAvailableServices(): List<ServiceAccess> = runBlocking {
    serviceSettings().firstOrNull() ?: emptyList()
}
