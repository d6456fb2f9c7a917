/*
 * Drives the auth screen with no Compose test rule, so it finds Compose nodes by itself. views
 * walks a window's view tree, nodes keeps the Compose roots among those views, and tree flattens
 * each root's semantics. waitUntil polls a condition while stepping the main looper 16 ms at a
 * time. The test first appends an image tag to the backend's uk FAQ, then launches. It waits for
 * the info button together with the ready hint and clicks it through its semantics action. Finally
 * it finds the dialog text view that holds an image span and waits for the image to load.
 */
package com.alveno.portal.feature.core.uicomponents.html

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LevelListDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.feature.auth.ui.AuthActivity
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import launcher.IntentLauncher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// The HTML text view as the sign-in screen shows it: the FAQ the stand-in holds, here with an image,
// opens from the info button; its text shows at once and the image once the backend has handed it over.
// No Compose test rule: its unconfined effect dispatcher would resume the image load off the main thread.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "uk")
class SignInFaqImageTest {
    /**
     * Returns the view and all its descendants, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Flattens the semantics tree in pre-order, the root first.
     */
    private fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }

    /**
     * Only views that are Compose roots carry a semantics owner, so plain views add no nodes.
     */
    private fun nodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<ViewRootForTest>()
        .flatMap { tree(it.semanticsOwner.rootSemanticsNode) }

    /**
     * Each pass checks the condition first, fails with "timed out" once the deadline is past, then
     * advances the main looper 16 ms. It also sleeps 10 ms of real time, so work on other threads,
     * such as network calls, can finish.
     */
    private fun waitUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    @Test
    fun theFaqsImageIsLoadedFromTheBackend() {
        TestBackend.start()
        val faq = TestBackend.running().store.find("signInFaq", "culture", "uk")!!
        // Done before launch, so the screen fetches the edited entry. The <br> keeps the original
        // text ahead of the image, which the later text check relies on.
        faq.addProperty("text", faq.get("text").asString + "<br><img src=\"news-image-1\">")
        val intent = Intent("com.alveno.portal.intent.action.OPEN_ACTIVITY", IntentLauncher.authUri)
            .setPackage(AppStart.app.packageName)
        ActivityScenario.launch<AuthActivity>(intent).use { scenario ->
            // The screen loads the FAQ before it offers the alternative sign-in.
            val hint = AppStart.app.getString(R.string.sign_in_actual_for_specific_companies_hint)
            var info: SemanticsNode? = null
            // The info button counts only once the hint is also shown, so the click happens after
            // the FAQ has loaded.
            waitUntil(20_000) {
                // Semantics are read inside onActivity, which runs on the main thread where the
                // activity's compositions live.
                scenario.onActivity { a ->
                    val shown = nodes(a.window.decorView)
                    info = shown.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "InfoButton" }
                        ?.takeIf { shown.any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == hint } == true } }
                }
                info != null
            }
            // The OnClick action is invoked directly because no Compose test rule is here to
            // inject a touch.
            scenario.onActivity { info!!.config[SemanticsActions.OnClick].action!!.invoke() }
            var text: TextView? = null
            waitUntil(20_000) {
                // Looks through every showing dialog for a TextView whose Spanned text has at
                // least one ImageSpan. Plain or span-free text gives null, and the wait keeps
                // polling.
                text = ShadowDialog.getShownDialogs().filter { it.isShowing }
                    .flatMap { views(it.window!!.decorView) }.filterIsInstance<TextView>()
                    .firstOrNull { (it.text as? Spanned)?.getSpans(0, it.text.length, ImageSpan::class.java)?.isNotEmpty() == true }
                text != null
            }
            val spanned = text!!.text as Spanned
            // The FAQ's own wording is still there, so appending the image did not replace the
            // text.
            assertEquals(true, spanned.toString().contains("зверніться до служби підтримки"))
            // single() fails unless exactly one image span exists, matching the one img tag that
            // was added.
            val image = spanned.getSpans(0, spanned.length, ImageSpan::class.java).single().drawable as LevelListDrawable
            // Level 1 is taken as loaded, and only then is the current drawable read as a bitmap.
            waitUntil(20_000) { image.level == 1 }
            val bitmap = (image.current as BitmapDrawable).bitmap
            // The decoded image must be 32 by 24, the same size HtmlTextTest expects for this
            // image name.
            assertEquals(32 to 24, bitmap.width to bitmap.height)
        }
    }
}
