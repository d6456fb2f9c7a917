/*
 * Holds the immutable state of the document list screen, with separate loader flags and sortings
 * for the to-sign and all tabs. Changes are made by copying it.
 */
package com.alveno.portal.feature.uss.documentlist

import androidx.paging.PagingData

import com.alveno.portal.feature.uss.DocumentSorting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Documents defaults to an empty flow, so nothing is paged until a real flow is set.
 */
data class DocumentListUIState(
    val showPullToRefreshLoaderToSign: Boolean = false,
    val showPullToRefreshLoaderAll: Boolean = false,
    val currentTabIndex: DocumentListTab = DocumentListTab.TAB_TO_SIGN,
    val documents: Flow<PagingData<BaseDocument>> = emptyFlow(),
    val documentCountToSign: Int = 0,
    val sortingToSign: DocumentSorting = DocumentSorting.DATE_RECEIVED_DESCENDING,
    val sortingAll: DocumentSorting = DocumentSorting.DATE_RECEIVED_DESCENDING,
    val sortingDirectionAllReceived: Boolean = false,
    val sortingDirectionAllSigned: Boolean = false
)
