/*
 * Opens the deep link found in the UI state through the given callback, then clears it in the view
 * model's state flow. When no link is set, it does nothing.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails

import android.net.Uri
import androidx.compose.runtime.N0_2
import kotlinx.coroutines.flow.update

/**
 * Открывает deep link и сбрасывает его в состоянии.
 *
 * @see ClaimDetailsViewModel
 */
@Suppress("FunctionName")
internal class OpenDeepLinkEffect(
    private val uiState: N0_2<ClaimDetailsUiState>,
    private val openDeepLink: (Uri) -> Unit,
    private val viewModel: ClaimDetailsViewModel
) {

    /** @suppress */
    suspend operator fun invoke() {
        uiState.value.openDeepLink?.let {
            openDeepLink(it)
            // The reset runs only after the callback and only when a link existed. This keeps a
            // later run from opening the same link again.
            viewModel.stateFlow.update { state ->
                state.copy(
                    openDeepLink = null
                )
            }
        }
    }
}
