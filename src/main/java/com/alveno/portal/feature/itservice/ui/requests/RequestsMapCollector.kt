/*
 * Wraps a downstream collector of UI-model paging data so it can collect entity paging data,
 * converting each item with toUIModel before forwarding it.
 */
package com.alveno.portal.feature.itservice.ui.requests

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class RequestsMapCollector(
    val upstream: FlowCollector<PagingData<RequestItemUIModel>>
) : FlowCollector<PagingData<RequestItemENTModel>> {
    override suspend fun emit(data: PagingData<RequestItemENTModel>) {
        upstream.emit(data.map { it.toUIModel() })
    }
}
