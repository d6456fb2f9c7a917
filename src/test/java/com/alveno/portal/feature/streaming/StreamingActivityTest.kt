package com.alveno.portal.feature.streaming

import androidx.media3.ui.PlayerView
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.liveevent.LiveEventUIModel
import com.alveno.portal.data.streaming.data.StreamingStandIn
import com.alveno.portal.feature.streaming.video.StreamingViewModel
import com.alveno.portal.testing.AppStart
import launcher.IntentLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A broadcast opened as the home card opens it (the OPEN_ACTIVITY intent with the live event): the
// activity's view model comes from the app's graph; a video-host event plays in the embedded page.
@RunWith(RobolectricTestRunner::class)
class StreamingActivityTest {
    // Compose's main-thread dispatcher finishes what the closed screen left: a dispatch still queued when
    // Robolectric resets the looper is lost, and Compose then never gets idle in the tests after this one.
    @After fun settle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))


    // The intent the home screen opens live event 77 with.
    private fun liveEvent77(event: LiveEventUIModel = LiveEventUIModel(Uri.parse("https://video.example/live/th.m3u8"), "77", "e77")): Intent {
        AppStart.app
        return Intent("com.alveno.portal.intent.action.OPEN_ACTIVITY", IntentLauncher.streamingUri)
            .setPackage(AppStart.app.packageName)
            .putExtra("liveEventUIModel", event)
    }

    private fun View.webViews(): List<WebView> = when (this) {
        is WebView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).webViews() }
        else -> emptyList()
    }

    @Test
    fun opensTheLiveEventItIsGivenInTheEmbeddedPlayer() {
        val event = LiveEventUIModel(Uri.parse("https://video.example/live/th.m3u8"), "77", "e77")
        val intent = liveEvent77(event)
        ActivityScenario.launch<StreamingActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val viewModel = ViewModelProvider(activity)[StreamingViewModel::class.java]
                StreamingStandIn.awaitOnMain { viewModel.state.value.liveEvent != null }
                assertEquals(event, viewModel.state.value.liveEvent)
                shadowOf(Looper.getMainLooper()).idle()
                // The page that embeds the video host's event and its chat.
                val pages = activity.window.decorView.webViews().mapNotNull { shadowOf(it).lastLoadDataWithBaseURL?.data }
                assertTrue(pages.any { "/event/77/embed/e77" in it })
            }
        }
    }

    // Leaving the screen destroys the embedded player's page, so the broadcast doesn't go on playing.
    @Test
    fun theEmbeddedPlayerIsDestroyedWithTheScreen() {
        val intent = liveEvent77()
        var page: WebView? = null
        ActivityScenario.launch<StreamingActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val viewModel = ViewModelProvider(activity)[StreamingViewModel::class.java]
                StreamingStandIn.awaitOnMain { viewModel.state.value.liveEvent != null }
                shadowOf(Looper.getMainLooper()).idle()
                page = activity.window.decorView.webViews().single { "/event/77/embed/e77" in (shadowOf(it).lastLoadDataWithBaseURL?.data ?: "") }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(page!!).wasDestroyCalled())
    }

    // An event the video host doesn't embed plays its HLS address in the media player.
    @Test
    fun aPlainStreamPlaysItsAddressInTheMediaPlayer() {
        AppStart.app
        val event = LiveEventUIModel(Uri.parse("https://video.example/live/ua-2.m3u8"), null, null)
        val intent = Intent("com.alveno.portal.intent.action.OPEN_ACTIVITY", IntentLauncher.streamingUri)
            .setPackage(AppStart.app.packageName)
            .putExtra("liveEventUIModel", event)
        ActivityScenario.launch<StreamingActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val viewModel = ViewModelProvider(activity)[StreamingViewModel::class.java]
                StreamingStandIn.awaitOnMain { viewModel.state.value.liveEvent != null }
                shadowOf(Looper.getMainLooper()).idle()
                val player = activity.window.decorView.playerViews().single().player!!
                assertEquals(event.url, player.currentMediaItem!!.localConfiguration!!.uri)
            }
        }
    }

    private fun View.playerViews(): List<PlayerView> = when (this) {
        is PlayerView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).playerViews() }
        else -> emptyList()
    }
}
