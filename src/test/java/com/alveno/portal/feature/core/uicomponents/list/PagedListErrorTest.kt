package com.alveno.portal.feature.core.uicomponents.list

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.ChooseItListTypeFragment
import com.alveno.portal.ui.main.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The IT service's own requests (a paged list), opened with the device offline: the network layer
// answers 888 without asking the stand-in, the first page fails and the paged list shows its error
// dialog; OK closes it and it stays closed.
@RunWith(RobolectricTestRunner::class)
class PagedListErrorTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun waitFor(text: String) = compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun offlineTheRequestsListShowsTheErrorDialogOnce() {
        TestBackend.start()
        AppStart.signIn()
        val app = AppStart.app
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            // The main screen first shows its Home tab (opened before, a fragment is replaced by it).
            compose.waitUntil(10_000) { var home = false; scenario.onActivity { home = it.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment }; home }
            // The services list's IT entry (DrawerNavigationAction 2) opens the list-type choice so.
            scenario.onActivity { it.showFragment(ChooseItListTypeFragment(), true) }
            waitFor(app.getString(R.string.choose_list_type_screen_tasks_title))
            val served = TestBackend.running().served.size
            shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
            compose.onNodeWithText(app.getString(R.string.choose_list_type_screen_requests_subtitle)).performClick()
            val message = app.getString(R.string.auth_error_message)
            waitFor(message)
            assertEquals(served, TestBackend.running().served.size)
            // Each tab's list (active, archive) tells its error once.
            var closed = 0
            while (compose.onAllNodesWithText(message).fetchSemanticsNodes().isNotEmpty() && closed++ < 2) {
                compose.onAllNodesWithText("OK").onLast().performClick()
                compose.waitForIdle()
            }
            compose.onNodeWithText(message).assertDoesNotExist()
        }
    }
}
