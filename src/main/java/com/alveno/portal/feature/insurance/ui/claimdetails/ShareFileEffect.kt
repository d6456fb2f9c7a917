package com.alveno.portal.feature.insurance.ui.claimdetails

import android.net.Uri
import androidx.compose.runtime.N0_2
import kotlinx.coroutines.flow.update

/**
 * Передаёт файл для отправки и сбрасывает его Uri в состоянии.
 *
 * @see ClaimDetailsViewModel
 */
@Suppress("FunctionName")
internal class ShareFileEffect(
    private val uiState: N0_2<ClaimDetailsUiState>,
    private val shareFile: (Uri) -> Unit,
    private val viewModel: ClaimDetailsViewModel
) {

    /** @suppress */
    suspend operator fun invoke() {
        // Nothing happens when shareFileUri is null.
        uiState.value.shareFileUri?.let {
            shareFile(it)
            // The Uri is reset after sharing, so a later invocation does not share the same file
            // twice.
            viewModel.stateFlow.update { state -> state.copy(shareFileUri = null) }
        }
    }
}
