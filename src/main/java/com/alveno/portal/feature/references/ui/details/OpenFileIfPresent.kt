/*
 * Passes a pending file Uri from the UI state to the openFile callback. It then sets openFileUri
 * to null in the view model, so each Uri is handed over only once.
 */
package com.alveno.portal.feature.references.ui.details

import android.net.Uri
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

internal suspend fun openFileIfPresent(
    uiState: State<ReferenceDetailsUiState>,
    openFile: (fileUri: Uri?) -> Unit,
    viewModel: ReferenceDetailsViewModel
) {
    // Only a non-null Uri reaches openFile, although the callback's parameter type allows null.
    uiState.value.openFileUri?.let { uri ->
        openFile(uri)

        // Consume the event so the file is opened only once
        viewModel.mutableState.update { state ->
            state.copy(openFileUri = null)
        }
    }
}
