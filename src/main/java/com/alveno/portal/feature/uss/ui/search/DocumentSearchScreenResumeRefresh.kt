/*
 * On each call while the lifecycle is resumed, navigates back if a close request is pending and
 * otherwise refreshes the document list without a loader; in any other state it does nothing.
 */
package com.alveno.portal.feature.uss.ui.search

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle

internal suspend fun refreshOnResume(
    viewModel: DocumentSearchViewModel,
    navigateBack: () -> Unit,
    lifecycleState: State<Lifecycle.State?>,
) {
    when (lifecycleState.value) {
        Lifecycle.State.RESUMED -> {
            // Read the pending close request, then clear it before acting on it
            val closeSearchFlag = viewModel.closeSearchFlag
            val closeSearch = closeSearchFlag.flag.value
            // Clearing before navigating means a later resume refreshes instead of closing again.
            closeSearchFlag.mutableFlag.value = false

            when (closeSearch) {
                true -> navigateBack()
                else -> viewModel.refreshList(withLoader = false)
            }
        }
        else -> {}
    }
}
