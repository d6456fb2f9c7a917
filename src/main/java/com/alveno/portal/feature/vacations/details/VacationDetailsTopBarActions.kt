/*
 * Shows the delete and edit icons in the details top bar, each only when its flag in the view
 * model's UI state is set. Taps call view model methods instead of navigating directly.
 */
package com.alveno.portal.feature.vacations.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ads.ui.defaultDeleteButton
import app.ads.ui.editButton
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsViewModel

@Composable
fun VacationDetailsTopBarActions(
    vacationDetailsViewModel: VacationDetailsViewModel
) {
    // Collecting the state here makes the icons appear or disappear whenever the flags change.
    val vacationDetailsUiState by vacationDetailsViewModel.uiStateFlow.collectAsStateWithLifecycle()

    // Delete opens the decline dialog rather than deleting straight away.
    if (vacationDetailsUiState.showDeleteButton) {
        defaultDeleteButton(
            onClick = {
                vacationDetailsViewModel.showDeclineDialog()
            }
        )
    }

    // Edit only calls applyVacationId on the view model.
    if (vacationDetailsUiState.showEditButton) {
        editButton(
            onClick = {
                vacationDetailsViewModel.applyVacationId()
            }
        )
    }
}
