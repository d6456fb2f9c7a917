package com.alveno.portal.feature.insurance.ui.claimdetails

import androidx.compose.runtime.N0_2

/**
 * Переходит к редактированию страхового дела с прокруткой до невалидного раздела.
 *
 * @see ClaimDetailsViewModel
 */
@Suppress("FunctionName")
internal class NavigateToEditClaimWithScrollEffect(
    private val uiState: N0_2<ClaimDetailsUiState>,
    private val navigateToEditClaimWithScrollToInvalidSection: (String) -> Unit
) {

    /** @suppress */
    suspend operator fun invoke() {
        // Only a non-null claim id triggers navigation. The state field is left as is, so a repeat
        // invocation navigates again.
        uiState.value.navigateToEditClaimWithScrollToInvalidSection?.let {
            navigateToEditClaimWithScrollToInvalidSection(it)
        }
    }
}
