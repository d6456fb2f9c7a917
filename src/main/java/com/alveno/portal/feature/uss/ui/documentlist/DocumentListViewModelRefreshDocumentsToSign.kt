package com.alveno.portal.feature.uss.ui.documentlist

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun DocumentListViewModel.refreshDocumentsToSign() {
    mutableUiState.update {
        it.copy(
            showPullToRefreshLoaderToSign = true,
        )
    }

    // Задержка для показа pull to refresh или спиннера
    delay(1000)

    reloadDocuments()
}
