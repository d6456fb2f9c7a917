/*
 * Shows a save action in the claim editor's top bar, enabled only while the view model's state
 * allows saving.
 */
package com.alveno.portal.feature.insurance.claimedit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.feature.core.uicomponents.buttons.TextActionButton
import com.alveno.portal.R

@Composable
fun EditClaimTopBarActions(
    editClaimViewModel: EditClaimViewModel
) {
    // Collecting with lifecycle awareness pauses updates while the screen is below STARTED, so
    // canSave() is re-evaluated only for visible state.
    val state by editClaimViewModel.uiState.collectAsStateWithLifecycle()

    TextActionButton(
        textResId = R.string.SAVE,
        onClick = { editClaimViewModel.saveClaim() },
        iconResId = R.drawable.ic_save,
        enabled = state.isSaveEnabled,
    )
}
