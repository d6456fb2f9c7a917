package com.alveno.portal.feature.services

import kotlinx.coroutines.flow.FlowCollector
import widgets.DrawerItems
import widgets.selectEnabledScreens

// Maps every emitted list of services to the enabled screen items before passing it on
class ServicesListCollector(private val upstream: FlowCollector<List<DrawerItems>>) : FlowCollector<Any?> {
    /**
     * The value is cast unchecked to a list; a non-list emission throws ClassCastException here.
     */
    override suspend fun emit(value: Any?) {
        upstream.emit(selectEnabledScreens(value as List<Any?>))
    }
}
