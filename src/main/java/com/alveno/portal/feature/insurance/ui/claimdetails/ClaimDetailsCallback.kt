/*
 * Turns one no-argument callback into one of two screen actions, chosen by kind. Kind 0 shows a
 * PDF through the view model. Any other kind dismisses the non-fatal error held in the state
 * passed as the argument.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails

import androidx.compose.runtime.b0
import com.alveno.portal.data.core.network.BadRequestException
import com.alveno.portal.data.core.network.ItemNotFoundException
import kotlinx.coroutines.flow.update

internal class ClaimDetailsCallback(private val viewModel: ClaimDetailsViewModel, private val argument: Any?, private val kind: Int): () -> Unit {
    override fun invoke() {
        when (kind) {
            // A non-String argument fails here with ClassCastException.
            0 -> viewModel.showPDF(argument as String)
            else -> {
                // BadRequest перезагружает дело, ItemNotFound закрывает экран
                val cause = (argument as b0<ClaimDetailsUiState>).value.nonfatalErrorCause
                // The cause is captured before the update below sets nonfatalErrorCause to null.
                if (cause is BadRequestException) viewModel.loadClaim()
                // Message and cause are cleared together. navigateBack is set on every dismissal,
                // so a cause other than ItemNotFoundException writes false over any earlier true.
                viewModel.stateFlow.update {
                    it.copy(
                        nonfatalErrorMessage = null,
                        nonfatalErrorCause = null,
                        navigateBack = cause is ItemNotFoundException
                    )
                }
            }
        }
    }
}
