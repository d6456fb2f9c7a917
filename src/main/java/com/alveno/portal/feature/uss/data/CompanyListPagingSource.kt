package com.alveno.portal.feature.uss.data

import com.alveno.portal.domain.other.OffsetPagingSource
import com.alveno.portal.feature.uss.data.api.dto.toDataModel
import com.alveno.portal.feature.uss.data.repository.remote.USSRemoteDataSource

/**
 * Источник данных для пагинации списка компаний
 *
 * @param ussRemoteDataSource UssRemoteDataSource для вызова API
 * @param keyword Ключ для фильтрации
 *
 * @see OffsetPagingSource
 */
class CompanyListPagingSource(
    private val ussRemoteDataSource: USSRemoteDataSource,
    private val keyword: String
) : OffsetPagingSource<String>() {

    /**
     * The keyword is fixed for the life of this source, so a new search needs a new source
     * instance. Page and limit come from the base class unchanged.
     */
    override suspend fun fetchItems(page: Int, limit: Int): List<String> {
        // A null response or a null mapped model both give an empty list, so a failed lookup looks
        // the same as a page with no companies.
        return ussRemoteDataSource.getCompanies(
            skip = page,
            top = limit,
            query = keyword
        )?.toDataModel()?.companies ?: emptyList()
    }
}
