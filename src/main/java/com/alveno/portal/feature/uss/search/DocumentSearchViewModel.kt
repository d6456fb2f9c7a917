/*
 * Drives a document search screen by keeping one DocumentSearchUiState in a StateFlow that every
 * public method rewrites through update. The state holds two copies of the filter choices. The
 * draft copy (selectedFilterValues and the four dates) is edited by the set, remove and clear
 * methods. The applied copy is filled only by restoreAppliedFilters and is copied back into the
 * draft by resetFilterSelections. Searches are paged flows from the repository, built from the
 * applied copy and the keyword and stored in the state for the UI to collect, while keyword input
 * is debounced by one second through the shared lastInputTime stamp.
 */
package com.alveno.portal.feature.uss.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.document.ui.DocumentListItemUiModel
import documents.toDocumentListItemUiModel
import app.locale.GetCurrentLocaleUseCase
import localization.LocaleMapper
import app.logging.CrashReporter
import com.alveno.portal.feature.uss.DocumentFilteringBy
import com.alveno.portal.feature.uss.search.filters.FilterParamsUIModel
import com.alveno.portal.feature.uss.search.filters.FilterValueUIModel
import com.alveno.portal.feature.uss.search.filters.toFilterParamsUIModel
import extensions.formatDate
import data.repository2.DocumentRepository
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentSearchViewModel(
    private val repository: DocumentRepository,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
) : ViewModel() {

    /**
     * Millisecond stamp of the latest debounced input, shared by setKeyword and
     * applyFilterSearchKeyword. A delayed call goes on only if no later call of either has
     * overwritten it.
     */
    private var lastInputTime: Long = 0

    private val filterState =
        MutableStateFlow(DocumentSearchUiState(locale = getCurrentLocaleUseCase().let(LocaleMapper::toLocale)))
    val state: StateFlow<DocumentSearchUiState> = filterState.asStateFlow()

    init {
        // Loads the filter options once in the background. The locale-based state is ready at
        // once, and filterParams is replaced when the repository call returns.
        viewModelScope.launch {
            filterState.update { it.copy(filterParams = getFilterParams()) }
        }
    }

    private suspend fun getFilterParams(): FilterParamsUIModel {
        val locale = getCurrentLocaleUseCase().langCode
        val updated = repository.getDocumentDetails(locale)
        return updated.toFilterParamsUIModel()
    }

    /**
     * Wraps each paged string from observeDocument in a FilterValueUIModel with id -1, so these
     * entries carry only a value. Caching in viewModelScope lets collectors share one paging
     * stream.
     */
    private fun searchCompanies(
        name: String,
    ): Flow<PagingData<FilterValueUIModel>> = repository.observeDocument(name)
        .map { pagingData ->
            pagingData.map { FilterValueUIModel(-1, it) }
        }.cachedIn(viewModelScope)

    /**
     * Same wrapping and caching as searchCompanies, over observeDocumentList.
     */
    private fun searchResponsiblePersons(
        name: String,
    ): Flow<PagingData<FilterValueUIModel>> = repository.observeDocumentList(name)
        .map { pagingData ->
            pagingData.map { FilterValueUIModel(-1, it) }
        }.cachedIn(viewModelScope)

    /**
     * The default keyword is read from the state when the call is made. Keywords under three
     * characters are sent as an empty string, so for "ab" only the applied filters narrow the
     * search. The new flow replaces documents and clears isLoading, and any exception goes to
     * CrashReporter rather than being rethrown.
     */
    private fun searchDocuments(
        keyword: String = filterState.value.keyword,
    ): Job = viewModelScope.launch {
        try {
            filterState.update {
                it.copy(
                    isLoading = false,
                    documents = searchDocumentsByFilters(
                        keyword = if (keyword.length >= 3) keyword else "",
                        filters = filterState.value.appliedFilterValues,
                    )
                )
            }
        } catch (e: Throwable) {
            CrashReporter.logException(e)
        }
    }

    private fun searchDocumentsByFilters(
        keyword: String,
        filters: Map<DocumentFilteringBy, List<String>>,
    ): Flow<PagingData<DocumentListItemUiModel>> {
        // Uses the applied filters and dates from the current state, not the draft ones.
        val currentState = state.value
        // Statuses, document types and origin systems are chosen by display value and sent as ids.
        // For example, a SIGNING_STATUS selection of ["Signed"] against a status with value
        // "Signed" and id 7 gives statusIds [7]. Responsible persons and companies are sent as the
        // raw selected strings.
        val params = currentState.filterParams

        // Map statuses
        val selectedStatusIds = params.statuses
            .filter { filters[DocumentFilteringBy.SIGNING_STATUS]?.contains(it.value) ?: false }
            .map { it.id }

        // Map responsible persons
        val selectedResponsiblePersonIds = filters[DocumentFilteringBy.RESPONSIBLE_PERSON] ?: emptyList()

        // Map companies
        val selectedCompanyIds = filters[DocumentFilteringBy.COMPANY] ?: emptyList()

        // Map document types
        val selectedDocumentTypeIds = params.documentTypes
            .filter { filters[DocumentFilteringBy.DOCUMENT_TYPE]?.contains(it.value) ?: false }
            .map { it.id }

        // Map system types
        val selectedSystemIds = params.systemTypes
            .filter { filters[DocumentFilteringBy.ORIGIN_SYSTEM]?.contains(it.value) ?: false }
            .map { it.id }

        // Format dates
        val dateReceivedStart = currentState.appliedDateReceivedStart?.formatDate("yyyy-MM-dd'T'HH:mm:ss")
        // Every date is formatted with the same second-precision pattern; a null date stays null.
        val dateReceivedEnd = currentState.appliedDateReceivedEnd?.formatDate("yyyy-MM-dd'T'HH:mm:ss")
        val signatureDateStart = currentState.appliedSignatureDateStart?.formatDate("yyyy-MM-dd'T'HH:mm:ss")
        val signatureDateEnd = currentState.appliedSignatureDateEnd?.formatDate("yyyy-MM-dd'T'HH:mm:ss")

        // The locale's langCode is read again here rather than taken from state.locale. Each page
        // is mapped to list-item models and cached in viewModelScope.
        return repository.getDocumentList(
            keyword = keyword,
            statusIds = selectedStatusIds,
            responsiblePersonIds = selectedResponsiblePersonIds,
            companyIds = selectedCompanyIds,
            typeIds = selectedDocumentTypeIds,
            systemIds = selectedSystemIds,
            dateReceivedStart = dateReceivedStart,
            dateReceivedEnd = dateReceivedEnd,
            signatureDateStart = signatureDateStart,
            signatureDateEnd = signatureDateEnd,
            locale = getCurrentLocaleUseCase().langCode
        ).map { pagingData ->
            pagingData.map { document -> document.toDocumentListItemUiModel() }
        }.cachedIn(viewModelScope)
    }

    /**
     * Picks the filter sheet's list from shownFilter. The three fixed lists come from filterParams
     * as a single page, persons and companies are searched by filterKeyword, and any other value
     * gives an empty flow.
     */
    private fun searchFilterItems(
        filterKeyword: String,
    ): Job = viewModelScope.launch {
        try {
            filterState.update {
                val shownFilter = filterState.value.shownFilter
                it.copy(
                    filterItems = when (shownFilter) {
                        DocumentFilteringBy.SIGNING_STATUS -> {
                            flowOf(PagingData.from(state.value.filterParams.statuses))
                        }

                        DocumentFilteringBy.RESPONSIBLE_PERSON -> searchResponsiblePersons(filterKeyword)
                        DocumentFilteringBy.COMPANY -> searchCompanies(filterKeyword)
                        DocumentFilteringBy.DOCUMENT_TYPE -> {
                            flowOf(PagingData.from(state.value.filterParams.documentTypes))
                        }

                        DocumentFilteringBy.ORIGIN_SYSTEM -> {
                            flowOf(PagingData.from(state.value.filterParams.systemTypes))
                        }

                        else -> emptyFlow()
                    }
                )
            }
        } catch (e: Throwable) {
            CrashReporter.logException(e)
        }
    }

    /**
     * Public entry that searches at once, skipping the length check and delay of
     * applyFilterSearchKeyword.
     */
    fun findFilterItems(
        filterKeyword: String,
    ): Job = searchFilterItems(filterKeyword = filterKeyword)

    /**
     * Sets isLoading, waits one second, then searches with the stored keyword. searchDocuments
     * clears isLoading when it stores the new flow.
     */
    fun refreshList(): Job = viewModelScope.launch {
        filterState.update { it.copy(isLoading = true) }
        delay(1000)
        searchDocuments()
    }

    /**
     * Drops one draft value, and index must lie inside that filter's list or removeAt throws. A
     * list left empty removes its key, so an emptied filter no longer counts as selected. If
     * filterBy has no entry, the draft is written back unchanged.
     */
    fun removeFilterSelection(
        filterBy: DocumentFilteringBy,
        index: Int,
    ) {
        val updatedSelectedValues = state.value.selectedFilterValues.toMutableMap()

        updatedSelectedValues[filterBy]?.let { items ->
            val reducedItems = items.toMutableList()
            reducedItems.removeAt(index)
            if (reducedItems.isEmpty()) {
                updatedSelectedValues.remove(filterBy)
            } else {
                updatedSelectedValues[filterBy] = reducedItems
            }
        }

        filterState.update {
            it.copy(
                selectedFilterValues = updatedSelectedValues
            )
        }
    }

    /**
     * Discards draft edits by copying the applied values and dates back into the draft.
     */
    fun resetFilterSelections() {
        filterState.update {
            it.copy(
                selectedFilterValues = state.value.appliedFilterValues.toMutableMap(),
                dateReceivedStart = state.value.appliedDateReceivedStart,
                dateReceivedEnd = state.value.appliedDateReceivedEnd,
                signatureDateStart = state.value.appliedSignatureDateStart,
                signatureDateEnd = state.value.appliedSignatureDateEnd,
            )
        }
    }

    /**
     * Opens a filter. The three fixed lists show at once from filterParams, while persons and
     * companies start empty until applyFilterSearchKeyword finds matches.
     */
    fun setFilterBy(
        filterBy: DocumentFilteringBy?,
    ) {
        filterState.update {
            it.copy(
                shownFilter = filterBy,
                filterItems = flowOf(
                    PagingData.from(
                        when (filterBy) {
                            DocumentFilteringBy.SIGNING_STATUS -> state.value.filterParams.statuses
                            DocumentFilteringBy.DOCUMENT_TYPE -> state.value.filterParams.documentTypes
                            DocumentFilteringBy.ORIGIN_SYSTEM -> state.value.filterParams.systemTypes
                            else -> emptyList()
                        }
                    )
                )
            )
        }
    }

    /**
     * Replaces, rather than merges, the draft list for filterBy. An empty selections list keeps
     * the key with an empty list.
     */
    fun setFilterSelections(
        filterBy: DocumentFilteringBy,
        selections: List<String>,
    ) {
        filterState.update {
            it.copy(
                selectedFilterValues = state.value.selectedFilterValues.toMutableMap().also { filterValues ->
                    filterValues[filterBy] = selections.toMutableList()
                }
            )
        }
    }

    // True when the current filter selections match the applied ones
    fun hasPendingFilterChanges(): Boolean {
        // The key sets must be equal first, so a filter present in only one map ends the check.
        // Then each list is compared with sameElements, and the four draft dates are compared with
        // their applied ones by equality.
        val currentState = state.value

        // Check if filter values match
        val appliedKeys = currentState.appliedFilterValues.keys
        if (appliedKeys != currentState.selectedFilterValues.keys) return false

        for (key in appliedKeys) {
            val appliedList = currentState.appliedFilterValues[key] ?: emptyList()
            val selectedList = currentState.selectedFilterValues[key] ?: emptyList()
            if (!appliedList.sameElements(selectedList)) return false
        }

        // Check if dates match
        return currentState.appliedDateReceivedStart == currentState.dateReceivedStart &&
                currentState.appliedDateReceivedEnd == currentState.dateReceivedEnd &&
                currentState.appliedSignatureDateStart == currentState.signatureDateStart &&
                currentState.appliedSignatureDateEnd == currentState.signatureDateEnd
    }

    fun setLoading(isLoading: Boolean) {
        filterState.update { it.copy(showFilters = isLoading) }
    }

    fun setKeyword(keyword: String): Job = viewModelScope.launch {
        // Taken before the new keyword is stored, so the branch below can tell a drop from three
        // or more characters to fewer.
        val previousLength = state.value.keyword.length
        filterState.update { it.copy(keyword = keyword) }
        if (keyword.length < 3) {
            // With filters applied, shortening from "abc" to "ab" searches once with filters only.
            // Later edits that stay under three characters leave the results as they are.
            if (state.value.appliedFilterValues.isNotEmpty()) {
                // If previous search was >= 3 chars and now it's < 3,
                // immediately trigger search with filters applied
                if (previousLength >= 3) {
                    searchDocuments("") // Search with filters only
                }
            } else {
                // No filters applied and keyword too short: clear the results
                filterState.update { it.copy(documents = emptyFlow()) }
            }
        } else {
            // If "abcd" and then "abcde" arrive 300 ms apart, the first call wakes to find
            // lastInputTime changed and stops, so only "abcde" is searched.
            lastInputTime = System.currentTimeMillis()
            val inputTime = lastInputTime
            delay(1000) // Awaiting 1s, in case user types faster, we don't trigger too many calls
            if (lastInputTime == inputTime) {
                searchDocuments(keyword)
            }
        }
    }

    /**
     * Only the draft dates change here; nothing is searched until restoreAppliedFilters.
     */
    fun setPrimaryDateRange(start: Date?, end: Date?) {
        filterState.update { current ->
            current.copy(
                dateReceivedStart = start,
                dateReceivedEnd = end
            )
        }
    }

    fun setSecondaryDateRange(start: Date?, end: Date?) {
        filterState.update { it.copy(signatureDateStart = start, signatureDateEnd = end) }
    }

    fun applyFilterSearchKeyword(
        filterKeyword: String,
    ): Job = viewModelScope.launch {
        // Filter searches need at least three characters, and shorter input empties the list at
        // once.
        if (filterKeyword.length < 3) {
            filterState.update { it.copy(filterItems = emptyFlow()) }
            return@launch
        }
        // Debounced like setKeyword and on the same stamp, so a later keyword change also drops a
        // pending filter search.
        lastInputTime = System.currentTimeMillis()
        val inputTime = lastInputTime
        delay(1000) // Awaiting 1s, in case user types faster, we don't trigger too many calls
        if (lastInputTime == inputTime) {
            searchFilterItems(filterKeyword)
        }
    }

    // Apply all temporary changes
    fun restoreAppliedFilters() {
        // Commits the draft by making the selected values and dates the applied ones.
        filterState.update {
            it.copy(
                appliedFilterValues = state.value.selectedFilterValues.toMutableMap(),
                appliedDateReceivedStart = state.value.dateReceivedStart,
                appliedDateReceivedEnd = state.value.dateReceivedEnd,
                appliedSignatureDateStart = state.value.signatureDateStart,
                appliedSignatureDateEnd = state.value.signatureDateEnd
            )
        }

        // Update documents based on applied filters
        if (state.value.keyword.length >= 3 || !state.value.hasNoAppliedFilters()) {
            // Reached when the keyword has at least three characters or hasNoAppliedFilters is
            // false. state.value already holds the values committed above.
            searchDocuments()
        } else {
            // If no filters are applied and keyword is too short, clear documents
            filterState.update { it.copy(documents = emptyFlow()) }
        }
    }

    // Clear all selections and selected dates
    fun clearAllFilters() {
        // Clears only the draft. The applied filters and the shown documents stay until
        // restoreAppliedFilters commits.
        filterState.update {
            it.copy(
                selectedFilterValues = mapOf(),
                dateReceivedStart = null,
                dateReceivedEnd = null,
                signatureDateStart = null,
                signatureDateEnd = null
            )
        }
    }
}
