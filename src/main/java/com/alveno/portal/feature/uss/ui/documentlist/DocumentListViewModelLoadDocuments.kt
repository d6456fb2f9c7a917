/*
 * Creates a pager for one tab and stores it in that tab's field, leaving the other tab's field
 * alone. It then hides both pull-to-refresh loaders.
 */
package com.alveno.portal.feature.uss.ui.documentlist

import kotlinx.coroutines.flow.update

private suspend fun DocumentListViewModel.loadDocuments(tabIndex: DocumentListTab) {
        try {
            val documentsPagingSource = createDocumentsPager(tabIndex)

            mutableUiState.update {
                when (tabIndex) {
                    DocumentListTab.TAB_TO_SIGN -> it.copy(documentsToSign = documentsPagingSource)
                    DocumentListTab.TAB_ALL -> it.copy(documentsAll = documentsPagingSource)
                }
            }

            mutableUiState.update {
                it.copy(
                    showPullToRefreshLoaderToSign = false,
                    showPullToRefreshLoaderAll = false,
                )
            }
        } catch (e: Throwable) {
            // Any failure, including one from createDocumentsPager, is logged. Both loaders are
            // still cleared so no spinner stays on screen, and the tab keeps its previous document
            // source.
            appLogger.logError("uss_error", "no message", e)

            mutableUiState.update {
                it.copy(
                    showPullToRefreshLoaderToSign = false,
                    showPullToRefreshLoaderAll = false,
                )
            }
        }
    }
