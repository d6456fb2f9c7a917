/*
 * Renders the podcast video screen from the view model's state. PodcastScreen collects the state
 * flow with lifecycle awareness and passes its two fields to PodcastScreenContent. A click on a
 * list item becomes a selectPodcast call by id. The content stacks the Vimeo player, the selected
 * podcast's name card and the list of other podcasts in a column. Orientation decides whether back
 * navigation comes from the top bar or from a button over the video.
 */
package com.alveno.portal.feature.podcast.video

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.safeparcel.PodcastUIModel
import com.alveno.portal.feature.core.streamingsui.podcast.PodcastsList
import com.alveno.portal.feature.core.uicomponents.AppTopBar
import app.ads.ui.backButton
import com.alveno.portal.R

@Composable
fun PodcastScreen(
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PodcastViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new selection emits a new
    // state that recomposes the screen.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val currentPodcast = state.currentPodcast
    val podcastsList = state.podcastsList
    PodcastScreenContent(
        currentPodcast,
        podcastsList,
        onPodcastClick = { viewModel.selectPodcast(it.id) },
        navigateBack,
        modifier = modifier
    )
}

@Composable
fun PodcastScreenContent(
    currentPodcast: PodcastUIModel?,
    podcastsList: List<PodcastUIModel>,
    onPodcastClick: (PodcastUIModel) -> Unit,
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            // The top bar is shown only in portrait; in landscape the back button overlays the video.
            if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
                AppTopBar(
                    stringResource(R.string.podcast_title),
                    false,
                    showBackButton = true,
                    onNavigateBackClick = navigateBack
                )
            }
        },
    ) { innerPadding ->
        val configuration = LocalConfiguration.current

        Column(
            modifier = Modifier
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Player and name are skipped when nothing is selected, for example before loading
            // finishes or when the id matched no podcast; a null iframe hides only the player.
            currentPodcast?.iframe?.let { videoVimeoID ->
                Box(contentAlignment = Alignment.TopStart) {
                    VimeoVideoPlayer(videoVimeoID, modifier = Modifier.fillMaxWidth())
                    // Landscape gets the back button here because the top bar is absent then; any
                    // other orientation, such as undefined, shows neither control.
                    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        backButton(
                            navigateBack,
                            modifier = Modifier.align(Alignment.TopStart)
                        )
                    }
                }
            }

            // The name card depends only on the name being non-null, not on whether the video was
            // shown.
            currentPodcast?.name?.let { name ->
                Card(
                    Modifier
                        .padding(16.dp),
                    shape = RoundedCornerShape(
                        bottomEnd = 12.dp,
                        bottomStart = 12.dp,
                    ),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                    )
                ) {
                    Text(
                        text = name,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }

            // The list never contains the selected podcast, since the view model filters it out.
            PodcastsList(podcastsList, onPodcastClick, modifier = modifier, )
        }
    }
}
