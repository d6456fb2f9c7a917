/*
 * Shows a full-screen loader while the list view model reports loading, and the podcast list
 * otherwise. A tapped podcast's id is passed to the caller's navigation callback.
 */
package com.alveno.portal.feature.podcast.podcasts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alveno.portal.feature.core.streamingsui.podcast.PodcastsList
import com.alveno.portal.feature.core.uicomponents.FullScreenLoader

@Composable
internal fun PodcastsListScreen(
    navigateToPodcast: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PodcastsListViewModel = viewModel()
) {
    // Collection pauses while the lifecycle is below started, and the latest state is read again
    // when it resumes.
    val state by viewModel.state.collectAsStateWithLifecycle()
    if (state.showLoader) {
        FullScreenLoader()
    } else {
        PodcastsList(
           podcastsList =  state.podcastsList,
            onOpenClick = { navigateToPodcast(it.id) },
            modifier = modifier
        )
    }
}
