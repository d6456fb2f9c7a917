package com.alveno.portal.feature.uss.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.alveno.portal.feature.uss.domain.usecase.DocumentRepositoryHolder
import com.alveno.portal.feature.uss.domain.usecase.FilterRepositoryHolder
import com.alveno.portal.feature.uss.domain.usecase.GetDocumentsPaged
import com.alveno.portal.feature.uss.domain.usecase.GetFilterParams
import com.alveno.portal.feature.uss.ui.DocumentFilteringBy
import com.alveno.portal.feature.uss.ui.search.filters.FilterParamsUIModel
import formatting.toFormattedString
import locale.GetCurrentLocaleUseCase
import localization.toLocale
import app.analytics.AppLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentSearchViewModel(
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val getDocumentList: GetDocumentsPaged,
    private val getResponsiblePersons: FilterRepositoryHolder,
    private val getCompanies: DocumentRepositoryHolder,
    private val appLogger: AppLogger,
    private val closeSearchFlag: SearchFlagHolder,
    getFilterParams: GetFilterParams,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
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
            currentLocale = getCurrentLocaleUseCase().toLocale()
        )
    )
    val uiState: StateFlow<DocumentSearchUIState> = _uiState.asStateFlow()
    private var lastSearchTimestamp = 0L

    init {
        appLogger.logEvent("uss_search_view")

        // Filter params are loaded once with the locale at creation; a later locale change does
        // not reload them, though searches send the current langCode.
        getFilterParams(
            viewModelScope = viewModelScope,
            langCode = getCurrentLocaleUseCase().langCode,
            onSuccess = { source ->
                _uiState.update { it.copy(filterParams = source.asUIModel(), showFilters = false) }
            }
        )
    }

    /**
     * showFilters doubles as the loading flag here, so showing loading and showing filters share
     * one field.
     */
    fun setLoading(showLoading: Boolean) {
        _uiState.update { it.copy(showFilters = showLoading) }
    }

    fun fetchDocumentPages(
        keyword: String,
        selectedFilters: Map<DocumentFilteringBy, List<String>>,
    ): Flow<PagingData<DocumentUIModel.Present>> {
        val state = uiState.value
        val appliedFilterParams = state.filterParams

        // Selected filters hold display values, while the request needs ids; a value is mapped to
        // an id only if it is present in the loaded filter params. Before getFilterParams succeeds
        // these lists are empty, so every status, document-type and system selection is dropped.
        val statusIds = appliedFilterParams.statuses
            .filter { u -> selectedFilters[DocumentFilteringBy.SIGNING_STATUS]?.contains(u.value) == true }
            .map { it.id }

        // Responsible persons and companies are already stored as ids in selectedFilters and pass
        // through unchanged; a missing key means no restriction.
        val responsiblePersonsIds = selectedFilters[DocumentFilteringBy.RESPONSIBLE_PERSON] ?: emptyList<String>()
        val companyIds = selectedFilters[DocumentFilteringBy.COMPANY] ?: emptyList<String>()

        val documentTypeIds = appliedFilterParams.documentTypes
            .filter { u -> selectedFilters[DocumentFilteringBy.DOCUMENT_TYPE]?.contains(u.value) == true }
            .map { it.id }

        val systemTypeIds = appliedFilterParams.systemTypes
            .filter { u -> selectedFilters[DocumentFilteringBy.ORIGIN_SYSTEM]?.contains(u.value) == true }
            .map { it.id }

        // Dates go out as local date-time without zone, e.g. 2024-03-05T14:30:00; null leaves that
        // bound open.
        val appliedDateReceivedStart = state.appliedDateReceivedStart?.toFormattedString("yyyy-MM-dd'T'HH:mm:ss")
        val appliedDateReceivedEnd = state.appliedDateReceivedEnd?.toFormattedString("yyyy-MM-dd'T'HH:mm:ss")
        val appliedSignatureDateStart = state.appliedSignatureDateStart?.toFormattedString("yyyy-MM-dd'T'HH:mm:ss")
        val appliedSignatureDateEnd = state.appliedSignatureDateEnd?.toFormattedString("yyyy-MM-dd'T'HH:mm:ss")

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
        ).map { pagingData -> pagingData.map { it.toUIModel() } }.cachedIn(viewModelScope)
    }

    /**
     * Debounces by wall-clock time: a call within 600 ms of the previous accepted one returns
     * without searching, so the keyword of that second call is dropped, not queued. The timestamp
     * is set only when a search goes ahead.
     */
    fun searchDocuments(keyword: String) = viewModelScope.launch {
        // Ignore repeated searches fired in quick succession
        if (System.currentTimeMillis() - lastSearchTimestamp < 600) return@launch
        lastSearchTimestamp = System.currentTimeMillis()

        // Reads selectedFilters before the update below; both are taken from the state at this
        // point.
        val documentsFlow = fetchDocumentPages(keyword, _uiState.value.selectedFilters)

        // Snapshots selectedFilters into appliedSelectedFilters together with the new flow, so the
        // logged and displayed filters match the ones the flow was built from, even if the user
        // changes selections afterwards.
        _uiState.update {
            it.copy(
                documentsFlow = documentsFlow,
                appliedSelectedFilters = it.selectedFilters
            )
        }

        // Absent filters are logged as the text "null" because toString is called on nullable
        // values.
        appLogger.logEvent("uss_search_action",
            "Документы" to keyword,
            "Подписание" to _uiState.value.appliedSelectedFilters[DocumentFilteringBy.SIGNING_STATUS].toString(),
            "Ответственный" to _uiState.value.appliedSelectedFilters[DocumentFilteringBy.RESPONSIBLE_PERSON].toString(),
            "Компания" to _uiState.value.appliedSelectedFilters[DocumentFilteringBy.COMPANY].toString(),
            "Тип документа" to _uiState.value.appliedSelectedFilters[DocumentFilteringBy.DOCUMENT_TYPE].toString(),
            "Время получения" to "${_uiState.value.appliedDateReceivedStart.toString()} - ${_uiState.value.appliedDateReceivedEnd.toString()}",
            "Окончание согласования" to "${_uiState.value.appliedSignatureDateStart.toString()} - ${_uiState.value.appliedSignatureDateEnd.toString()}",
            "Из системы" to _uiState.value.appliedSelectedFilters[DocumentFilteringBy.ORIGIN_SYSTEM].toString(),
        )
    }

    fun searchResponsiblePersons(keyword: String): Flow<PagingData<UserUIModel>> {
        return getResponsiblePersons(keyword)
            .map { it.map { it.toUserUIModel() as UserUIModel } }.cachedIn(viewModelScope)
    }

    fun searchCompanies(keyword: String): Flow<PagingData<CompanyUIModel>> {
        return getCompanies(keyword)
            .map { it.map { it.toCompanyUIModel() } }.cachedIn(viewModelScope)
    }
}
