/*
 * Pages through IT-service tasks of one type by offset. Each fetch calls getTasksList and maps the
 * response to domain Task objects.
 */
package com.alveno.portal.feature.itservice.data

import com.alveno.portal.domain.other.OffsetPagingSource
import com.alveno.portal.feature.itservice.data.api.dto.input.toDomainList
import com.alveno.portal.feature.itservice.data.repository.remote.ITServiceRemoteDataSource
import app.itservice.model.Task

internal class TasksPagingSource(
    private val itServiceRemoteDataSource: ITServiceRemoteDataSource,
    private val type: String,
) : OffsetPagingSource<Task>(10) {

    /**
     * The type is fixed per instance, so a different task type needs a new TasksPagingSource.
     */
    override suspend fun fetchItems(offset: Int, limit: Int): List<Task> =
        itServiceRemoteDataSource.getTasksList(offset, limit, type).toDomainList()
}
