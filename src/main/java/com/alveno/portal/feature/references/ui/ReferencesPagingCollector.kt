package com.alveno.portal.feature.references.ui

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a downstream collector so each emitted page is mapped before it reaches it.
 */
class ReferencesPagingCollector(
    private val upstream: FlowCollector<PagingData<ReferenceDto2>>,
    private val viewModel: ReferencesViewModel,
) : FlowCollector<PagingData<ReferenceDto2>> {

    override suspend fun emit(value: PagingData<ReferenceDto2>) {
        // The mapping is lazy; mapReference runs per item as the page is consumed.
        upstream.emit(value.map { dto -> mapReference(viewModel, dto) })
    }
}
