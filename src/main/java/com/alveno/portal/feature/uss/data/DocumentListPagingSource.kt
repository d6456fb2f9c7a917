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
 * @param responsiblePersons Ответственные лица
 * @param companies Компании
 * @param typeFilters Фильтры типов документов
 * @param systemTypes Системы-источники
 * @param arrivalDateFrom, arrivalDateTo, signDateFrom, signDateTo Диапазоны дат
 * @param sortBy Порядок сортировки
 * @param language Язык ответа
 * @param pageSize Размер страницы для базового источника
 *
 * @see OffsetPagingSource
 */
class DocumentListPagingSource(
    private val ussRemoteDataSource: USSRemoteDataSource,
    private val query: String,
    private val statusFilters: List<Int>,
    private val responsiblePersons: List<String>,
    private val companies: List<String>,
    private val typeFilters: List<Int>,
    private val systemTypes: List<Int>,
    private val arrivalDateFrom: String?,
    private val arrivalDateTo: String?,
    private val signDateFrom: String?,
    private val signDateTo: String?,
    private val sortBy: Int,
    private val language: String,
    pageSize: Int
) : OffsetPagingSource<DocumentListItem>(pageSize) {

    override suspend fun fetchItems(
        page: Int,
        limit: Int
    ): List<DocumentListItem> {
        // All filters are fixed per instance, so changing any filter needs a new source. A null
        // response or null mapped model gives an empty list.
        return ussRemoteDataSource.getDocumentList(
            page,
            limit,
            query,
            statusFilters,
            responsiblePersons,
            companies,
            typeFilters,
            systemTypes,
            arrivalDateFrom,
            arrivalDateTo,
            signDateFrom,
            signDateTo,
            sortBy,
            language
        )?.toDataModel()?.documents ?: emptyList()
    }
}
