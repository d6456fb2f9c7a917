/*
 * Holds the document list screen state in one StateFlow and rebuilds a paged document flow
 * whenever the tab, the sorting or a refresh changes it. Every public action first updates the
 * state and then calls loadDocuments. loadDocuments reads the current tab and that tab's sorting
 * and swaps in a new paging flow. The to-sign count comes from an injected SharedFlow and is
 * copied into the same state. Sorting for the all tab keeps a separate remembered direction for
 * each sort field.
 */
package com.alveno.portal.feature.uss.documentlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import app.analytics2.TrackerApi
import app.document.ui.DocumentListItemUiModel
import app.document.ui.toDocumentListItemUiModel
import app.locale.GetCurrentLocaleUseCase
import app.logging.CrashReporter
import com.alveno.portal.feature.uss.DocumentSorting
import com.alveno.portal.feature.uss.DocumentSortingBy
import data.repository2.DocumentRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentListViewModel(
    private val repository: DocumentRepository,
    private val analyticsManager: TrackerApi,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val documentCountToSign: SharedFlow<Int>,
) : ViewModel() {

    /**
     * The single mutable source for uiState, which exposes it read-only.
     */
    private val state = MutableStateFlow(DocumentListUiState())

    val uiState: StateFlow<DocumentListUiState> = state.asStateFlow()

    private var loadJob: Job? = null

    init {
        analyticsManager.trackError("DocumentList")
        loadDocuments()
    }

    /**
     * The first update clears both pull-to-refresh flags and installs the new flow. This is what
     * ends a refresh started by refreshDocumentsAll or refreshDocumentsToSign. It then collects
     * the to-sign count in the same coroutine, so each emitted count is copied into the state.
     */
    private fun loadDocuments() = viewModelScope.launch {
        try {
            state.update { oldState ->
                val currentState = state.value
                oldState.copy(
                    showPullToRefreshLoaderToSign = false,
                    showPullToRefreshLoaderAll = false,
                    documents = buildDocumentFlow(
                        currentState.currentTabIndex,
                        when (currentState.currentTabIndex) {
                            // Each tab keeps its own sorting, so switching tabs restores that
                            // tab's last order.
                            DocumentListTab.TAB_TO_SIGN -> currentState.sortingToSign
                            DocumentListTab.TAB_ALL -> currentState.sortingAll
                        }
                    )
                )
            }
            documentCountToSign.collect { count ->
                state.update {
                    it.copy(documentCountToSign = count)
                }
            }
        } catch (e: Throwable) {
            // Any failure while building the flow or collecting the count is reported instead of
            // being thrown out of the coroutine.
            if (e is CancellationException) throw e
            CrashReporter.logException(e)
        }
        // This update runs only once the collect above returns or throws.
        state.update {
            it.copy(
                showPullToRefreshLoaderAll = false,
                showPullToRefreshLoaderToSign = false
            )
        }
    }.also {
        loadJob?.cancel()
        loadJob = it
    }

    /**
     * Looks for the entry with the given field and direction and falls back to
     * DATE_RECEIVED_DESCENDING if none matches. For example, (DATE_SIGNED, true) returns the
     * ascending signed-date entry if the enum defines one.
     */
    private fun findSorting(
        by: DocumentSortingBy,
        ascending: Boolean
    ): DocumentSorting {
        return DocumentSorting.entries
            .filter { it.sortingBy == by }
            .firstOrNull { it.ascending == ascending }
            ?: DocumentSorting.DATE_RECEIVED_DESCENDING
    }

    /**
     * Maps the tab to a status filter and passes the sorting id and the current locale's language
     * code to the repository. Each page's items are converted to UI models lazily as pages arrive.
     */
    private fun buildDocumentFlow(
        tab: DocumentListTab,
        sorting: DocumentSorting
    ): Flow<PagingData<DocumentListItemUiModel>> {
        val statusList = when (tab) {
            // The to-sign tab requests a single status value, while the all tab passes an empty
            // status list.
            DocumentListTab.TAB_TO_SIGN -> listOf(1)
            DocumentListTab.TAB_ALL -> emptyList()
        }
        return repository.getDocumentList(
            statusList = statusList,
            sorting = sorting.id,
            language = getCurrentLocaleUseCase().langCode
        ).map { pagingData ->
            pagingData.map { item -> item.toDocumentListItemUiModel() }
        }
    }

    fun refreshDocumentsAll() = viewModelScope.launch {
        state.update { it.copy(showPullToRefreshLoaderAll = true) }
        // The loader flag stays visible for one second before loadDocuments clears it and reloads.
        delay(1000)
        loadDocuments()
    }

    fun refreshDocumentsToSign() = viewModelScope.launch {
        state.update { it.copy(showPullToRefreshLoaderToSign = true) }
        delay(1000)
        loadDocuments()
    }

    fun reloadDocuments() = loadDocuments()

    /**
     * The tab is stored before loading, because loadDocuments reads the tab from the state.
     */
    fun selectTab(tab: DocumentListTab) {
        state.update { oldState ->
            oldState.copy(currentTabIndex = tab)
        }
        loadDocuments()
    }

    fun changeSorting(
        tab: DocumentListTab,
        sortingBy: DocumentSortingBy
    ) {
        analyticsManager.setUserId(
            when (sortingBy) {
                DocumentSortingBy.DATE_RECEIVED -> "DateReceived_sort"
                DocumentSortingBy.DATE_SIGNED -> "SignatureDate_sort"
            }
        )
        // On the to-sign tab, every call flips the current direction, whichever field is chosen.
        state.update { oldState ->
            val oldStateAfterSortingDirectionChange = uiState.value
            when (tab) {
                DocumentListTab.TAB_TO_SIGN -> oldState.copy(
                    sortingToSign = findSorting(
                        sortingBy,
                        !oldStateAfterSortingDirectionChange.sortingToSign.ascending
                    )
                )

                // On the all tab, choosing the field that is already active flips that field's
                // remembered direction. Choosing the other field reuses that field's last
                // direction. For example, with sortingAll on DATE_RECEIVED and
                // sortingDirectionAllReceived false, tapping DATE_RECEIVED gives true and
                // ascending received order. Tapping DATE_SIGNED then keeps
                // sortingDirectionAllSigned as it was.
                DocumentListTab.TAB_ALL -> {
                    when (sortingBy) {
                        DocumentSortingBy.DATE_RECEIVED -> {
                            val newValue = oldStateAfterSortingDirectionChange.sortingAll.let {
                                if (it.sortingBy == sortingBy) {
                                    !oldStateAfterSortingDirectionChange.sortingDirectionAllReceived
                                } else {
                                    oldStateAfterSortingDirectionChange.sortingDirectionAllReceived
                                }
                            }
                            oldState.copy(
                                sortingAll = findSorting(
                                    sortingBy,
                                    newValue
                                ),
                                sortingDirectionAllReceived = newValue
                            )
                        }

                        DocumentSortingBy.DATE_SIGNED -> {
                            val newValue = oldStateAfterSortingDirectionChange.sortingAll.let {
                                if (it.sortingBy == sortingBy) {
                                    !oldStateAfterSortingDirectionChange.sortingDirectionAllSigned
                                } else {
                                    oldStateAfterSortingDirectionChange.sortingDirectionAllSigned
                                }
                            }
                            oldState.copy(
                                sortingAll = findSorting(
                                    sortingBy,
                                    newValue
                                ),
                                sortingDirectionAllSigned = newValue
                            )
                        }
                    }
                }
            }
        }
        // Reloads so the new sorting reaches the repository query.
        loadDocuments()
    }

}
