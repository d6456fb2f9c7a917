package com.alveno.portal.feature.services

import kotlinx.coroutines.flow.FlowCollector
import app.liveevent.ServiceItem
import app.liveevent.selectEnabledScreens
import app.settings.ServiceAccess

// Maps every emitted list of services to the enabled screen items before passing it on
class ServicesListCollector(private val upstream: FlowCollector<List<ServiceItem>>) : FlowCollector<Any?> {
    /**
     * The value is cast unchecked to a list; a non-list emission throws ClassCastException here.
     */
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        upstream.emit((value as List<ServiceAccess>).selectEnabledScreens().filterNotNull())
    }
}
