package com.alveno.portal.feature.podcast

import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.performClick
import android.webkit.WebView
import android.view.ViewGroup
import android.view.View
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.data.streaming.data.StreamingStandIn
import com.alveno.portal.data.streaming.data.local.db.ElsaniaDatabase
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import launcher.IntentLauncher
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// One podcast's page as the home screen opens it (the OPEN_ACTIVITY intent with the podcast's id):
// the activity's view model comes from the app's graph and reads the podcasts the app keeps.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "uk")
class PodcastActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsThePodcastItIsOpenedWithAndTheOthers() {
        val intent = podcast501()
        ActivityScenario.launch<PodcastActivity>(intent).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Подкаст 1").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Подкаст 1").assertIsDisplayed()
            compose.onNodeWithText("Подкаст 2").assertIsDisplayed()
        }
    }

    // The page plays the podcast it was opened with; one picked from the list below plays in its place.
    @Test
    fun aPodcastPickedFromTheListPlaysInThePlayer() {
        val intent = podcast501()
        ActivityScenario.launch<PodcastActivity>(intent).use { scenario ->
            val page = { var data = ""; scenario.onActivity { data = webView(it.window.decorView)?.let { v -> shadowOf(v).lastLoadDataWithBaseURL?.data } ?: "" }; data }
            compose.waitUntil(10_000) { "https://video.example/e/501" in page() }
            compose.onNodeWithText("Подкаст 2").performClick()
            compose.waitUntil(10_000) { "https://video.example/e/503" in page() }
        }
    }

    // Leaving the page destroys the player's web page, so the podcast doesn't go on playing.
    @Test
    fun thePlayerIsDestroyedWithThePage() {
        val intent = podcast501()
        var player: WebView? = null
        ActivityScenario.launch<PodcastActivity>(intent).use { scenario ->
            compose.waitUntil(10_000) {
                scenario.onActivity { player = webView(it.window.decorView) }
                "https://video.example/e/501" in (player?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } ?: "")
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        org.junit.Assert.assertTrue(shadowOf(player!!).wasDestroyCalled())
    }

    // The podcasts as a load stored them in the app's database, and the intent the home screen opens podcast 501 with.
    private fun podcast501(): Intent {
        TestBackend.start()
        val repository = StreamingStandIn.repository(AppStart.graph.elsaniaDatabaseProvider.get() as ElsaniaDatabase)
        AppStart.onDevice { repository.loadPodcasts() }
        return Intent("com.alveno.portal.intent.action.OPEN_ACTIVITY", IntentLauncher.podcastUri)
            .setPackage(AppStart.app.packageName)
            .putExtra("podcastId: String", "/videos/501")
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
