/*
 * Holds the whole document list screen as one immutable snapshot: per-tab loaders, paging flows,
 * sortings and scroll positions, plus the selected tab, the to-sign count and the policy agreement
 * flags.
 */
package com.alveno.portal.feature.uss.ui.documentlist

import androidx.paging.PagingData
import com.alveno.portal.feature.core.uicomponents.list.ScrollStateValue
import com.alveno.portal.feature.uss.DocumentSorting
import com.alveno.portal.feature.uss.documentlist.DocumentListTab
import kotlinx.coroutines.flow.Flow
import app.liveevent.DocumentListItemUIModel

/**
 * The All tab keeps a separate remembered direction for each sort field, in addition to its active
 * sortingAll.
 */
data class DocumentListUIState(
	val showPullToRefreshLoaderToSign: Boolean,
	val showPullToRefreshLoaderAll: Boolean,

	val currentTabIndex: DocumentListTab,
	val documentsToSign: Flow<PagingData<DocumentListItemUIModel>>,
	val documentsAll: Flow<PagingData<DocumentListItemUIModel>>,
	val documentCountToSign: Int,
	val sortingToSign: DocumentSorting,
	val sortingAll: DocumentSorting,
	val sortingDirectionAllReceived: Boolean,
	val sortingDirectionAllSigned: Boolean,
	val scrollStateValueToSign: ScrollStateValue,
	val scrollStateValueAll: ScrollStateValue,
	val showPolicyAgreement: Boolean,
	val showPolicyAgreementGettingError: Boolean,
	val showPolicyAgreementAcceptingError: Boolean,
)
