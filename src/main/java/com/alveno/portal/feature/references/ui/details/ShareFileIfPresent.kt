/*
 * Passes a pending file Uri from the UI state to the shareFile callback. It then nulls
 * shareFileUri in the view model, so a second call with no new Uri shares nothing.
 */
package com.alveno.portal.feature.references.ui.details

import android.net.Uri
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

internal suspend fun shareFileIfPresent(
    uiState: State<ReferenceDetailsUiState>,
    shareFile: (fileUri: Uri?) -> Unit,
    viewModel: ReferenceDetailsViewModel
) {
    // Only a non-null Uri reaches shareFile, although the callback's parameter type allows null.
    uiState.value.shareFileUri?.let { uri ->
        shareFile(uri)

        // Consume the event so the file is shared only once
        viewModel.mutableState.update { state ->
            state.copy(shareFileUri = null)
        }
    }
}
