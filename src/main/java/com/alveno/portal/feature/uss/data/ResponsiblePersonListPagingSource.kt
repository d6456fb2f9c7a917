package com.alveno.portal.feature.uss.data

import com.alveno.portal.domain.other.OffsetPagingSource
import com.alveno.portal.feature.uss.data.api.dto.toDataModel
import com.alveno.portal.feature.uss.data.repository.remote.USSRemoteDataSource

/**
 * Источник данных для пагинации списка ответственных лиц
 *
 * @param ussRemoteDataSource UssRemoteDataSource для вызова API
 * @param keyword Ключ для фильтрации
 */
class ResponsiblePersonListPagingSource(
    private val ussRemoteDataSource: USSRemoteDataSource,
    private val keyword: String
) : OffsetPagingSource<String>() {

    /**
     * The keyword is fixed for the life of this source, so changing the search text needs a new
     * instance.
     */
    override suspend fun fetchItems(page: Int, limit: Int): List<String> {
        // A null response or null mapped model gives an empty list, so a failed call cannot be
        // told apart from no matching persons.
        return ussRemoteDataSource.getResponsiblePersons(
            skip = page,
            top = limit,
            query = keyword
        )?.toDataModel()?.persons ?: emptyList()
    }
}
