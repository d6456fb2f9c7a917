/*
 * Runs the auth activity on Robolectric against the test backend, with the uk qualifier so the
 * backend's Ukrainian FAQ entry is the one shown and read back. The FAQ opens as a View-based
 * dialog, so it is found through ShadowDialog and read by walking its view tree, while the info
 * button and OK are reached through Compose semantics. The steps depend on their order: start the
 * backend, launch, wait until the screen is ready, click, wait for the dialog, compare, then
 * close.
 */
package com.alveno.portal.feature.core.uicomponents.dialogs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.feature.auth.ui.AuthActivity
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import launcher.IntentLauncher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The sign-in screen's info button opens the HTML dialog with the FAQ the stand-in backend holds
// for the device's language, under its bold title; OK closes it.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "uk")
class HtmlAlertDialogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Collects the text of every TextView under a view, depth first in child order, and other leaf
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSignInFaqIsShownFromTheBackendAndOkClosesIt() {
        // Started before launch, because the screen asks the backend for the FAQ while it opens.
        TestBackend.start()
        // IntentLauncher.authUri is the intent's data, and setPackage keeps resolution inside this
        // app.
        val intent = Intent("com.alveno.portal.intent.action.OPEN_ACTIVITY", IntentLauncher.authUri)
            .setPackage(AppStart.app.packageName)
        ActivityScenario.launch<AuthActivity>(intent).use {
            // The screen loads the FAQ before it offers the alternative sign-in.
            val hint = AppStart.app.getString(R.string.sign_in_actual_for_specific_companies_hint)
            // The hint is read from resources, so the wait follows the uk locale that Config sets.
            compose.waitUntil(15_000) { compose.onAllNodesWithText(hint).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("InfoButton").performClick()
            // A dialog counts only while it is showing and has text, which skips dialogs with no
            // text views yet or dismissed ones.
            fun faqDialog() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && texts(it.window!!.decorView).isNotEmpty() }
            // Idling the main looper on each poll runs the posted work that shows the dialog.
            compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); faqDialog() != null }
            val dialog = faqDialog()!!
            // The expected body is read back from the backend's store entry for signInFaq with
            // culture uk, so the test does not fix the FAQ wording.
            val faq = TestBackend.running().store.find("signInFaq", "culture", "uk")!!.get("text").asString
            // One text view is expected, holding the title, a blank line, then the HTML with each
            // <br> as a newline: "A<br>B" must show as the title, two newlines, "A", a newline and
            // "B".
            assertEquals(listOf(AppStart.app.getString(R.string.faq) + "\n\n" + faq.replace("<br>", "\n")), texts(dialog.window!!.decorView))
            compose.onNodeWithText("OK").performClick()
            // Waiting on isShowing shows that OK really dismissed the dialog, not just that a
            // click ran.
            compose.waitUntil(5_000) { !dialog.isShowing }
        }
    }
}
