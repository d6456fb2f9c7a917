/*
 * Shows a save action in the claim editor's top bar, enabled only while the view model's state
 * allows saving.
 */
package com.alveno.portal.feature.insurance.claimedit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.feature.core.uicomponents.buttons.TextActionButton
import app.res.Drawables
import app.res.StringResources

@Composable
fun EditClaimTopBarActions(
    editClaimViewModel: EditClaimViewModel
) {
    // Collecting with lifecycle awareness pauses updates while the screen is below STARTED, so
    // canSave() is re-evaluated only for visible state.
    val state by editClaimViewModel.stateFlow.collectAsStateWithLifecycle()

    TextActionButton(
        title = StringResources.SAVE,
        onClick = { editClaimViewModel.saveClaim() },
        icon = Drawables.ic_save,
        isEnabled = state.canSave(),
    )
}
