/*
 * Holds the whole document search screen state as an immutable value that callers replace through
 * copy. Selected filter values and the four date bounds hold pending choices, kept apart from
 * their applied counterparts, and the error dialog fields default to hidden.
 */
package com.alveno.portal.feature.uss.ui.search

import androidx.paging.PagingData
import com.alveno.portal.feature.uss.DocumentFilteringBy
import com.alveno.portal.feature.uss.ui.search.filters.FilterParamsUIModel
import app.liveevent.DocumentListItemUIModel
import kotlinx.coroutines.flow.Flow
import java.util.Date
import java.util.Locale

data class DocumentSearchUIState(
    val showPullToRefreshLoader: Boolean,
    val keyword: String,
    val documents: Flow<PagingData<DocumentListItemUIModel>>,
    val filterParams: FilterParamsUIModel,
    val showFilters: Boolean,
    val selectedFilterValues: Map<DocumentFilteringBy, List<String>>,
    val appliedFilterValues: Map<DocumentFilteringBy, List<String>>,
    val shownFilter: DocumentFilteringBy?,
    val filterItems: Flow<PagingData<String>>,
    val dateReceivedStart: Date?,
    val dateReceivedEnd: Date?,
    val signatureDateStart: Date?,
    val signatureDateEnd: Date?,
    val appliedDateReceivedStart: Date?,
    val appliedDateReceivedEnd: Date?,
    val appliedSignatureDateStart: Date?,
    val appliedSignatureDateEnd: Date?,
    val locale: Locale,
    val showErrorDialog: Boolean = false,
    val errorDialog: DocumentSearchErrorDialog = DocumentSearchErrorDialog(),
) {
    /**
     * True only when the applied filter map is empty and all four applied date bounds are null;
     * pending selections and dates are not considered.
     */
    val isNoFilterApplied: Boolean
        get() = appliedFilterValues.isEmpty() &&
            appliedDateReceivedStart == null &&
            appliedDateReceivedEnd == null &&
            appliedSignatureDateStart == null &&
            appliedSignatureDateEnd == null
}
