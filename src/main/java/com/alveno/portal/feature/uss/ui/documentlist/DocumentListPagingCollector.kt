/*
 * Wraps a collector so that each emitted PagingData is mapped item by item through
 * getDocumentListTransform and then forwarded to the wrapped collector.
 */
package com.alveno.portal.feature.uss.ui.documentlist

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import app.liveevent.DocumentListItemUIModel

class DocumentListPagingCollector(
    private val upstream: FlowCollector<PagingData<DocumentListItemUIModel>>
) : FlowCollector<PagingData<DocumentListItemUIModel>> {

    override suspend fun emit(value: PagingData<DocumentListItemUIModel>) {
        upstream.emit(value.map(getDocumentListTransform()))
    }
}
