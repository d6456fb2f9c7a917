package com.alveno.portal.feature.core.uicomponents

import androidx.compose.ui.semantics.SemanticsActions
import android.os.Looper
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ActivityScenario
import app.theme.AppTheme
import app.theme.FontFamilies
import com.alveno.portal.R
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.ChooseItListTypeFragment
import com.alveno.portal.ui.fragment.ItRequestsFragment
import com.alveno.portal.ui.main.HomeFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The shared UI on a screen the program opens: the IT service's own requests (a paged list under the
// main screen's top bar), from the splash to the main screen and the list-type choice.
@RunWith(RobolectricTestRunner::class)
class SharedUiFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun tearDown() { System.clearProperty("portal.signin.login") }

    private val me = "5f1c2a40-0001-4c7e-9a11-000000000001"

    private fun waitFor(text: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun shown(scenario: ActivityScenario<MainActivity>): Any? {
        var f: Any? = null
        scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); f = it.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        return f
    }

    private fun openRequests(seed: () -> Unit = {}, paused: Boolean = false, block: (ActivityScenario<MainActivity>) -> Unit) {
        TestBackend.start()
        seed()
        System.setProperty("portal.signin.login", "o.koval")
        AppStart.signIn()
        val app = AppStart.app
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            compose.waitUntil(20_000) { shown(scenario) is HomeFragment }
            // The services list's IT entry (DrawerNavigationAction 2) opens the list-type choice so.
            scenario.onActivity { it.showFragment(ChooseItListTypeFragment(), true) }
            waitFor(app.getString(R.string.choose_list_type_screen_tasks_title))
            // With the frame clock held the list shows its first state and no answer can replace it yet.
            compose.mainClock.autoAdvance = !paused
            compose.onNodeWithText(app.getString(R.string.choose_list_type_screen_requests_subtitle)).performClick()
            compose.waitUntil(20_000) { shown(scenario) is ItRequestsFragment }
            block(scenario)
        }
    }

    // The app theme: the top bar's title is set in the app's font family, at its typography's title size,
    // in the app colour scheme's colour for text on surfaces.
    @Test
    fun theTopBarsTitleIsInTheAppTheme() = openRequests {
        val title = AppStart.app.getString(R.string.label_my_it_requests)
        waitFor(title)
        val layouts = mutableListOf<TextLayoutResult>()
        compose.onAllNodesWithText(title).onFirst().fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val style = layouts.single().layoutInput.style
        assertEquals(FontFamilies.fontFamily, style.fontFamily)
        assertEquals(22.sp, style.fontSize)
        assertEquals(AppTheme.colorScheme.onSurface, style.color)
    }

    // The top bar's back button leaves the requests for the list-type choice they were opened from.
    @Test
    fun theTopBarsBackButtonReturnsToThePreviousScreen() = openRequests { scenario ->
        compose.onNodeWithContentDescription("BackButton").performClick()
        compose.waitUntil(20_000) { shown(scenario) is ChooseItListTypeFragment }
    }

    // The paged list shows its loader until the first page comes; with no requests it then shows its
    // empty view.
    @Test
    fun theListShowsItsLoaderThenItsEmptyView() {
        openRequests({ TestBackend.running().store.remove("itRequests", "userId", me) }, paused = true) {
            compose.waitUntil(20_000) { compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(AppStart.app.getString(R.string.requests_empty_active_title)).assertDoesNotExist()
            compose.mainClock.autoAdvance = true
            waitFor(AppStart.app.getString(R.string.requests_empty_active_title))
            compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertCountEquals(0)
        }
    }

    // Pulled down, the list loads again (after the loader's second of the main thread's clock) and shows
    // the request the backend has since.
    @Test
    fun aPullLoadsTheListAgain() = openRequests {
        waitFor("Docking station for the laptop")
        TestBackend.running().store.insert("itRequests", JsonObject().apply {
            addProperty("id", "SR-1100"); addProperty("userId", me); addProperty("title", "Headset for calls")
            addProperty("status", "NEW"); addProperty("createdAt", 1766000000000L)
        })
        compose.onNodeWithText("Docking station for the laptop").performTouchInput { swipeDown(startY = top, endY = top + 1500f) }
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodesWithText("Headset for calls").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
