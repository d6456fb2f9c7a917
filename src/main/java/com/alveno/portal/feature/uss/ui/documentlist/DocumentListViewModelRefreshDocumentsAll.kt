/*
 * Turns on the all tab's pull-to-refresh loader, waits one second, and then reloads, so the loader
 * stays visible for at least that long.
 */
package com.alveno.portal.feature.uss.ui.documentlist

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun DocumentListViewModel.refreshDocumentsAll() {
    mutableUiState.update {
        it.copy(
            showPullToRefreshLoaderAll = true,
        )
    }

    // Задержка для показа pull to refresh
    delay(1000)

    reloadDocuments()
}
