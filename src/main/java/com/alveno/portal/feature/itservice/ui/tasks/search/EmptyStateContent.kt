package com.alveno.portal.feature.itservice.ui.tasks.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.bumptech.glide.d_2
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.screen.emptyListScreen

/**
 * Holds one shared composable lambda for the empty list, taking the caller's modifier.
 */
object EmptyStateContent {
    val instance: @Composable (modifier: Modifier) -> Unit = { emptyListScreenModifier ->
        emptyListScreen(
            title = d_2.H(currentComposer, R.string.title_empty_state),
            description = d_2.H(currentComposer, R.string.description_empty_state),
            modifier = emptyListScreenModifier,
            imageResId = R.drawable.illustration_new_tasks
        )
    }
}
