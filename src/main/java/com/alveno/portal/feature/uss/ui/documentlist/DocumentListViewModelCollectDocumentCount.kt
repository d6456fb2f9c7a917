/*
 * Copies every value emitted by documentCountToSign into countToSign, and suspends the caller
 * until that flow completes.
 */
package com.alveno.portal.feature.uss.ui.documentlist

import kotlinx.coroutines.flow.update

private suspend fun DocumentListViewModel.collectDocumentCount() {
    documentCountToSign.collect { count ->
        mutableUiState.update {
            it.copy(countToSign = count)
        }
    }
}
