/*
 * Builds the filter screen's list with one row per DocumentFilteringBy entry. Date filters get a
 * date-range row, fed by either the signature or the received-date pair and its change callback.
 * Every other filter gets a tab that shows its selected chips, opens that filter on action, and
 * removes a chip on request. The class keeps no mutable state, so every change leaves through the
 * callbacks passed in.
 */
package com.alveno.portal.feature.uss.ui.search.filters

import androidx.compose.foundation.lazy.LazyListScope
import com.alveno.portal.R
import com.alveno.portal.feature.uss.ui.DocumentFilteringBy
import com.alveno.portal.feature.uss.ui.search.FilterGroups
import java.util.Date
import java.util.Locale

internal class FilterListContentLambda(
    private val signatureDateStart: Date?,
    private val dateReceivedStart: Date?,
    private val signatureDateEnd: Date?,
    private val dateReceivedEnd: Date?,
    private val locale: Locale,
    private val selectedFilterValues: Map<DocumentFilteringBy, List<FilterValueUIModel>>,
    private val openFilter: (DocumentFilteringBy) -> Unit,
    private val onSignatureDatesChanged: (Date?, Date?) -> Unit,
    private val onDatesReceivedChanged: (Date?, Date?) -> Unit,
    private val onRemoveSelection: (DocumentFilteringBy, Any?) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // With no key, rows are identified by position, so the list follows the enum's declaration
        // order.
        lazyListScope.items(
            count = DocumentFilteringBy.entries.size,
            key = null,
            contentType = { null },

        ) {
            val filter = DocumentFilteringBy.entries[it]
            if (filter in FilterGroups.dateFilters) {
                // Any date filter other than SIGNATURE_DATE takes the received-date title, dates
                // and callback.
                val isSignatureDate = filter == DocumentFilteringBy.SIGNATURE_DATE
                DateRangeFilter(
                    filter.textResId,
                    if (isSignatureDate) R.string.signature_dates_execution else R.string.received_on_dates,
                    if (isSignatureDate) signatureDateStart else dateReceivedStart,
                    if (isSignatureDate) signatureDateEnd else dateReceivedEnd,
                    if (isSignatureDate) onSignatureDatesChanged else onDatesReceivedChanged,
                    locale,
                )
            } else {
                val text = filter.textResId
                // A filter missing from the map shows an empty chip row.
                val chips = selectedFilterValues[filter] ?: emptyList()
                FilterTabs(
                    titleStringId = text,
                    chips = chips,
                    onAction = { openFilter(filter) },
                    onRemove = { onRemoveSelection(filter, it) },
                )
            }
        }
    }
}
