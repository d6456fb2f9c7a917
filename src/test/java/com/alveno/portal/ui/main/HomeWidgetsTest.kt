package com.alveno.portal.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import app.liveevent.LiveEventUIModel
import com.alveno.portal.feature.home.promos.Promo
import com.alveno.portal.feature.podcast.PodcastActivity
import com.alveno.portal.feature.streaming.StreamingActivity
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.InsuranceFragment
import com.alveno.portal.ui.fragment.NewsDetailsFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

// The Home tab's widgets, as the main screen shows it after sign-in, each opening its target:
// a service tile its service, a news item its details, the live broadcast's card the player, the
// podcast card the podcast's page, a promo its page in a custom tab.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "uk")
class HomeWidgetsTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun home(block: (ActivityScenario<MainActivity>) -> Unit) {
        val main = AppStart.mainFromSplash().also { AppStart.app.enabled = true }
        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            compose.waitUntil(10_000) { var home = false; scenario.onActivity { home = it.currentFragment is HomeFragment }; home }
            block(scenario)
        }
    }

    private fun signedIn(): TestBackend = TestBackend.also {
        java.util.Locale.setDefault(java.util.Locale("uk", "UA")); it.start(); AppStart.app; AppStart.signIn()
    }

    private fun click(text: String) {
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text).onFirst().performScrollTo().performClick()
    }

    // Clicked again while Home's first navigation (now and then late) put the Home tab back. Each step also lets
    // 20 ms of real time pass, for the stand-in's answers (the documents entry waits for the app's authorization).
    private fun opens(scenario: ActivityScenario<MainActivity>, text: String, type: Class<out Fragment>) {
        var fragment: Fragment? = null
        repeat(150) {
            if (!type.isInstance(fragment)) {
                if (it % 30 == 0 && (fragment == null || fragment is HomeFragment)) click(text)
                compose.mainClock.advanceTimeBy(100)
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                scenario.onActivity { fragment = it.currentFragment }
            }
        }
        assertTrue("$fragment", type.isInstance(fragment))
    }

    // The activity started, past the main screen's notification-permission request; [tap] is done again when
    // nothing started within 8 s (Home's first navigation, now and then late, can swallow it).
    private fun started(scenario: ActivityScenario<MainActivity>, tap: () -> Unit): Intent {
        var next: Intent? = null
        tap()
        repeat(3) { attempt ->
            try {
                compose.waitUntil(8_000) {
                    compose.mainClock.advanceTimeBy(100)
                    scenario.onActivity { next = shadowOf(it).nextStartedActivity }
                    next != null && next!!.action != "android.content.pm.action.REQUEST_PERMISSIONS"
                }
                return next!!
            } catch (e: ComposeTimeoutException) {
                if (attempt == 2) throw e
                tap()
            }
        }
        error("not started")
    }

    private fun target(intent: Intent) = AppStart.app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name

    @Test
    fun aServiceTileOpensItsService() {
        signedIn()
        home { opens(it, "Страхування", InsuranceFragment::class.java) }
    }

    // The documents tile goes through the services list's entry (USS), which opens the documents list once the
    // app is unlocked.
    @Test
    fun theDocumentsTileOpensTheDocumentsList() {
        signedIn()
        home { opens(it, "Документи", com.alveno.portal.ui.fragment.DocumentListFragment::class.java) }
    }

    // The details show the stand-in's item: its title, and its HTML body in the screen's TextView.
    @Test
    fun aNewsItemOpensItsDetails() {
        signedIn()
        home { scenario ->
            opens(scenario, "Графік роботи у святкові дні", NewsDetailsFragment::class.java)
            fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Графік роботи у святкові дні").fetchSemanticsNodes().isNotEmpty() }
            // The body, the list's last item (after the progress bar, the picture once it has loaded, the title and the
            // date), shows once scrolled to.
            compose.onNode(hasScrollAction()).let { list -> runCatching { list.performScrollToIndex(4) }.onFailure { list.performScrollToIndex(3) } }
            compose.waitUntil(20_000) {
                var body = false
                scenario.onActivity { a -> body = texts(a.currentFragment!!.requireView()).any { "У святкові дні офіси працюють за скороченим графіком." in it } }
                body
            }
        }
    }

    @Test
    fun theLiveBroadcastsCardOpensThePlayer() {
        val start = System.currentTimeMillis() - 600_000
        val format = { p: String -> SimpleDateFormat(p).apply { timeZone = TimeZone.getTimeZone("Europe/Kiev") }.format(Date(start)) }
        signedIn().running().store.edit("streamingSchedule") {
            it.add(JsonObject().apply {
                addProperty("Name", "Town hall"); addProperty("Description", ""); addProperty("Date", format("yyyy-MM-dd")); addProperty("Time", format("HH:mm"))
                addProperty("duration", 60); addProperty("Url", "https://video.example/live/th.m3u8")
            })
        }
        home { scenario ->
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Town hall").fetchSemanticsNodes().isNotEmpty() }
            // The join button is laid out 0 px wide (the schedule button beside it fills the row), so it is
            // pressed through its click action.
            val intent = started(scenario) { compose.onAllNodesWithText("Приєднатися").onFirst().performSemanticsAction(SemanticsActions.OnClick) }
            assertEquals(StreamingActivity::class.java.name, target(intent))
            assertEquals("https://video.example/live/th.m3u8", intent.getParcelableExtra<LiveEventUIModel>("liveEventUIModel")!!.url.toString())
        }
    }

    @Test
    fun thePodcastCardOpensThePodcastsPage() {
        // The Home card shows the newest recorded broadcast of the app's language, with a thumbnail of the stand-in.
        signedIn().running().store.edit("podcastVideos") {
            it.add(JsonObject().apply {
                addProperty("projectId", "21273029"); addProperty("uri", "/videos/510"); addProperty("name", "Запис наради")
                addProperty("language", "uk"); addProperty("release_time", "2026-12-10T09:00:00+0000")
                add("tags", com.google.gson.JsonParser.parseString("[{\"name\": \"StreamRecord\"}]"))
                add("pictures", com.google.gson.JsonParser.parseString("{\"base_link\": \"/stand-in/thumbnails/503.png\"}"))
            })
        }
        home { scenario ->
            val intent = started(scenario) { click("Запис наради") }
            assertEquals(PodcastActivity::class.java.name, target(intent))
            assertEquals("/videos/510", intent.getStringExtra("podcastId: String"))
        }
    }

    @Test
    fun aPromoOpensItsPageInACustomTab() {
        signedIn()
        home { scenario ->
            compose.waitUntil(15_000) { compose.onAllNodesWithContentDescription("PromoWidget").fetchSemanticsNodes().isNotEmpty() }
            // The page's column brings the pager in (the promo's own scrolling parent is the pager).
            compose.onNodeWithContentDescription("PagerIndicator").performScrollTo()
            val intent = started(scenario) { compose.onAllNodesWithContentDescription("PromoWidget").onFirst().performClick() }
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertTrue(intent.data.toString(), intent.data in Promo.entries.map { it.uri })
            assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"))
        }
    }
}
