package com.alveno.portal.feature.podcast

import androidx.lifecycle.SavedStateHandle
import com.alveno.portal.data.streaming.data.StreamingStandIn
import com.alveno.portal.feature.podcast.podcasts.PodcastsListViewModel
import com.alveno.portal.feature.podcast.video.PodcastViewModel
import com.alveno.portal.testing.TestBackend
import locale.GetCurrentLocaleUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The podcasts: the video host's project videos (asked for with the portal's token) kept in the
// Room store, listed in the app's language, and one podcast's page with the others beside it.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "uk")
class PodcastsViewModelsTest {

    @Test
    fun listsThePodcastsOfTheLanguageNewestFirst() {
        val backend = TestBackend.start()
        val list = PodcastsListViewModel(StreamingStandIn.repository(), GetCurrentLocaleUseCase())
        StreamingStandIn.awaitOnMain { list.state.value.podcastsList.isNotEmpty() }
        assertEquals(listOf("Подкаст 2", "Подкаст 1"), list.state.value.podcastsList.map { it.name })
        // The thumbnail is a link on the stand-in's own address.
        assertEquals(System.getProperty(TestBackend.URL_PROPERTY) + "stand-in/thumbnails/503.png", list.state.value.podcastsList[0].thumbnail.toString())
        assertEquals(false, list.state.value.showLoader)
        assert(backend.served.any { it.startsWith("GET /api/infoservice/presentation/vimeo_token") })
    }

    @Test
    fun opensOnePodcastWithTheOthersBeside() {
        TestBackend.start()
        val repository = StreamingStandIn.repository()
        // The page reads what the list stored.
        PodcastsListViewModel(repository, GetCurrentLocaleUseCase()).also { l -> StreamingStandIn.awaitOnMain { l.state.value.podcastsList.isNotEmpty() } }
        val page = PodcastViewModel(repository, GetCurrentLocaleUseCase(), SavedStateHandle(mapOf("podcastId: String" to "/videos/501")))
        StreamingStandIn.awaitOnMain { page.uiState.value.currentPodcast != null }
        assertEquals("Подкаст 1", page.uiState.value.currentPodcast!!.name)
        assertEquals(listOf("/videos/503"), page.uiState.value.podcastsList.map { it.id })
        // An id that isn't there shows no podcast and all of them.
        page.selectPodcast("/videos/999")
        assertNull(page.uiState.value.currentPodcast)
        assertEquals(2, page.uiState.value.podcastsList.size)
    }
}
