/*
 * Draws the top bar actions for claim details. A stateful wrapper reads the ViewModel state and
 * passes flags and click callbacks to a stateless function that emits the buttons.
 */
package com.alveno.portal.feature.insurance.claimdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.ads.ui.defaultDeleteButton
import app.ads.ui.editButton

/**
 * Akcje górnego paska ekranu szczegółów roszczenia.
 *
 * Pokazuje przyciski Usuń i Edytuj zgodnie ze stanem ViewModela.
 */
@Composable
fun ClaimDetailsTopBarActions(
    claimDetailsViewModel: ClaimDetailsViewModel
) {
    // Collection pauses when the lifecycle drops below started, and each new state recomposes this
    // function.
    val state by claimDetailsViewModel.state.collectAsStateWithLifecycle()

    // Delete only asks the ViewModel to show a confirmation dialog, and edit only calls
    // syncClaimIdState.
    ClaimDetailsTopBarActionsContent(
        showDeleteButton = state.showDeleteButton,
        onDeleteClick = { claimDetailsViewModel.showConfirmDialog() },
        showEditButton = state.showEditButton,
        onEditClick = {
            claimDetailsViewModel.syncClaimIdState()
        },
    )
}

@Composable
fun ClaimDetailsTopBarActionsContent(
    showDeleteButton: Boolean,
    onDeleteClick: () -> Unit,
    showEditButton: Boolean,
    onEditClick: () -> Unit,
) {
    // Each button is emitted only when its flag is true; with both flags false, nothing is
    // emitted.
    if (showDeleteButton) {
        defaultDeleteButton(onDeleteClick)
    }

    if (showEditButton) {
        editButton(onEditClick)
    }
}
