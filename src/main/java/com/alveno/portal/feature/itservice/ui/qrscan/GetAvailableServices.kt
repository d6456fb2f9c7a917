package com.alveno.portal.feature.itservice.ui.qrscan

import kotlinx.coroutines.flow.i_2
import kotlinx.coroutines.flow.q_2
import kotlinx.coroutines.runBlocking
import app.settings.ServiceAccess

/**
 * Blocks the calling thread until the service access settings yield a value, falling back to an
 * empty list.
 */
internal fun QrScanViewModel.getAvailableServices(): List<ServiceAccess> = runBlocking {
    i_2.p(q_2(serviceSettings.serviceAccessFlow())) ?: emptyList()
}
