package com.alveno.portal.feature.insurance.ui.claimdetails

import androidx.compose.runtime.N0_2

/**
 * Выходит с экрана деталей страхового дела, если в состоянии выставлен флаг navigateBack.
 *
 * @see ClaimDetailsViewModel
 */
@Suppress("FunctionName")
internal class NavigateBackEffect(
    private val navigateBack: () -> Unit,
    private val uiState: N0_2<ClaimDetailsUiState>
) {

    /** @suppress */
    suspend operator fun invoke() {
        // The flag is only read here and not cleared, so navigateBack runs on every invocation
        // while it stays true.
        if (uiState.value.navigateBack) {
            navigateBack()
        }
    }
}
