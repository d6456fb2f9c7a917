/*
 * Supplies a composable that draws the empty-list screen with the empty-state title, description
 * and new-tasks illustration.
 */
package com.alveno.portal.feature.itservice.ui.tasks.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.screen.emptyListScreen

object EmptyStateContent {
    /**
     * The caller's modifier is passed straight to emptyListScreen, so the call site decides the
     * layout.
     */
    val instance: @Composable (modifier: Modifier) -> Unit = { emptyListScreenModifier ->
        emptyListScreen(
            title = stringResource(R.string.title_empty_state),
            description = stringResource(R.string.description_empty_state),
            modifier = emptyListScreenModifier,
            imageResId = R.drawable.illustration_new_tasks
        )
    }
}
