package com.alveno.portal.feature.references.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// Shows the pull-to-refresh loader for one second, then hides it and reloads the list.
suspend fun pullToRefreshReferences(viewModel: ReferencesViewModel) {
    viewModel.state.update { it.copy(showReferencesPullToRefreshLoader = true) }
    // The loader stays visible for at least this second even when loading is fast.
    delay(1_000)
    // The list is read only after the delay, so it reflects data as of the end of the wait.
    viewModel.state.update {
        it.copy(
            showReferencesPullToRefreshLoader = false,
            references = viewModel.getReferences()
        )
    }
}
