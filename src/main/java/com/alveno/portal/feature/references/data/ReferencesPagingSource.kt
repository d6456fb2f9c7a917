/*
 * Loads references from the remote source in offset-based pages of 10, and converts each page of
 * DTOs to domain references before it reaches the pager.
 */
package com.alveno.portal.feature.references.data

import com.alveno.portal.domain.other.OffsetPagingSource
import com.alveno.portal.feature.references.data.api.dto.input.toDomainList
import com.alveno.portal.feature.references.data.repository.remote.ReferencesRemoteDataSource
import app.references.Reference

class ReferencesPagingSource(
    private val referencesRemoteDataSource: ReferencesRemoteDataSource,
) : OffsetPagingSource<Reference>(10) {
    /**
     * The offset and limit come from OffsetPagingSource and are passed to the remote call
     * unchanged.
     */
    override suspend fun fetchItems(offset: Int, limit: Int): List<Reference> =
        referencesRemoteDataSource.getReferencesList(offset, limit).toDomainList()
}
