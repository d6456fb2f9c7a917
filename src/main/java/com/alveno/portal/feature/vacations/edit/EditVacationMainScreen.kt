/*
 * Builds the edit-vacation screen as a scaffold. Its top bar shows the title, a back button that
 * calls navigateBack, and save actions. The body is EditVacationScreen, placed inside the
 * scaffold's padding. One EditVacationViewModel instance is passed to both the top bar actions and
 * the body, so a save tapped in the bar acts on the same state the body edits.
 */
package com.alveno.portal.feature.vacations.edit

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.alveno.portal.feature.core.uicomponents.AppTopBar
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.R

/**
 * editVacationViewModel defaults to a Hilt instance from the current ViewModelStoreOwner, so
 * callers normally omit it but can pass one in for previews or tests.
 */
@Composable
fun EditVacationMainScreen(
    navigateBack: () -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
    modifier: Modifier = Modifier,
    editVacationViewModel: EditVacationViewModel = hiltViewModel(),

    ) {
    Scaffold(topBar = {
        AppTopBar(
            text = stringResource(R.string.edit_vacation_title),
            false,
            modifier,
            true,
            onNavigateBackClick = navigateBack,
            actions = {
                EditVacationTopBarActions(editVacationViewModel)
            }
        )
    }) { innerpadding ->
        Surface(modifier = modifier.padding(innerpadding)) {
            EditVacationScreen(
                navigateToNewVacation = { navigateBack()},
                triggerCSIValuation = { },
                globalUIViewModel = globalUIViewModel,
                viewModel = editVacationViewModel
            )
        }
    }
}
