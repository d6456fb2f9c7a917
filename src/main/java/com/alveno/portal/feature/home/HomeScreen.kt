/*
 * Renders the home screen as one scrolling column of service tiles, streaming, podcast, promo and
 * survey widgets, and a news list. HomeScreen reads state from the injected HomeViewModel, turns
 * its services and news flows into lists, and passes them with every navigation callback to
 * HomeScreenContent. HomeScreenContent holds no state of its own: it draws the sections and
 * forwards clicks. A full-screen loader replaces everything until services or news has items.
 */
package com.alveno.portal.feature.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import android.net.Uri
import com.alveno.portal.domain.model.settings.ServiceCode
import com.alveno.portal.feature.core.streamingsui.card.StreamingCardWidget
import com.alveno.portal.feature.core.streamingsui.podcast.PodcastsWidget
import com.alveno.portal.feature.core.uicomponents.FullScreenLoader
import com.alveno.portal.feature.home.news.NewsListCard
import app.ui.compose.NewsUIModel
import com.alveno.portal.feature.home.promos.PromosPager
import com.alveno.portal.feature.home.services.ServicesCard
import com.alveno.portal.feature.survey.ui.widget.SurveyWidget
import app.liveevent.LiveEventUIModel
import app.liveevent.ServiceItem

/**
 * Connects the view model to the stateless content: news clicks become navigation data, and news
 * image requests go back to viewModel.loadImage.
 */
@Composable
fun HomeScreen(
    navigateToServices: () -> Unit,
    navigateToService: (code: ServiceCode) -> Unit,
    navigateToNews: () -> Unit,
    navigateToNewsDetails: (newsData: NewsDetailsNavData) -> Unit,
    navigateToStreaming: (streaming: LiveEventUIModel) -> Unit,
    navigateToElsaniaList: () -> Unit,
    navigateToPodcast: (link: String) -> Unit,
    navigateToPodcastsList: () -> Unit,
    navigateToURL: (link: Uri) -> Unit,
    navigateToSurvey: (link: String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel = hiltViewModel(),
) {

    // Collects the shared state only while the lifecycle is at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Both lists start empty, so the first frames show the loader until a flow emits.
    val services by uiState.services.collectAsState(initial = listOf())
    val news by uiState.news.collectAsState(initial = listOf())

    // The news click lambda reads uiState.category when the click happens, so the category is the
    // one from the latest collected state.
    HomeScreenContent(
        modifier = modifier
            .semantics {
                // Makes accessibility services move through all of the screen's children as one
                // group before moving on.
                isTraversalGroup = true
            },
        services = services,
        servicesOrder = uiState.servicesOrder,
        onServiceClick = {serviceTile -> navigateToService(serviceTile.code) },
        onAllServicesClick = navigateToServices,
        news = news,
        onOneNewsClick = { newsId, version -> navigateToNewsDetails(NewsDetailsNavData(newsId, version, uiState.category)) },
        loadNewsImage = { newsId, imageLink -> viewModel.loadImage(newsId, imageLink) },
        onAllNewsClick = navigateToNews,
        onJoinStreamingClick = navigateToStreaming,
        onScheduleElsaniaClick = navigateToElsaniaList,
        onOpenPodcastClick = navigateToPodcast,
        onAllPodcastsClick = navigateToPodcastsList,
        navigateToURL = navigateToURL,
        onOpenSurveyClick = navigateToSurvey
    )
}

@Composable
fun HomeScreenContent(
    services: List<ServiceItem>,
    servicesOrder: List<ServiceCode>,
    onServiceClick: (service: ServiceItem) -> Unit,
    onAllServicesClick: () -> Unit,
    news: List<NewsUIModel>,
    onOneNewsClick: (newsId: Int, newsVersion: Int) -> Unit,
    onAllNewsClick: () -> Unit,
    loadNewsImage: (newsId: Int, newsImageUrl: String) -> Unit,
    onJoinStreamingClick: (streaming: LiveEventUIModel) -> Unit,
    onScheduleElsaniaClick: () -> Unit,
    onOpenPodcastClick: (link: String) -> Unit,
    onAllPodcastsClick: () -> Unit,
    navigateToURL: (link: Uri) -> Unit,
    onOpenSurveyClick: (link: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The loader shows only while both lists are empty. If services arrive first, the column
    // renders without the news card.
    if (services.isEmpty() && news.isEmpty()) {
        FullScreenLoader()

        // Returning here skips the column entirely, so no widget is composed under the loader.
        return
    }

    // rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.background)
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        if (services.isNotEmpty()) {
            // A code missing from servicesOrder has index -1, so its tile sorts first. The sort is
            // stable, so equal keys keep their list order. For example, order [B, A] with tiles
            // [A, C, B] gives C, B, A.
            ServicesCard(
                // Tiles follow the position of their code in servicesOrder
                services.sortedWith(compareBy { servicesOrder.indexOf(it.code) }),
                onServiceClick = onServiceClick,
                onAllServicesClick = onAllServicesClick,
                modifier = Modifier.padding(top = 8.dp)
            )
        }

        // Shown whenever the column renders, whether or not services or news are empty, like the
        // podcast, promo and survey widgets below.
        StreamingCardWidget(
            onJoinStreamingClick = onJoinStreamingClick,
            onScheduleClick = onScheduleElsaniaClick,
            modifier = Modifier.padding(top = 8.dp)
        )

        PodcastsWidget(
            onOpenPodcastClick = onOpenPodcastClick,
            onAllClick = onAllPodcastsClick,
            modifier = Modifier.padding(top = 8.dp)
        )

        PromosPager(
            navigateToURL = navigateToURL,
            modifier = Modifier.padding(top = 8.dp)
        )

        // Each section gets the same 8.dp top gap from the one above.
        SurveyWidget(onOpenClick = onOpenSurveyClick, modifier = Modifier.padding(top = 8.dp))

        // The news card is left out entirely when the list is empty.
        if (news.isNotEmpty()) {
            NewsListCard(
                news = news,
                onOneNewsClick = onOneNewsClick,
                onAllNewsClick = onAllNewsClick,
                loadNewsImage = loadNewsImage,
                modifier = Modifier
                    .padding(top = 8.dp)
            )

        }
    }
}
