/*
 * Immutable state for a document multiselect screen: a paged document flow, optional
 * signing-status and company filters, the selected ids, and the select-all and deselect-all flags.
 */
package documents.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class DocumentMultiselectUIState(
    val showPullToRefreshLoader: Boolean = false,
    val documents: Flow<PagingData<DocumentInfo>> = emptyFlow(),
    val selectedSigningStatus: Trilean? = null,
    val selectedCompanyName: CompanyName? = null,
    val selectedIds: List<String> = mutableListOf(),
    val canSelectAll: Boolean = false,
    val canDeselectAll: Boolean = false,
)
