/*
 * Passes every incoming ServiceDBModel list downstream after converting it with toServiceAccesses.
 */
package com.alveno.portal.data.settings.data

import com.alveno.portal.data.settings.data.local.db.model.ServiceDBModel
import kotlinx.coroutines.flow.FlowCollector

class FilterServicesCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {

        // Only the List type is checked at runtime, so any other value throws ClassCastException.
        val list = value as List<ServiceDBModel>

        downstream.emit(
            list.toServiceAccesses()
        )

    }

}
