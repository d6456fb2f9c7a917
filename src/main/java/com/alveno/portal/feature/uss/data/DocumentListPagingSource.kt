package com.alveno.portal.feature.uss.data

import com.alveno.portal.domain.other.OffsetPagingSource
import com.alveno.portal.feature.uss.data.api.dto.toDataModel
import com.alveno.portal.feature.uss.data.repository.remote.USSRemoteDataSource
import com.alveno.portal.feature.uss.domain.model.DocumentListItem

/**
 * Источник данных для пагинации списка документов
 *
 * @param ussRemoteDataSource UssRemoteDataSource для вызова API
 * @param query Ключевое слово для поиска
 * @param statusFilters Фильтры статусов документов
 * @param typeFilters Фильтры типов документов
 * @param regionFilters Фильтры регионов
 * @param ownerFilters Имена ответственных лиц
 * @param tagFilters Фильтры тегов
 * @param dateFrom Начальная дата диапазона
 * @param dateTo Конечная дата диапазона
 * @param sortBy Поле для сортировки
 * @param sortOrder Порядок сортировки
 * @param pageSize2 Размер страницы, передаваемый в запрос
 * @param cursor Курсор для пагинации
 * @param pageSize Размер страницы для базового источника
 *
 * @see OffsetPagingSource
 */
class DocumentListPagingSource(
    private val ussRemoteDataSource: USSRemoteDataSource,
    private val query: String?,
    private val statusFilters: List<String>?,
    private val typeFilters: List<String>?,
    private val regionFilters: List<String>?,
    private val ownerFilters: List<String>?,
    private val tagFilters: List<String>?,
    private val dateFrom: String?,
    private val dateTo: String?,
    private val sortBy: String?,
    private val sortOrder: String?,
    private val pageSize2: Int,
    private val cursor: String?,
    pageSize: Int
) : OffsetPagingSource<DocumentListItem>(pageSize) {

    /**
     * Because this is always true, the null branches below are never taken here and page and limit
     * are always sent.
     */
    override val paginated = true

    override suspend fun fetchItems(
        page: Int,
        limit: Int
    ): List<DocumentListItem> {
        // The request's pageSize comes from pageSize2, not from the base-class pageSize or limit,
        // so the two sizes can differ. Cursor and all filters are fixed per instance, so changing
        // any filter needs a new source. A null response or null mapped model gives an empty list.
        return ussRemoteDataSource.getDocumentList(
            page = if (paginated) page else null,
            limit = if (paginated) limit else null,
            query = query,
            statusFilters = statusFilters,
            typeFilters = typeFilters,
            regionFilters = regionFilters,
            ownerFilters = ownerFilters,
            tagFilters = tagFilters,
            dateFrom = dateFrom,
            dateTo = dateTo,
            sortBy = sortBy,
            sortOrder = sortOrder,
            pageSize = pageSize2,
            cursor = cursor
        )?.toDataModel()?.documents ?: emptyList()
    }
}
