/*
 * Runs three Robolectric flows against TestBackend, each setting the default locale to uk-UA
 * before the backend starts and the user signs in. Two open the survey through the Home card's
 * clickable date button, then search SurveyFragment's view for its WebView. One checks the loaded
 * URL's path and lang parameter. The other fires onPageFinished itself and reads the name assigned
 * in the javascript: URL that follows. The third reaches a survey from the Services list, waiting
 * on SurveysListViewModel's loader flags before tapping, and identifies the survey by its surveyId
 * argument.
 */
package com.alveno.portal.ui.fragment

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alveno.portal.feature.survey.list.SurveysListViewModel
import com.alveno.portal.ui.main.HomeFragment
import com.alveno.portal.ui.main.NavItem
import com.alveno.portal.ui.main.ServicesFragment
import java.time.Duration
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.preferences.UserPreferences
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The Home tab's survey card opens the survey: its page from the stand-in backend, in the app's
// language, in the survey screen's web view.
@RunWith(RobolectricTestRunner::class)
class SurveyFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun homeSurveyCardOpensTheSurveyPage() {
        // Set before launch so the app's language, and with it the lang parameter and the
        // Ukrainian labels matched below, follows uk-UA.
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        TestBackend.start()
        val app = AppStart.app
        AppStart.signIn()

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val card = "Опитування щодо умов праці"
            compose.waitUntil(10_000) { compose.onAllNodesWithText(card).fetchSemanticsNodes().isNotEmpty() }
            // The card's button (the survey's closing date, below the fold) opens it.
            compose.onNode(hasText("30.06", substring = true) and hasClickAction()).performScrollTo().performClick()
            // Polled because the fragment and its WebView appear a while after the click; the as?
            // cast yields null for any other fragment and the wait continues.
            var url: String? = null
            compose.waitUntil(10_000) {
                scenario.onActivity { activity ->
                    url = (activity.currentFragment as? SurveyFragment)?.view?.let { webView(it) }
                        ?.let { shadowOf(it).lastLoadedUrl }
                }
                url != null
            }
            // On failure, check throws IllegalStateException with the loaded URL as its message.
            // Both the s-101 path and the trailing lang=uk-UA must match.
            check(url!!.contains("/stand-in/survey-form/s-101") && url!!.endsWith("lang=uk-UA")) { url!! }
        }
    }

    // Once the page has loaded, the script fills the form with the user's name as written, percent sign
    // and all, after the web view percent-decodes the javascript: URL it came in.
    @Test
    fun theSurveyFormIsFilledWithTheNameAsWritten() {
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        TestBackend.start()
        AppStart.signIn()
        // Holding %25, the name survives the Uri.decode below only if the app percent-encoded it
        // into the javascript: URL; left unencoded, the decode would shorten it to 50%.
        val name = "Олена Коваль 50%25"
        (AppStart.graph.userPreferencesProvider.get() as UserPreferences).putString("user_full_name_ua", name)

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Опитування щодо умов праці").fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText("30.06", substring = true) and hasClickAction()).performScrollTo().performClick()
            var script: String? = null
            compose.waitUntil(10_000) {
                scenario.onActivity { activity ->
                    (activity.currentFragment as? SurveyFragment)?.view?.let { webView(it) }?.takeIf { shadowOf(it).lastLoadedUrl != null }?.let { web ->
                        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
                        // Uri.decode does the web view's part, percent-decoding the javascript:
                        // URL.
                        script = Uri.decode(shadowOf(web).lastLoadedUrl)
                    }
                }
                script != null
            }
            // Takes the assignment's right-hand side up to the statement end, the JSON string
            // literal written into the script.
            val value = script!!.substringAfter("firstQuestionInput.value = ").substringBefore(";\n")
            // JSONTokener unquotes and unescapes the literal, so this passes only if it encodes
            // the name exactly.
            assertEquals(name, JSONTokener(value).nextValue())
        }
    }

    // The Services tab's surveys entry opens the surveys list from the stand-in; a survey tapped there opens it.
    @Test
    fun theServicesSurveysEntryOpensTheListAndASurvey() {
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash().also { AppStart.app.enabled = true }).use { scenario ->
            val current = { var f: Fragment? = null; scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); f = it.currentFragment }; f }
            compose.waitUntil(20_000) { current() is HomeFragment }
            // Selected again while Home's first navigation (now and then late) replaced it.
            compose.waitUntil(20_000) {
                // Services is reselected only while another tab shows; the loop ends once its
                // vacations label appears.
                scenario.onActivity { if (it.currentFragment !is ServicesFragment) it.mainViewModel.onItemSelected(NavItem.Services(null)) }
                compose.onAllNodesWithText("Відпустки").fetchSemanticsNodes().isNotEmpty()
            }
            // The Services list is lazy, so the surveys entry may not be composed until the
            // scrollable node scrolls to it.
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Опитування"))
            compose.onAllNodesWithText("Опитування").onFirst().performClick()
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Харчування в їдальні").fetchSemanticsNodes().isNotEmpty() }
            // The cast throws if the tap opened anything other than SurveysListFragment.
            val list = current() as SurveysListFragment
            // The list reloads as it resumes, its loader up for a second: tap once it is gone.
            val viewModel = ViewModelProvider(list)[SurveysListViewModel::class.java]
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // Both loader flags must be off; idling the main looper 100 ms per poll lets the
                // reload finish.
                viewModel.uiState.value.let { !it.showFullScreenLoader && !it.showPullToRefreshLoader }
            }
            compose.onNodeWithText("Харчування в їдальні").performClick()
            // The tapped survey is identified by its surveyId argument, s-103, and not by page
            // content.
            compose.waitUntil(20_000) { (current() as? SurveyFragment)?.arguments?.getString("surveyId") == "s-103" }
        }
    }

    /**
     * Depth-first search through the view tree that returns the first WebView in child-index
     * order, or null when the tree has none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
