/*
 * Lets the edit-vacation screen be passed where a function from PaddingValues is expected:
 * invoking it draws the edit content inside a Surface and passes along the view model, close
 * callback and navigator as given.
 */
package com.alveno.portal.feature.vacations.ui.edit

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import app.globalstate.GlobalEventsViewModel

private class EditVacationScreenContent(
    private val modifier: Modifier,
    private val onClose: () -> Unit,
    private val navigator: GlobalEventsViewModel,
    private val viewModel: EditVacationViewModel,
) : (PaddingValues) -> Unit {

    override fun invoke(innerPadding: PaddingValues) {
        Surface(
            modifier = modifier.padding(innerPadding),
            content = {
                EditVacationScreenContent(
                    viewModel = viewModel,
                    onClose = onClose,
                    navigator = navigator,
                )
            },
        )
    }
}
