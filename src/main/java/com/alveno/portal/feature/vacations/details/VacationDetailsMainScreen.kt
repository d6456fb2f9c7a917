/*
 * Builds the vacation details page as a scaffold with a top bar holding the back action and the
 * edit and delete actions, and a body showing the details content. One view model instance,
 * supplied by Hilt unless the caller passes one, goes to both the top bar actions and the body, so
 * both read and change the same state. The navigation callbacks are passed to the body unchanged.
 */
package com.alveno.portal.feature.vacations.details

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.feature.core.uicomponents.AppTopBar
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.R
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsScreen
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsViewModel

/**
 * The same modifier is applied to both the top bar and the surface, so anything the caller passes
 * affects both.
 */
@Composable
fun VacationDetailsMainScreen(
    navigateBack: () -> Unit,
    navigateToEditVacation: (Int) -> Unit,
    navigateToLoadVacationError: (Int) -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
    modifier: Modifier = Modifier,
    vacationDetailsViewModel: VacationDetailsViewModel = hiltViewModel()
) {

    // Keeps the UI state flow collected while the screen is shown
    vacationDetailsViewModel.uiStateFlow.collectAsStateWithLifecycle()

    // The Scaffold's inner padding is applied to the surface so the body content sits below the
    // top bar instead of under it.
    Scaffold(topBar = {
        AppTopBar(
            text = stringResource(R.string.vacation_details_title),
            false,
            onNavigateBackClick = navigateBack,
            modifier = modifier,
            showBackButton = true,
            actions = {
                VacationDetailsTopBarActions(vacationDetailsViewModel = vacationDetailsViewModel)
            }
        )
    }) { innerPadding ->
        Surface(
            modifier = modifier.padding(innerPadding)
        ) {
            // This gets the same view model as the top bar actions, so state set by a top bar tap
            // is seen here.
            VacationDetailsScreen(
                navigateBack = navigateBack,
                navigateToEditVacation = navigateToEditVacation,
                navigateToLoadVacationError = navigateToLoadVacationError,
                globalUIViewModel = globalUIViewModel,
                viewModel = vacationDetailsViewModel
            )
        }
    }
}
