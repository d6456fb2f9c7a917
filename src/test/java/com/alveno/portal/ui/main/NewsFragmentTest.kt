package com.alveno.portal.ui.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import com.alveno.portal.feature.news.ui.list.NewsViewModel
import com.alveno.portal.feature.news.ui.details.NewsDetailsViewModel
import android.net.Uri
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.NewsDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

// The main screen's News tab: the news of the stand-in backend, and a news item's details loaded
// from it.
@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun newsTabListsTheNewsAndOpensAnItemsDetails() {
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        TestBackend.start()
        val app = AppStart.app
        AppStart.signIn()

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // The main screen first shows its Home tab (a tab opened before it is replaced by it).
            compose.waitUntil(10_000) { var home = false; scenario.onActivity { home = it.currentFragment is HomeFragment }; home }
            // The bottom bar's News item (Home's news card bears the same title).
            compose.onNodeWithContentDescription("NavNews").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Спортивний турнір").fetchSemanticsNodes().isNotEmpty() }
            // The list's images come from the stand-in's NewsImage (the list draws each item's picture once it is in).
            var list: NewsFragment? = null
            scenario.onActivity { list = it.currentFragment as NewsFragment }
            val news = ViewModelProvider(list!!)[NewsViewModel::class.java].state.value.run { newsByCategories[currentTab]!! }
            val pictured = CoroutineScope(Dispatchers.IO).async { news.first { page -> page.any { it.picture != null } } }
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); pictured.isCompleted }
            assertTrue(runBlocking { pictured.await() }.isNotEmpty())
            // The enterprise category, loaded when its tab is opened, holds only its own news.
            compose.onNodeWithText("Підприємство").performClick()
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Модернізація цеху").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Спортивний турнір").assertDoesNotExist()
            compose.onNodeWithText("Модернізація цеху").performClick()
            // The details screen opens and gets idle.
            compose.waitUntil(20_000) { var details = false; scenario.onActivity { details = it.currentFragment is NewsDetailsFragment }; details }
            compose.waitForIdle()
        }
    }

    // A link in a news item to an intranet news page whose itemid is no number opens as a plain link.
    @Test
    fun aNewsPageLinkWithAnItemIdThatIsNoNumberOpensAsALink() {
        openTheTournamentsDetails { scenario ->
            val link = Uri.parse("https://intranet.example/news/Pages/NewsItem.aspx?itemid=abc")
            scenario.onActivity { ViewModelProvider(it.currentFragment as NewsDetailsFragment)[NewsDetailsViewModel::class.java].onLinkClick(link.toString()) }
            var opened = false
            compose.waitUntil(10_000) {
                scenario.onActivity { generateSequence { shadowOf(it).nextStartedActivity }.forEach { intent -> if (intent.data == link) opened = true } }
                opened
            }
        }
    }

    // A link in a news item to an intranet news page with a numeric itemid opens that news item's details.
    @Test
    fun aNewsPageLinkWithANumericItemIdOpensThatNewsDetails() {
        openTheTournamentsDetails { scenario ->
            var first: NewsDetailsFragment? = null
            scenario.onActivity { first = it.currentFragment as NewsDetailsFragment }
            scenario.onActivity { ViewModelProvider(first!!)[NewsDetailsViewModel::class.java].onLinkClick("https://intranet.example/news/Pages/NewsItem.aspx?itemid=2") }
            compose.waitUntil(20_000) {
                var other = false
                scenario.onActivity { val current = it.currentFragment; other = current is NewsDetailsFragment && current !== first && current.isResumed }
                other
            }
        }
    }

    // The list loads the next page of its category (20 news a page) once it is scrolled to the end.
    @Test
    fun newsTabLoadsTheNextPageAtTheEndOfTheList() {
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        val backend = TestBackend.start()
        // 22 older news of the ordinary category, besides the seed's: the oldest lands on page 2.
        for (i in 1..22) backend.store.insert("news", JsonObject().apply {
            addProperty("Id", 100 + i); addProperty("Title", "Архівна новина $i"); addProperty("Subtitle", "")
            addProperty("Body", "<p>$i</p>"); addProperty("PublishedDateTime", "2020-01-%02dT09:00:00Z".format(i))
            addProperty("IsPublic", true); add("Categories", JsonArray().apply { add("Обычная") })
        }, "Id")
        AppStart.signIn()

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitUntil(20_000) { var home = false; scenario.onActivity { home = it.currentFragment is HomeFragment }; home }
            compose.onNodeWithContentDescription("NavNews").performClick()
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Спортивний турнір").fetchSemanticsNodes().isNotEmpty() }
            // Page 1 holds the 20 newest of the 26; scrolled to its end, the list asks for page 2,
            // which brings the oldest.
            val asked = backend.served.count { it == "POST /news/api/news" }
            compose.onNode(hasScrollAction()).performScrollToIndex(19)
            compose.waitUntil(20_000) {
                runCatching { compose.onNode(hasScrollAction()).performScrollToIndex(25) }.isSuccess &&
                    compose.onAllNodesWithText("Архівна новина 1").fetchSemanticsNodes().isNotEmpty()
            }
            assertEquals(asked + 1, backend.served.count { it == "POST /news/api/news" })
        }
    }

    // Signed in, from Home, the news tab, then the tournament's news item: its details screen opens and gets idle.
    private fun openTheTournamentsDetails(then: (ActivityScenario<MainActivity>) -> Unit) {
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitUntil(10_000) { var home = false; scenario.onActivity { home = it.currentFragment is HomeFragment }; home }
            compose.onNodeWithContentDescription("NavNews").performClick()
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Спортивний турнір").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Спортивний турнір").performClick()
            compose.waitUntil(20_000) { var details = false; scenario.onActivity { details = it.currentFragment is NewsDetailsFragment }; details }
            compose.waitForIdle()
            then(scenario)
        }
    }
}
