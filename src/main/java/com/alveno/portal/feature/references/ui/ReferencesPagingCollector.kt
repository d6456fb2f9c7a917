/*
 * Converts each emitted page stream of references into UI models and passes it on to a downstream
 * collector.
 */
package com.alveno.portal.feature.references.ui

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import app.references.Reference

class ReferencesPagingCollector(
    private val upstream: FlowCollector<PagingData<ReferenceUIModel>>,
    private val viewModel: ReferencesViewModel,
) : FlowCollector<PagingData<Reference>> {

    override suspend fun emit(value: PagingData<Reference>) {
        // The locale is read for each item at the moment Paging transforms it, not once per page.
        upstream.emit(value.map { dto -> dto.toReferenceUiModel(viewModel.getCurrentLocaleUseCase()) })
    }
}
