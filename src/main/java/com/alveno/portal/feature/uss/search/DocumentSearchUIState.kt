/*
 * Holds the state of the document search screen: the keyword, the document and filter-item flows,
 * and two parallel filter sets. The selected set holds values being edited, and the applied set
 * holds values in effect. Two derived flags report whether either set is empty.
 */
package com.alveno.portal.feature.uss.search

import com.alveno.portal.feature.uss.DocumentFilteringBy
import com.alveno.portal.feature.uss.search.filters.FilterParamsUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import java.util.Date
import java.util.Locale

/**
 * Each filter map is keyed by an Int and holds a chosen string. Each Date is a range bound, where
 * null means no bound. Only locale lacks a default, so every construction must supply it.
 */
data class DocumentSearchUIState(
    val showPullToRefreshLoader: Boolean = false,
    val keyword: String = "",
    val documents: Flow<DocumentListItemUiState> = emptyFlow(),
    val filterParams: FilterParamsUIModel = FilterParamsUIModel(),
    val showFilters: Boolean = false,
    val selectedFilterValues: Map<Int, String> = emptyMap(),
    val appliedFilterValues: Map<Int, String> = emptyMap(),
    val shownFilter: DocumentFilteringBy? = null,
    val filterItems: Flow<List<String>> = emptyFlow(),
    val dateReceivedStart: Date? = null,
    val dateReceivedEnd: Date? = null,
    val signatureDateStart: Date? = null,
    val signatureDateEnd: Date? = null,
    val appliedDateReceivedStart: Date? = null,
    val appliedDateReceivedEnd: Date? = null,
    val appliedSignatureDateStart: Date? = null,
    val appliedSignatureDateEnd: Date? = null,
    val locale: Locale,
) {
    /**
     * True only when the applied map is empty and all four applied date bounds are null. For
     * example, setting only appliedDateReceivedEnd makes it false.
     */
    val hasNoAppliedFilters: Boolean
        get() = appliedFilterValues.isEmpty() &&
                appliedDateReceivedStart == null &&
                appliedDateReceivedEnd == null &&
                appliedSignatureDateStart == null &&
                appliedSignatureDateEnd == null

    /**
     * Runs the same check over the selected set, independently of the applied one. Both flags can
     * therefore differ while edits are pending.
     */
    val hasNoSelectedFilters: Boolean
        get() = selectedFilterValues.isEmpty() &&
                dateReceivedStart == null &&
                dateReceivedEnd == null &&
                signatureDateStart == null &&
                signatureDateEnd == null
}
