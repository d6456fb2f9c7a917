/*
 * Passes the pending file Uri from the UI state to the open callback, then sets openFileUri to
 * null in the view model's flow. The field acts as a one-shot request.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails

import android.net.Uri
import androidx.compose.runtime.N0_2
import kotlinx.coroutines.flow.update

/**
 * Открывает файл и сбрасывает его Uri в состоянии.
 *
 * @see ClaimDetailsViewModel
 */
@Suppress("FunctionName")
internal class OpenFileEffect(
    private val uiState: N0_2<ClaimDetailsUiState>,
    private val openFile: (Uri) -> Unit,
    private val viewModel: ClaimDetailsViewModel
) {

    /** @suppress */
    suspend operator fun invoke() {
        uiState.value.openFileUri?.let {
            openFile(it)
            // Clearing happens after opening, so the request stays set if openFile throws.
            viewModel.stateFlow.update { state -> state.copy(openFileUri = null) }
        }
    }
}
