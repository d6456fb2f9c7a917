/*
 * Opens a pending file URI at most once: a non-null fileUri is passed to openFile and then cleared
 * from the view model's state, while a null fileUri does nothing.
 */
package com.alveno.portal.feature.payslips.ui

import android.net.Uri
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

private suspend fun openPendingFile(
    uiState: State<PayslipsUIState>,
    openFile: (Uri?) -> Unit,
    viewModel: PayslipsViewModel,
) {
    uiState.value.fileUri?.let {
        openFile.invoke(it)

        viewModel.uiState.update { state -> state.copy(fileUri = null) }
    }
}
