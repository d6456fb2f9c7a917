package com.alveno.portal.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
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
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        TestBackend.start()
        val app = AppStart.app
        AppStart.signIn()

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val card = "Опитування щодо умов праці"
            compose.waitUntil(10_000) { compose.onAllNodesWithText(card).fetchSemanticsNodes().isNotEmpty() }
            // The card's button (the survey's closing date, below the fold) opens it.
            compose.onNode(hasText("30.06", substring = true) and hasClickAction()).performScrollTo().performClick()
            var url: String? = null
            compose.waitUntil(10_000) {
                scenario.onActivity { activity ->
                    url = (activity.currentFragment as? SurveyFragment)?.view?.let { webView(it) }
                        ?.let { shadowOf(it).lastLoadedUrl }
                }
                url != null
            }
            check(url!!.contains("/stand-in/survey-form/s-101") && url!!.endsWith("lang=uk-UA")) { url!! }
        }
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
