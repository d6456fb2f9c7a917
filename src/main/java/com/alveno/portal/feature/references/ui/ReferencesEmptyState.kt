/*
 * Renders the empty-list screen for references with a fixed title, description and image from app
 * resources.
 */
package com.alveno.portal.feature.references.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.screen.emptyListScreen

/**
 * Being an object with invoke, it is called like a composable function:
 * ReferencesEmptyState(modifier).
 */
object ReferencesEmptyState {
    @Composable
    operator fun invoke(emptyViewModifier: Modifier) {
        emptyListScreen(
            title = stringResource(R.string.application_type_title),
            description = stringResource(R.string.application_type_description),
            imageResId = R.drawable.ic_empty_state,
            modifier = emptyViewModifier
        )
    }
}
