/*
 * Reloads the document, first showing the pull-to-refresh loader and waiting one second when asked
 * to.
 */
package com.alveno.portal.feature.uss.ui.documentcard

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun DocumentCardViewModel.refreshState(showLoader: Boolean) {
    if (showLoader) {
        mutableUiState.update {
            it.copy(
                showPullToRefreshLoader = true
            )
        }
        // The loader stays for these 1000 ms before loading starts; DocumentCardDocumentLoaded
        // hides it.
        delay(1000)
    }
    loadDocument()
}
