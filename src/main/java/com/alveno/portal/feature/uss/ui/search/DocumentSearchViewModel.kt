/*
 * Drives the document search screen from one MutableStateFlow of DocumentSearchUIState, which the
 * UI reads through uiState. The state holds pending filter and date choices next to applied
 * copies, and only the applied copies shape the query. Filter options are loaded once at
 * construction in the current language and later used to turn chosen display values into ids. A
 * search builds a paged document flow, stores it in the state together with the applied filter
 * values, and logs an analytics event. Choices can be edited, reset or discarded back to the
 * applied ones without querying until applySelections runs.
 */
package com.alveno.portal.feature.uss.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.alveno.portal.feature.uss.domain.usecase.GetCompanies
import com.alveno.portal.feature.uss.domain.usecase.GetResponsiblePersons
import com.alveno.portal.feature.uss.domain.usecase.GetDocumentsPaged
import com.alveno.portal.feature.uss.domain.usecase.GetFilterParams
import com.alveno.portal.feature.uss.DocumentFilteringBy
import com.alveno.portal.feature.uss.domain.model.FilterParams
import com.alveno.portal.feature.uss.ui.search.filters.FilterParamsUIModel
import com.alveno.portal.feature.uss.ui.search.filters.FilterValueUIModel
import com.alveno.portal.feature.core.extensions.formatDate
import app.liveevent.DocumentListItemUIModel.Companion.toUiModel
import app.liveevent.DocumentListItemUIModel
import java.util.Date
import locale.GetCurrentLocaleUseCase
import locale.toLocale
import app.analytics.AppLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * appLogger and closeSearchFlag are internal, so other code in the same module can use them
 * alongside the state.
 */
class DocumentSearchViewModel(
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val getDocumentList: GetDocumentsPaged,
    private val getResponsiblePersons: GetResponsiblePersons,
    private val getCompanies: GetCompanies,
    internal val appLogger: AppLogger,
    internal val closeSearchFlag: SearchFlagHolder,
    getFilterParams: GetFilterParams,
) : ViewModel() {

    /**
     * Starts with no filter options, empty document flows, no chosen or applied values and no
     * dates; the locale is read once, when the view model is built.
     */
    internal val _uiState = MutableStateFlow(
        DocumentSearchUIState(
            false,
            "",
            emptyFlow(),
            filterParams = FilterParamsUIModel(
                statuses = emptyList(),
                documentTypes = emptyList(),
                systemTypes = emptyList(),
            ),
            false,
            emptyMap(),
            emptyMap(),
            null,
            emptyFlow(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            locale = getCurrentLocaleUseCase().toLocale()
        )
    )
    internal val _state: MutableStateFlow<DocumentSearchUIState> get() = _uiState
    val uiState: StateFlow<DocumentSearchUIState> = _uiState.asStateFlow()
    /**
     * Epoch milliseconds of the last search that passed the gate in searchDocuments; 0 lets the
     * next search through.
     */
    internal var lastSearchTimestamp = 0L

    init {
        appLogger.logEvent("uss_search_view")

        // Replaces the empty option lists on success; until then every status, document type and
        // system choice maps to no id.
        getFilterParams(
            viewModelScope = viewModelScope,
            langCode = getCurrentLocaleUseCase().langCode,
            onSuccess = { source ->
                _uiState.update { it.copy(filterParams = source.asUIModel()) }
            }
        )
    }

    fun setLoading(showLoading: Boolean) {
        _uiState.update { it.copy(showFilters = showLoading) }
    }

    fun fetchDocumentPages(
        keyword: String,
        selectedFilters: Map<DocumentFilteringBy, List<String>>,
    ): Flow<PagingData<DocumentListItemUIModel>> {
        // Option lists are read from the state at call time, so the ids depend on the filter
        // params loaded so far.
        val state = uiState.value
        val appliedFilterParams = state.filterParams

        // For example, chosen ["Signed"] against options (id "1", "Signed") and (id "2", "Draft")
        // gives ["1"]; a chosen value with no matching option is dropped.
        val statusIds = appliedFilterParams.statuses
            .filter { u -> selectedFilters[DocumentFilteringBy.SIGNING_STATUS]?.contains(u.value) == true }
            .map { it.id }

        // Responsible persons and companies are sent as chosen, with no id lookup; a missing key
        // gives an empty list.
        val responsiblePersonsIds = selectedFilters[DocumentFilteringBy.RESPONSIBLE_PERSON] ?: emptyList<String>()
        val companyIds = selectedFilters[DocumentFilteringBy.COMPANY] ?: emptyList<String>()

        val documentTypeIds = appliedFilterParams.documentTypes
            .filter { u -> selectedFilters[DocumentFilteringBy.DOCUMENT_TYPE]?.contains(u.value) == true }
            .map { it.id }

        val systemTypeIds = appliedFilterParams.systemTypes
            .filter { u -> selectedFilters[DocumentFilteringBy.ORIGIN_SYSTEM]?.contains(u.value) == true }
            .map { it.id }

        // Only the applied dates are used, never the pending ones; a null date stays null.
        val appliedDateReceivedStart = state.appliedDateReceivedStart?.formatDate("yyyy-MM-dd'T'HH:mm:ss")
        val appliedDateReceivedEnd = state.appliedDateReceivedEnd?.formatDate("yyyy-MM-dd'T'HH:mm:ss")
        val appliedSignatureDateStart = state.appliedSignatureDateStart?.formatDate("yyyy-MM-dd'T'HH:mm:ss")
        val appliedSignatureDateEnd = state.appliedSignatureDateEnd?.formatDate("yyyy-MM-dd'T'HH:mm:ss")

        // Each call builds a new flow; cachedIn keeps its loaded pages in viewModelScope so
        // collectors share them.
        return getDocumentList(
            keyword = keyword,
            statusIds = statusIds,
            responsiblePersonsIds = responsiblePersonsIds,
            companyIds = companyIds,
            documentTypeIds = documentTypeIds,
            systemTypeIds = systemTypeIds,
            appliedDateReceivedStart = appliedDateReceivedStart,
            appliedDateReceivedEnd = appliedDateReceivedEnd,
            appliedSignatureDateStart = appliedSignatureDateStart,
            appliedSignatureDateEnd = appliedSignatureDateEnd,
            langCode = getCurrentLocaleUseCase().langCode,
        ).map { pagingData -> pagingData.map { it.toUiModel() } }.cachedIn(viewModelScope)
    }

    fun searchDocuments(keyword: String) = viewModelScope.launch {
        // Ignore repeated searches fired in quick succession
        if (System.currentTimeMillis() - lastSearchTimestamp < 600) return@launch
        lastSearchTimestamp = System.currentTimeMillis()

        // Pending selections drive the query and are recorded as applied in the same update that
        // publishes the new flow.
        val documentsFlow = fetchDocumentPages(keyword, _uiState.value.selectedFilterValues)

        _uiState.update {
            it.copy(
                showPullToRefreshLoader = false,
                documents = documentsFlow,
                appliedFilterValues = it.selectedFilterValues
            )
        }

        // Reads the state after the update, so the applied values are logged; an unset filter or
        // date is logged as the text null.
        appLogger.logEvent("uss_search_action", mapOf(
            "Документы" to keyword,
            "Подписание" to _uiState.value.appliedFilterValues[DocumentFilteringBy.SIGNING_STATUS].toString(),
            "Ответственный" to _uiState.value.appliedFilterValues[DocumentFilteringBy.RESPONSIBLE_PERSON].toString(),
            "Компания" to _uiState.value.appliedFilterValues[DocumentFilteringBy.COMPANY].toString(),
            "Тип документа" to _uiState.value.appliedFilterValues[DocumentFilteringBy.DOCUMENT_TYPE].toString(),
            "Время получения" to "${_uiState.value.appliedDateReceivedStart.toString()} - ${_uiState.value.appliedDateReceivedEnd.toString()}",
            "Окончание согласования" to "${_uiState.value.appliedSignatureDateStart.toString()} - ${_uiState.value.appliedSignatureDateEnd.toString()}",
            "Из системы" to _uiState.value.appliedFilterValues[DocumentFilteringBy.ORIGIN_SYSTEM].toString(),
        ))
    }

    /**
     * The keyword is passed through unchanged, and every call yields its own separately cached
     * flow.
     */
    fun searchResponsiblePersons(keyword: String): Flow<PagingData<String>> {
        return getResponsiblePersons(keyword)
            .cachedIn(viewModelScope)
    }

    fun searchCompanies(keyword: String): Flow<PagingData<String>> {
        return getCompanies(keyword)
            .cachedIn(viewModelScope)
    }

    // The screen's actions; the debounced keyword handling, the filter item search and the list
    // refresh are the view model's pieces in SetKeywordDebounced.kt, ApplyFilterSearchKeywordDebounced.kt,
    // SearchFilterItems.kt and RefreshList.kt.

    fun setKeyword(keyword: String) {
        viewModelScope.launch { setKeywordDebounced(keyword) }
    }

    fun setShowFilters(show: Boolean) {
        _uiState.update { it.copy(showFilters = show) }
    }

    fun applyFilterSearchKeyword(filterKeyword: String) {
        viewModelScope.launch { applyFilterSearchKeywordDebounced(filterKeyword) }
    }

    /** Shows the values of [filter] to choose from (null closes it). */
    fun openFilter(filter: DocumentFilteringBy?) {
        // The shown filter is stored before the item search is launched.
        _uiState.update { it.copy(shownFilter = filter) }
        if (filter != null) viewModelScope.launch { searchFilterItems("") }
    }

    fun fetchFrequentlyUsed(filterKeyword: String = "") {
        viewModelScope.launch { searchFilterItems(filterKeyword) }
    }

    fun saveFilterSelections(filter: DocumentFilteringBy, values: List<String>) {
        _uiState.update {
            // An empty list removes the filter's key instead of storing an empty entry; otherwise
            // the list replaces any earlier one.
            it.copy(selectedFilterValues = if (values.isEmpty()) it.selectedFilterValues - filter else it.selectedFilterValues + (filter to values))
        }
    }

    /** Removes the chip at [index] of [filter]'s chosen values. */
    fun removeFilterSelection(filter: DocumentFilteringBy, index: Int) {
        // For example, ["A", "B"] with index 0 leaves ["B"]; removing the only chip removes the
        // key, and an index outside the list changes nothing.
        saveFilterSelections(filter, _uiState.value.selectedFilterValues[filter].orEmpty().filterIndexed { i, _ -> i != index })
    }

    fun setDateReceived(start: Date?, end: Date?) {
        _uiState.update { it.copy(dateReceivedStart = start, dateReceivedEnd = end) }
    }

    fun setSignatureDate(start: Date?, end: Date?) {
        _uiState.update { it.copy(signatureDateStart = start, signatureDateEnd = end) }
    }

    /** Clears every chosen filter and date; applying then shows the unfiltered search. */
    fun reset() {
        // Only pending fields change; the applied values and the shown results stay until
        // applySelections.
        _uiState.update {
            it.copy(selectedFilterValues = emptyMap(), dateReceivedStart = null, dateReceivedEnd = null, signatureDateStart = null, signatureDateEnd = null)
        }
    }

    /** Drops the choices not applied yet. */
    fun discardSelections() {
        _uiState.update {
            it.copy(
                selectedFilterValues = it.appliedFilterValues,
                dateReceivedStart = it.appliedDateReceivedStart,
                dateReceivedEnd = it.appliedDateReceivedEnd,
                signatureDateStart = it.appliedSignatureDateStart,
                signatureDateEnd = it.appliedSignatureDateEnd,
            )
        }
    }

    /** Applies the chosen filters and dates and searches again with the keyword. */
    fun applySelections() {
        _uiState.update {
            it.copy(
                appliedDateReceivedStart = it.dateReceivedStart,
                appliedDateReceivedEnd = it.dateReceivedEnd,
                appliedSignatureDateStart = it.signatureDateStart,
                appliedSignatureDateEnd = it.signatureDateEnd,
            )
        }
        // Clearing the timestamp lets searchDocuments pass its 600 ms gate, so applying right
        // after a search still queries.
        lastSearchTimestamp = 0L
        val keyword = _uiState.value.keyword
        // Keywords shorter than three characters become empty, so "ab" searches with no keyword.
        searchDocuments(if (keyword.length >= 3) keyword else "")
    }

    fun onRefresh() {
        viewModelScope.launch { refreshList(true) }
    }
}

/**
 * Keeps each option's id and value pair in the same order; fetchDocumentPages matches on the value
 * and sends the id.
 */
private fun FilterParams.asUIModel() = FilterParamsUIModel(
    statuses = statuses.map { FilterValueUIModel(it.id, it.value) },
    documentTypes = documentTypes.map { FilterValueUIModel(it.id, it.value) },
    systemTypes = systemTypes.map { FilterValueUIModel(it.id, it.value) },
)
