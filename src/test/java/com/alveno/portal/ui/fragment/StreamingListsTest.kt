/*
 * Drives the main screen under Robolectric with the uk resource qualifier. It seeds TestBackend's
 * streamingSchedule and podcastVideos collections, signs in, and launches MainActivity from the
 * splash's intent. It then calls HomeFragmentAction directly on the fragment in
 * R.id.fragment_container, with kinds 2 and 3. The schedule half follows a join click into the
 * started Intent and checks where it resolves and what it carries. The podcasts half returns to
 * Home first, then checks the rows kept in ElsaniaDatabase and waits for Glide to report a drawn
 * thumbnail, pumping the main looper itself.
 */
package com.alveno.portal.ui.fragment

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import app.liveevent.LiveEventUIModel
import com.alveno.portal.R
import com.alveno.portal.data.streaming.data.local.db.ElsaniaDatabase
import com.alveno.portal.feature.streaming.StreamingActivity
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.main.HomeFragment
import com.alveno.portal.ui.main.HomeFragmentAction
import com.alveno.portal.ui.main.NavItem
import com.bumptech.glide.integration.compose.DisplayedDrawableKey
import com.google.gson.JsonObject
import launcher.IntentLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.TimeZone

// The home tab's "all broadcasts" and "all podcasts" links (HomeFragmentAction kinds 2 and 3) open
// the schedule (a broadcast on now joined in the player) and the podcasts list in the main screen,
// filled from the stand-in backend.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "uk")
class StreamingListsTest {
    /**
     * An empty rule: the test launches activities through ActivityScenario itself, and the rule
     * only queries whatever Compose hierarchy is on screen.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Builds one schedule entry as the JSON the backend serves. Date and time are formatted from
     * the epoch-millis start in the Europe/Kiev zone, so a start ten minutes before now yields
     * today's date and a clock time ten minutes ago there.
     */
    private fun broadcast(start: Long, name: String) = JsonObject().apply {
        val format = { p: String -> SimpleDateFormat(p).apply { timeZone = TimeZone.getTimeZone("Europe/Kiev") }.format(Date(start)) }
        addProperty("Name", name); addProperty("NameEn", name); addProperty("Description", "")
        addProperty("Date", format("yyyy-MM-dd")); addProperty("Time", format("HH:mm")); addProperty("duration", 60)
        addProperty("Url", "https://video.example/live/1.m3u8"); addProperty("UrlEn", "https://video.example/live/1.m3u8")
    }

    /**
     * Polls for up to 15 seconds until at least one node carries exactly this text, because
     * onNodeWithText would fail at once instead of waiting.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun homeOpensTheScheduleAndThePodcastsList() {
        val backend = TestBackend.start()
        val now = System.currentTimeMillis()
        // Clears the backend's own entries so only these two exist. One began 600,000 ms (ten
        // minutes) ago and one starts 86,400,000 ms (a day) later, giving one joinable broadcast
        // and one not yet joinable.
        backend.store.edit("streamingSchedule") { it.clear(); it.add(broadcast(now - 600_000, "Town hall")); it.add(broadcast(now + 86_400_000, "Q&A")) }
        backend.store.edit("podcastVideos") { list ->
            list.add(JsonObject().apply {
                // This video has no thumbnail field, and its kept row is expected below as
                // /videos/509 paired with null.
                addProperty("projectId", "21273029"); addProperty("uri", "/videos/509"); addProperty("name", "Подкаст 3")
                addProperty("description", ""); addProperty("language", "uk"); addProperty("release_time", "2026-12-01T09:00:00+0000")
                addProperty("duration", 60); add("tags", com.google.gson.JsonArray())
            })
            // A video whose release time doesn't parse is dropped.
            list.add(JsonObject().apply {
                addProperty("projectId", "21273029"); addProperty("uri", "/videos/511"); addProperty("name", "Без дати")
                addProperty("language", "uk"); addProperty("release_time", "скоро"); add("tags", com.google.gson.JsonArray())
            })
        }
        AppStart.app
        AppStart.signIn()

        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            compose.waitUntil(15_000) { var home = false; scenario.onActivity { home = it.currentFragment is HomeFragment }; home }
            // Pending transactions are flushed first so findFragmentById sees the committed
            // HomeFragment; the cast throws if another tab holds the container.
            val open = { kind: Int -> scenario.onActivity {
                it.supportFragmentManager.executePendingTransactions()
                HomeFragmentAction(it.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeFragment, kind)()
            } }
            open(2)
            waitForText("Town hall")
            compose.onNodeWithText("Q&A").assertExists()
            compose.onNodeWithText("Трансляції").assertExists()
            // Town hall is on: its join (the first; tomorrow's Q&A can't be joined yet) opens it in the player.
            compose.onAllNodesWithText("Приєднатися").onFirst().performSemanticsAction(SemanticsActions.OnClick)
            // nextStartedActivity hands each started intent out once, so the loop keeps the last
            // non-null one until its data is IntentLauncher.streamingUri.
            var started: Intent? = null
            compose.waitUntil(15_000) { scenario.onActivity { started = shadowOf(it).nextStartedActivity ?: started }; started?.data == IntentLauncher.streamingUri }
            // The target activity is found by resolving the intent through the package manager.
            assertEquals(StreamingActivity::class.java.name, AppStart.app.packageManager.resolveActivity(started!!, 0)!!.activityInfo.name)
            // The Url field from broadcast() must reach the player unchanged inside the
            // LiveEventUIModel extra.
            assertEquals("https://video.example/live/1.m3u8", started!!.getParcelableExtra<LiveEventUIModel>("liveEventUIModel")!!.url.toString())

            // Home is selected again because the schedule replaced it and open() casts the
            // container's fragment to HomeFragment; waitForIdle lets the switch settle.
            scenario.onActivity { it.mainViewModel.onItemSelected(NavItem.Home) }
            compose.waitForIdle()
            open(3)
            waitForText("Подкаст 3")
            // The edit above appended to podcastVideos without clearing it, so this entry comes
            // from the backend's own data.
            compose.onNodeWithText("Подкаст 2").assertExists()
            // The list keeps what it loaded in the app's database, with the thumbnails it shows.
            val kept = AppStart.onDevice { (AppStart.graph.elsaniaDatabaseProvider.get() as ElsaniaDatabase).podcastDao().findByUri("uk") }
            // Kept thumbnails are expected as the backend's base URL, read from the
            // TestBackend.URL_PROPERTY system property, plus the thumbnails path; for example, 503
            // maps to that prefix plus 503.png.
            val own = System.getProperty(TestBackend.URL_PROPERTY) + "stand-in/thumbnails/"
            assertEquals(listOf("/videos/509" to null, "/videos/503" to own + "503.png", "/videos/501" to own + "501.png"),
                kept.map { it.id to it.thumbnail })
            // A card draws its thumbnail, fetched from the stand-in (Glide loads it off the main thread and hands it there).
            val drawn = SemanticsMatcher("draws a picture") { it.config.getOrNull(DisplayedDrawableKey)?.invoke() != null }
            compose.waitUntil(30_000) {
                // Robolectric's main looper stays paused, so each poll idles it for 100 ms to let
                // Glide's result land.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.onAllNodes(drawn, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            }
            // The served log records request lines, so this confirms the image was fetched from
            // the backend over HTTP.
            assertTrue(backend.served.any { it.startsWith("GET /stand-in/thumbnails/") })
        }
    }
}
