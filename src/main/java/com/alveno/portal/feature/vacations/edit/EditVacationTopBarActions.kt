/*
 * Renders the top bar save button, enabled by the view model's isSaveEnabled flag, with clicks
 * forwarded to onSaveClick.
 */
package com.alveno.portal.feature.vacations.edit

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.feature.core.uicomponents.buttons.TextActionButton
import com.alveno.portal.R

@Composable
fun EditVacationTopBarActions(editVacationViewModel: EditVacationViewModel) {
    // Recomposes the button on each uiState emission while at least started.
    val state = editVacationViewModel.uiState.collectAsStateWithLifecycle()
    TextActionButton(
        textResId = R.string.saveAction,
        onClick = { editVacationViewModel.saveVacation() },
        enabled = state.value.isSaveEnabled,
        iconResId = R.drawable.save_icon
    )
}
