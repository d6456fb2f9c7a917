package com.alveno.portal.feature.uss.ui.search

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

/** Maps each emitted page set of the company search before passing it on. */
class PagingDataMapCollector<T : Any>(
    val upstream: FlowCollector<PagingData<T>>
) : FlowCollector<PagingData<T>> {

    override suspend fun emit(value: PagingData<T>) {
        // Builds the transform again for every emission; each PagingData is mapped lazily as pages
        // load.
        val mapped = value.map(searchCompaniesTransform<T>())
        upstream.emit(mapped)
    }
}
